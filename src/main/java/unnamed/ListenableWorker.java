package unnamed;

public interface ListenableWorker {
    ListenableResult startWork();
}
