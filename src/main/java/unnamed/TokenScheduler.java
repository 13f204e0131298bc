package unnamed;

/**
 * Stops work through its launcher when a token's time is up.
 */
public final class TokenScheduler {
    public final WorkLauncher launcher;

    public TokenScheduler(WorkLauncher launcher) {
        this.launcher = launcher;
    }
}
