// Stands in for androidx.work.impl.WorkLauncher.
package unnamed;

public interface WorkLauncher {
    void stopWork(WorkToken token, int reason);
}
