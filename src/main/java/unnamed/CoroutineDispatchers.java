/*
 * One shared single-thread executor: its daemon thread, named "background", runs queued tasks in
 * order and doesn't keep the JVM alive.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class CoroutineDispatchers {
    public static final Executor BACKGROUND = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "background");
        thread.setDaemon(true);
        return thread;
    });
}
