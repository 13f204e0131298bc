/*
 * Wraps closing an output in a Runnable; run casts the output to OutputResourceImpl, so any other
 * implementation throws ClassCastException.
 */
package unnamed;

/**
 * Closes an output (kind 15).
 */
public final class ValueRunnable implements Runnable {
    public final OutputResource output;

    public ValueRunnable(int kind, OutputResource output) {
        this.output = output;
    }

    @Override
    public void run() {
        ((OutputResourceImpl) output).close();
    }
}
