package unnamed;

/**
 * Part of a bottom sheet's dialog state: holds the sheet it belongs to.
 */
public final class ViewObserver {
    public final Object target;

    public ViewObserver(Object target) {
        this.target = target;
    }
}
