// Stands in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer.
package unnamed;

/**
 * Completes a future that was handed to a CompleterResolver.
 */
public final class ResultCompleter {
}
