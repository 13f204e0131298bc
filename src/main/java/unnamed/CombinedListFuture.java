package unnamed;

/**
 * A future of a list of futures' results; its completer is set once.
 */
public final class CombinedListFuture {
    public ResultCompleter completer;
}
