package unnamed;

/**
 * A future chained on another; its completer is set once.
 */
public final class ChainedFuture {
    public ResultCompleter completer;
}
