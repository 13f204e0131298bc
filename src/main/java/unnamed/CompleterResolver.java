// Stands in for androidx.concurrent.futures.CallbackToFutureAdapter.Resolver.
package unnamed;

/**
 * Takes the completer of a future; returns a description of the future for debugging.
 */
public interface CompleterResolver {
    String attachCompleter(ResultCompleter completer);
}
