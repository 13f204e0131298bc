/*
 * Wraps adding one output to a processor's outputs in a Runnable, so the add happens only when run
 * is called by whoever posts or executes it.
 */
package unnamed;

/**
 * Adds an output to a processor (kind 22).
 */
public final class SwitchRunnable implements Runnable {
    public final DefaultProcessor processor;
    public final OutputResource output;

    public SwitchRunnable(DefaultProcessor processor, int kind, OutputResource output) {
        this.processor = processor;
        this.output = output;
    }

    @Override
    public void run() {
        processor.outputs.add(output);
    }
}
