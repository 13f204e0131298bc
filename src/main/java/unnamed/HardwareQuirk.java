package unnamed;

/**
 * A quirk; present in a QuirkSet when it applies.
 */
public final class HardwareQuirk {
}
