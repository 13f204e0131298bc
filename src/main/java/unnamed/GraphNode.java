package unnamed;

import java.util.ArrayList;

/**
 * A point of a GraphOwner's span, offset from where it is placed, with what it depends on.
 */
public final class GraphNode implements GraphChild {
    public final GraphOwner owner;
    public final ArrayList<GraphChild> dependencies = new ArrayList<>();
    public int offset;

    public GraphNode(GraphOwner owner) {
        this.owner = owner;
    }
}
