// Stands in for androidx.camera.core.impl.Config.OptionPriority.
package unnamed;

/**
 * The levels an option can be set at, lowest first.
 */
public enum OptionLevel {
    OPTIONAL, REQUIRED
}
