/*
 * Two mirrored recursive walks bound where a node can sit: computeMax pushes a position forward
 * and computeMin pulls it back. Each follows dependencies owned by a different owner, adding that
 * dependency's offset, and jumps across an owner's length between its start and end nodes; a node
 * whose owner is a RootGraph stops the walk with the position unchanged.
 */
package unnamed;

import java.util.ArrayList;

public final class CriticalPathCalculator {
    public GraphOwner owner;
    public ArrayList paths;

    public static long computeMax(GraphNode node, long position) {
        GraphOwner nodeOwner = node.owner;
        if (nodeOwner instanceof RootGraph) {
            return position;
        } else {
            long dmax = position;
            int numpreds = node.dependencies.size();
            for (int i = 0; i < numpreds; ++i) {
                GraphChild v = node.dependencies.get(i);
                if ((v instanceof GraphNode) && (((GraphNode) v).owner != nodeOwner)) {
                    GraphNode pred = (GraphNode) v;
                    // Example: position 10 and a predecessor offset of 3 recurse with 13; each
                    // call returns at least the position it was given, so dmax becomes at least
                    // 13.
                    long diff = computeMax(pred, (pred.offset + position));
                    dmax = Math.max(dmax, diff);
                }
            }
            // Only the owner's start node jumps forward by the owner's length to its end node; the
            // second candidate also subtracts the end node's offset.
            if (node == nodeOwner.start) {
                long runtime = nodeOwner.getLength();
                GraphNode m = nodeOwner.end;
                dmax = Math.max(dmax, computeMax(m, (position + runtime)));
                dmax = Math.max(dmax, (position + runtime) - m.offset);
            }
            return dmax;
        }
    }

    public static long computeMin(GraphNode node, long position) {
        GraphOwner nodeOwner = node.owner;
        if (nodeOwner instanceof RootGraph) {
            return position;
        } else {
            long dmin = position;
            int numpreds = node.dependencies.size();
            for (int i = 0; i < numpreds; ++i) {
                GraphChild graphchild = node.dependencies.get(i);
                if ((graphchild instanceof GraphNode) && (((GraphNode) graphchild).owner != nodeOwner)) {
                    GraphNode pred = (GraphNode) graphchild;
                    long diff = computeMin(pred, (position + pred.offset));
                    dmin = Math.min(dmin, diff);
                }
            }
            // Mirror of computeMax: only the end node jumps back by the owner's length to the
            // start node.
            if (node == nodeOwner.end) {
                long runtime = nodeOwner.getLength();
                GraphNode m = nodeOwner.start;
                dmin = Math.min(dmin, computeMin(m, (position - runtime)));
                dmin = Math.min(dmin, (position - runtime) - m.offset);
            }
            return dmin;
        }
    }
}
