// Stand-in for the camera library's use case config builder (the device camera is not rebuilt).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ConfigBuilder {
    public final Map<String, Object> options = new HashMap<>();

    public ConfigBuilder(int kind) {
        options.put("kind", kind);
    }
}
