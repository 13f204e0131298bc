// Stands in for androidx.camera.core.processing.DefaultSurfaceProcessor.
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Processes frames into its outputs on its executor until released.
 */
public final class DefaultProcessor {
    public final AtomicBoolean released = new AtomicBoolean();
    public final ArrayList<OutputResource> outputs = new ArrayList<>();
    public final Executor executor;

    public DefaultProcessor(Executor executor) {
        this.executor = executor;
    }

    /**
     * Runs task on the executor, or onFailure when the processor is released.
     */
    public void execute(Runnable task, Runnable onFailure) {
        if (released.get()) {
            onFailure.run();
        } else {
            executor.execute(task);
        }
    }
}
