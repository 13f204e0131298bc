// Stands in for androidx.work.impl.utils.futures.SettableFuture.
package unnamed;

/**
 * A future completed from outside: with a value, with another future's outcome, or by cancel.
 */
public final class SettableResult extends DeferredBase {

    public boolean set(Object value) {
        return complete(value);
    }

    @Override
    public boolean complete(Object value) {
        if (VALUE_UPDATER.compareAndSet(this, null, value == null ? NULL_VALUE : value)) {
            notifyCompletion(this);
            return true;
        }
        return false;
    }

    /**
     * Takes the outcome of future, unless this one is already completed.
     */
    public boolean setFuture(ListenableResult future) {
        if (VALUE_UPDATER.compareAndSet(this, null, future)) {
            notifyCompletion(this);
            return true;
        }
        return false;
    }
}
