package unnamed;

/**
 * Part of a bottom sheet's dialog state: holds the sheet it belongs to.
 */
public final class DismissTask {
    public final int kind;
    public final Object target;

    public DismissTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
