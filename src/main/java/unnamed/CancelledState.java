// Stands in for androidx.concurrent.futures.AbstractResolvableFuture.Cancellation.
package unnamed;

/**
 * What a cancelled DeferredBase holds in its value slot.
 */
public final class CancelledState {
}
