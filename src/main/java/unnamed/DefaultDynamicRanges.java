package unnamed;

/**
 * The dynamic ranges of a camera without profiles: the standard range only.
 */
public final class DefaultDynamicRanges {
    public static final MultiCallback INSTANCE = new MultiCallback(12, null);
}
