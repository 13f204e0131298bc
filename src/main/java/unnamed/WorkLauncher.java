package unnamed;

public interface WorkLauncher {
    void stopWork(WorkToken token, int reason);
}
