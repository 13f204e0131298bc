package unnamed;

/**
 * Part of a bottom sheet's dialog state: holds the sheet it belongs to.
 */
public final class DismissListener {
    public final Object target;

    public DismissListener(Object target) {
        this.target = target;
    }
}
