package unnamed;

/**
 * Starts work unless future was cancelled first.
 */
public final class FutureForwarder {
    public final SettableResult future;
    public final ListenableWorker work;

    public FutureForwarder(SettableResult future, ListenableWorker work) {
        this.future = future;
        this.work = work;
    }
}
