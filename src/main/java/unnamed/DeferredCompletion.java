/*
 * Completes a deferred result once: a null value is stored as NULL_VALUE so that null still means
 * unset, and only the compareAndSet winner notifies and returns true.
 */
package unnamed;

public final class DeferredCompletion extends DeferredBase {
    public final boolean complete(Object value) {
        Object result = (value == null) ? DeferredBase.NULL_VALUE : value;
        if (DeferredBase.VALUE_UPDATER.compareAndSet(this, null, result)) {
            DeferredBase.notifyCompletion(this);
            return true;
        }
        return false;
    }

    @Override
    public final boolean setException(Throwable cause) {
        throw null;
    }
}
