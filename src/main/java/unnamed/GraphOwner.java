package unnamed;

/**
 * A span of the given length from its start node to its end node.
 */
public class GraphOwner {
    public final GraphNode start = new GraphNode(this);
    public final GraphNode end = new GraphNode(this);
    private final long length;

    public GraphOwner(long length) {
        this.length = length;
    }

    public long getLength() {
        return length;
    }
}
