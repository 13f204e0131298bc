// Stand-in for the camera library's config checks (the device camera is not rebuilt).
package unnamed;

public final class ConfigChecks {
    /**
     * A config must come from a builder, which names its kind.
     */
    public static void validate(OptionsBundle config) {
        if (!(config.get("kind") instanceof Integer)) {
            throw new IllegalArgumentException("config has no kind");
        }
    }
}
