package unnamed;

/**
 * A quirk that supplies the value to use instead of the usual one.
 */
public final class OverrideQuirk {
    public final Object value;

    public OverrideQuirk(Object value) {
        this.value = value;
    }
}
