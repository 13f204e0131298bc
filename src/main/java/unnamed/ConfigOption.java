// Stands in for androidx.camera.core.impl.Config.Option.
package unnamed;

/**
 * A named option.
 */
public final class ConfigOption {
    public final String id;

    public ConfigOption(String id) {
        this.id = id;
    }
}
