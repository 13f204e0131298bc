package unnamed;

/**
 * Part of a bottom sheet's dialog state: holds the sheet it belongs to.
 */
public final class CancelListener {
    public final Object target;

    public CancelListener(Object target) {
        this.target = target;
    }
}
