package unnamed;

/**
 * Opens a session; target does the work and is stopped when opening fails.
 */
public final class SessionOpener {
    public final Stoppable target;

    public SessionOpener(Stoppable target) {
        this.target = target;
    }
}
