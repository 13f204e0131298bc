// Stands in for androidx.camera.core.impl.ReadableConfig.
package unnamed;

import java.util.Set;

/**
 * Read access to options that are set at one or more levels.
 */
public interface ReadableOptions {
    void forEachOption(OptionVisitor visitor);

    Set getLevels(ConfigOption option);

    OptionLevel getLevel(ConfigOption option);

    Object getAtLevel(ConfigOption option, OptionLevel level);

    Object get(ConfigOption option);

    Object getOrDefault(ConfigOption option, Object defaultValue);

    Set listOptions();

    boolean contains(ConfigOption option);
}
