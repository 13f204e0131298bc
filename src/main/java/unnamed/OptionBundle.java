/*
 * Answers option lookups from a map of option to per-level values, where an option's effective
 * value is the one at its greatest OptionLevel in enum order. get finds that level through
 * getLevel, then reads it with getAtLevel. Both go through valuesOf, which throws
 * IllegalArgumentException for an option absent from the map. getOrDefault checks contains first,
 * so it never reaches that throw.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Options with their values by level; an option's value is the one at its highest level.
 */
public final class OptionBundle implements ReadableOptions {
    public final Map<ConfigOption, Map<OptionLevel, Object>> options;

    public OptionBundle(Map<ConfigOption, Map<OptionLevel, Object>> options) {
        this.options = options;
    }

    @Override
    public void forEachOption(OptionVisitor visitor) {
        for (ConfigOption option : options.keySet()) {
            visitor.visit(option);
        }
    }

    @Override
    public Set getLevels(ConfigOption option) {
        Map<OptionLevel, Object> values = options.get(option);
        // Unlike valuesOf, an unknown option gives an empty set here instead of throwing.
        return values == null ? Collections.emptySet() : values.keySet();
    }

    @Override
    public OptionLevel getLevel(ConfigOption option) {
        // Collections.max uses ordinal order, so REQUIRED beats OPTIONAL; an option mapped to an
        // empty level map makes max throw NoSuchElementException.
        return Collections.max(valuesOf(option).keySet());
    }

    @Override
    public Object getAtLevel(ConfigOption option, OptionLevel level) {
        Map<OptionLevel, Object> values = valuesOf(option);
        // The option exists but has no value at this level, for example only OPTIONAL when
        // REQUIRED is asked.
        if (!values.containsKey(level)) {
            throw new IllegalArgumentException("Option does not exist: " + option.id + " at level " + level);
        }
        return values.get(level);
    }

    @Override
    public Object get(ConfigOption option) {
        return getAtLevel(option, getLevel(option));
    }

    @Override
    public Object getOrDefault(ConfigOption option, Object defaultValue) {
        return contains(option) ? get(option) : defaultValue;
    }

    @Override
    public Set listOptions() {
        return options.keySet();
    }

    @Override
    public boolean contains(ConfigOption option) {
        return options.containsKey(option);
    }

    private Map<OptionLevel, Object> valuesOf(ConfigOption option) {
        Map<OptionLevel, Object> values = options.get(option);
        if (values == null) {
            throw new IllegalArgumentException("Option does not exist: " + option.id);
        }
        return values;
    }
}
