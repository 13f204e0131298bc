package unnamed;

/**
 * Another name for ColorStateListLoader's checks.
 */
public final class Checks extends ColorStateListLoader {
}
