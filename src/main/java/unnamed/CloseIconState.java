package unnamed;

/**
 * Whether a chip shows its close icon.
 */
public final class CloseIconState {
    public boolean closeIconVisible;
}
