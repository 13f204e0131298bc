package unnamed;

/**
 * Picks a file's content: ResultContract kind 0.
 */
public final class PickFileContract extends ResultContract {
    public PickFileContract() {
        super(0);
    }
}
