package unnamed;

/**
 * The span that holds the others; positions reaching it stay as they are.
 */
public final class RootGraph extends GraphOwner {
    public RootGraph(long length) {
        super(length);
    }
}
