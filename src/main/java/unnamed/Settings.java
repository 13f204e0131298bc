/*
 * Reads and writes the app's settings as text in the key-value table of the settings database.
 * Numbers and booleans are stored as their string form and parsed back on read. A string set is
 * read from a single value that holds one entry per line.
 */
package unnamed;

import io.nekohasekai.sfa.Application;
import io.nekohasekai.sfa.database.preference.KeyValueDatabase;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The app's settings, kept in the settings database.
 */
public final class Settings {
    public static final String SELECTED_PROFILE = "selected_profile";
    public static final String STARTED_BY_USER = "started_by_user";
    public static final String CHECK_UPDATE = "check_update_automatic";
    public static final String DYNAMIC_NOTIFICATION = "dynamic_notification";
    public static final String DISABLE_MEMORY_LIMIT = "disable_memory_limit";
    public static final String PER_APP_PROXY = "per_app_proxy_enabled";
    public static final String PER_APP_PROXY_MODE = "per_app_proxy_mode";
    public static final String PER_APP_PROXY_LIST = "per_app_proxy_list";
    public static final String PER_APP_PROXY_UPDATE_ON_CHANGE = "per_app_proxy_update_on_change";

    /**
     * The database is looked up on every call instead of being cached here.
     */
    private static KeyValueDao dao() {
        return ((KeyValueDatabase) Application.settingsDatabase.get()).keyValueDao();
    }

    public static String getString(String key, String fallback) {
        String value = dao().get(key);
        // Only a missing key gives the fallback; a stored empty string is returned as it is.
        return value == null ? fallback : value;
    }

    public static void putString(String key, String value) {
        dao().put(key, value);
    }

    /**
     * The values kept one a line under key, in their order.
     */
    public static Set<String> getStringSet(String key) {
        Set<String> values = new LinkedHashSet<>();
        // A missing key yields "", which splits to one empty entry that the check below drops.
        // Blank lines are skipped, and a repeated value stays at its first place: "a\n\nb\na"
        // gives {a, b}.
        for (String value : getString(key, "").split("\n")) {
            if (!value.isEmpty()) {
                values.add(value);
            }
        }
        return values;
    }

    public static long getLong(String key, long fallback) {
        // The fallback goes in as text, so a missing key parses back to it. Stored text that is
        // not a number throws NumberFormatException.
        return Long.parseLong(getString(key, String.valueOf(fallback)));
    }

    public static void putLong(String key, long value) {
        putString(key, String.valueOf(value));
    }

    public static boolean getBoolean(String key, boolean fallback) {
        // parseBoolean is true only for "true" in any case; any other stored text reads as false,
        // not as the fallback.
        return Boolean.parseBoolean(getString(key, String.valueOf(fallback)));
    }

    public static void putBoolean(String key, boolean value) {
        putString(key, String.valueOf(value));
    }
}
