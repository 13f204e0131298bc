// Stand-in for the proxy core (libbox), which is not available: it reads and checks the JSON
// configuration and formats it; the service it makes runs no network traffic (see BoxService).
package io.nekohasekai.libbox;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.List;

public final class Libbox {
    private static final List<String> OBJECTS = List.of("log", "dns", "ntp", "certificate", "route", "experimental");
    private static final List<String> ARRAYS = List.of("endpoints", "inbounds", "outbounds", "services");

    /**
     * Throws with a message when content is not a JSON object of known sections, each of its kind.
     */
    public static void checkConfig(String content) throws Exception {
        parse(content);
    }

    public static String formatConfig(String content) throws Exception {
        return new JSONObject(content).toString(2).replace("\\/", "/");
    }

    /**
     * Whether the configuration has a tun inbound; false for one that does not parse.
     */
    public static boolean needTun(String content) {
        try {
            return BoxService.tunInbound(parse(content)) != null;
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * includePackage and excludePackage are the per-app proxy lists a tun gets.
     */
    public static BoxService newService(String content, PlatformInterface platform, List<String> includePackage, List<String> excludePackage) throws Exception {
        return new BoxService(parse(content), platform, includePackage, excludePackage);
    }

    static JSONObject parse(String content) throws JSONException {
        JSONObject config = new JSONObject(content);
        for (Iterator<String> keys = config.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (OBJECTS.contains(key)) {
                config.getJSONObject(key);
            } else if (ARRAYS.contains(key)) {
                JSONArray items = config.getJSONArray(key);
                for (int i = 0; i < items.length(); i++) {
                    items.getJSONObject(i).getString("type");
                }
            } else {
                throw new JSONException("unknown field: " + key);
            }
        }
        return config;
    }
}
