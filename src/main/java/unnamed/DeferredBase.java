// Stands in for androidx.concurrent.futures.AbstractResolvableFuture.
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A future whose value slot is set once: null while pending, then the value (NULL_VALUE for null),
 * a CancelledState, an ExecutionException holding the failure, or another future whose outcome
 * this one takes.
 */
public abstract class DeferredBase implements ListenableResult, PendingResult {
    /**
     * Stored in value for a null result, since a null value means pending; resolve turns it back
     * into null.
     */
    public static final Object NULL_VALUE = new Object();
    public static final AtomicReferenceFieldUpdater<DeferredBase, Object> VALUE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(DeferredBase.class, Object.class, "value");

    public volatile Object value;

    /**
     * Wakes the threads waiting in get.
     */
    public static void notifyCompletion(DeferredBase future) {
        synchronized (future) {
            future.notifyAll();
        }
    }

    public boolean setException(Throwable cause) {
        // Succeeds only while value is still null, so a future already completed, cancelled or
        // forwarding to another future keeps its outcome and this returns false.
        if (VALUE_UPDATER.compareAndSet(this, null, new ExecutionException(cause))) {
            notifyCompletion(this);
            return true;
        }
        return false;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        Object current = value;
        // Cancels only while pending or while forwarding to another future, which is then
        // cancelled too; a set result, failure or earlier cancellation makes this return false.
        if ((current == null || current instanceof Future) && VALUE_UPDATER.compareAndSet(this, current, new CancelledState())) {
            if (current != null) {
                ((Future) current).cancel(mayInterruptIfRunning);
            }
            notifyCompletion(this);
            return true;
        }
        return false;
    }

    @Override
    public boolean isCancelled() {
        Object current = value;
        // A future that forwards to a cancelled future counts as cancelled too.
        return current instanceof CancelledState || current instanceof Future && ((Future) current).isCancelled();
    }

    @Override
    public boolean isDone() {
        Object current = value;
        // Done once value is set, except while it holds a future that is not done yet.
        return current != null && !(current instanceof Future && !((Future) current).isDone());
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            // Loops because wait can wake spuriously; notifyCompletion, under the same monitor,
            // ends the wait after value is set.
            while (value == null) {
                wait();
            }
        }
        Object current = value;
        return current instanceof Future ? ((Future) current).get() : resolve(current);
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // One deadline covers both this wait and the inner future's get below: with a 100 ms
        // timeout and 30 ms spent here, the inner get has about 70 ms left.
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (value == null) {
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        Object current = value;
        return current instanceof Future ? ((Future) current).get(deadline - System.nanoTime(), TimeUnit.NANOSECONDS) : resolve(current);
    }

    private static Object resolve(Object current) throws ExecutionException {
        if (current instanceof CancelledState) {
            throw new CancellationException();
        }
        if (current instanceof ExecutionException) {
            throw (ExecutionException) current;
        }
        // Any other value is the result and is returned as it is.
        return current == NULL_VALUE ? null : current;
    }
}
