package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * Computes syntax highlight spans on executor and hands them to output.
 */
public final class HighlightRunner {
    public final ExecutorService executor;
    public final SpanOutput output;

    public HighlightRunner(ExecutorService executor, SpanOutput output) {
        this.executor = executor;
        this.output = output;
    }
}
