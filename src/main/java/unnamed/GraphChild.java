package unnamed;

/**
 * Something a GraphNode depends on.
 */
public interface GraphChild {
}
