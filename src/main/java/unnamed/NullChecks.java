package unnamed;

/**
 * Another name for ColorStateListLoader's checks.
 */
public final class NullChecks extends ColorStateListLoader {
}
