// Stand-in for the camera library's options bundle (the device camera is not rebuilt).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class OptionsBundle extends HashMap<String, Object> {
    public OptionsBundle(Map<String, Object> options) {
        super(options);
    }

    public static OptionsBundle copyOf(Map<String, Object> options) {
        return new OptionsBundle(options);
    }
}
