package unnamed;

/**
 * A value kept under a lock.
 */
public final class LockedValue {
    public final Object value;

    public LockedValue(Object value) {
        this.value = value;
    }
}
