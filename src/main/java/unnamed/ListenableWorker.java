// Stands in for androidx.work.ListenableWorker.
package unnamed;

public interface ListenableWorker {
    ListenableResult startWork();
}
