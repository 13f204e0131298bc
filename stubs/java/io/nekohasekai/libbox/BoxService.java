// Stand-in for the proxy core's (libbox) service, which is not available. It runs no network
// traffic: start() opens the tun a tun inbound asks for through the platform and logs what the
// configuration sets up; the rest reports what the configuration holds:
// - groups: the outbounds of type "selector" or "urltest", their items the tags they list; a
//   selector's selected item starts at its "default" (else its first), a urltest's is its first;
// - modes: the distinct "clash_mode" values of route.rules in order, the current one starts at
//   experimental.clash_api.default_mode when it is one of them, else the first; no such rule, no modes;
// - system proxy: available when the tun inbound has platform.http_proxy, enabled per its "enabled";
// - URL test: there is no network, so every item is reported unavailable (delay 0);
// - status: the memory in use and threads of this process; no connections, no traffic.
package io.nekohasekai.libbox;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The constructor reads the groups, the modes, the current mode and the system proxy flags from
 * the parsed configuration once; later calls change only those fields, never the configuration.
 * start walks the inbounds and hands the tun inbound's addresses, MTU and package lists to the
 * platform's openTun. It registers this object as the interface listener when the platform asks
 * for that, and close unregisters it only if start did. selectOutbound and setMode accept only a
 * selector item or a listed mode, and throw IllegalArgumentException otherwise.
 */
public final class BoxService implements InterfaceUpdateListener {
    public final List<Group> groups = new ArrayList<>();
    public final List<String> modes = new ArrayList<>();
    public String mode;
    public final boolean systemProxyAvailable;
    public boolean systemProxyEnabled;
    private final JSONObject config;
    private final PlatformInterface platform;
    private final List<String> includePackage;
    private final List<String> excludePackage;
    private boolean monitoring;

    public static final class Group {
        public final String tag;
        public final String type;
        public final List<String> items = new ArrayList<>();
        public String selected;

        Group(JSONObject outbound) {
            tag = outbound.optString("tag");
            type = outbound.optString("type");
            JSONArray tags = outbound.optJSONArray("outbounds");
            for (int i = 0; tags != null && i < tags.length(); i++) {
                items.add(tags.optString(i));
            }
            selected = type.equals("selector") && items.contains(outbound.optString("default")) ? outbound.optString("default") : items.isEmpty() ? "" : items.get(0);
        }
    }

    public static final class Status {
        public long memory;
        public long goroutines;
        public long connectionsIn;
        public long connectionsOut;
        public long uplink;
        public long downlink;
        public long uplinkTotal;
        public long downlinkTotal;
    }

    BoxService(JSONObject config, PlatformInterface platform, List<String> includePackage, List<String> excludePackage) {
        this.config = config;
        this.platform = platform;
        this.includePackage = includePackage;
        this.excludePackage = excludePackage;
        JSONArray outbounds = array(config, "outbounds");
        for (int i = 0; i < outbounds.length(); i++) {
            JSONObject outbound = outbounds.optJSONObject(i);
            String type = outbound.optString("type");
            if (type.equals("selector") || type.equals("urltest")) {
                groups.add(new Group(outbound));
            }
        }
        JSONObject route = config.optJSONObject("route");
        JSONArray rules = route == null ? new JSONArray() : array(route, "rules");
        for (int i = 0; i < rules.length(); i++) {
            String name = rules.optJSONObject(i) == null ? "" : rules.optJSONObject(i).optString("clash_mode");
            if (!name.isEmpty() && !modes.contains(name)) {
                modes.add(name);
            }
        }
        JSONObject clashApi = config.optJSONObject("experimental") == null ? null : config.optJSONObject("experimental").optJSONObject("clash_api");
        String defaultMode = clashApi == null ? "" : clashApi.optString("default_mode");
        mode = modes.contains(defaultMode) ? defaultMode : modes.isEmpty() ? "" : modes.get(0);
        JSONObject tun = tunInbound(config);
        JSONObject httpProxy = tun == null || tun.optJSONObject("platform") == null ? null : tun.optJSONObject("platform").optJSONObject("http_proxy");
        systemProxyAvailable = httpProxy != null;
        systemProxyEnabled = httpProxy != null && httpProxy.optBoolean("enabled");
    }

    static JSONObject tunInbound(JSONObject config) {
        JSONArray inbounds = array(config, "inbounds");
        for (int i = 0; i < inbounds.length(); i++) {
            if ("tun".equals(inbounds.optJSONObject(i).optString("type"))) {
                return inbounds.optJSONObject(i);
            }
        }
        return null;
    }

    private static JSONArray array(JSONObject object, String key) {
        JSONArray array = object.optJSONArray(key);
        return array == null ? new JSONArray() : array;
    }

    private void log(String message) {
        platform.writeLog(message);
    }

    public void start() {
        JSONArray inbounds = array(config, "inbounds");
        for (int i = 0; i < inbounds.length(); i++) {
            JSONObject inbound = inbounds.optJSONObject(i);
            String name = "inbound/" + inbound.optString("type") + "[" + inbound.optString("tag") + "]: ";
            // Comparing identity with tunInbound means only the first tun inbound opens a tun; any
            // later tun inbound is logged as listening, like the other inbounds.
            if (inbound == tunInbound(config)) {
                TunOptions options = new TunOptions();
                for (String key : new String[]{"address", "inet4_address", "inet6_address"}) {
                    JSONArray addresses = inbound.optJSONArray(key);
                    if (addresses == null && inbound.has(key)) {
                        addresses = new JSONArray().put(inbound.optString(key));
                    }
                    // An address holding a colon goes to the IPv6 list and any other goes to IPv4;
                    // a key given as a single string has already been wrapped as a one-item array
                    // above.
                    for (int j = 0; addresses != null && j < addresses.length(); j++) {
                        (addresses.optString(j).contains(":") ? options.inet6Address : options.inet4Address).add(addresses.optString(j));
                    }
                }
                options.mtu = inbound.optInt("mtu", 9000);
                options.autoRoute = inbound.optBoolean("auto_route");
                options.includePackage = includePackage;
                options.excludePackage = excludePackage;
                log(name + "started, tun fd " + platform.openTun(options));
            } else {
                log(name + "started at " + inbound.optString("listen", "127.0.0.1") + ":" + inbound.optInt("listen_port"));
            }
        }
        if (platform.usePlatformDefaultInterfaceMonitor()) {
            platform.startDefaultInterfaceMonitor(this);
            monitoring = true;
        }
        if (platform.usePlatformInterfaceGetter()) {
            for (NetworkInterfaceIterator it = platform.getInterfaces(); it.hasNext(); ) {
                log("interface: " + it.next());
            }
        }
        JSONArray outbounds = array(config, "outbounds");
        for (int i = 0; i < outbounds.length(); i++) {
            log("outbound/" + outbounds.optJSONObject(i).optString("type") + "[" + outbounds.optJSONObject(i).optString("tag") + "]: ready");
        }
        log("started: " + inbounds.length() + " inbounds, " + outbounds.length() + " outbounds, no traffic (stand-in core)");
    }

    public void close() {
        if (monitoring) {
            platform.closeDefaultInterfaceMonitor(this);
        }
        monitoring = false;
        log("closed");
    }

    @Override
    public void updateDefaultInterface(String interfaceName) {
        log("default interface: " + interfaceName);
    }

    public void selectOutbound(String groupTag, String outboundTag) {
        for (Group group : groups) {
            if (group.tag.equals(groupTag) && group.type.equals("selector") && group.items.contains(outboundTag)) {
                group.selected = outboundTag;
                log("outbound/selector[" + groupTag + "]: selected " + outboundTag);
                return;
            }
        }
        throw new IllegalArgumentException("no selector " + groupTag + " with outbound " + outboundTag);
    }

    public void setMode(String mode) {
        if (!modes.contains(mode)) {
            throw new IllegalArgumentException("unknown mode: " + mode);
        }
        this.mode = mode;
        log("mode: " + mode);
    }

    public void setSystemProxyEnabled(boolean enabled) {
        systemProxyEnabled = enabled;
        log("system proxy " + (enabled ? "enabled" : "disabled"));
    }

    /**
     * The delay in ms of each item of the group; 0: unavailable.
     */
    public Map<String, Integer> urlTest(String groupTag) {
        Map<String, Integer> delays = new LinkedHashMap<>();
        for (Group group : groups) {
            if (group.tag.equals(groupTag)) {
                for (String item : group.items) {
                    delays.put(item, 0);
                }
            }
        }
        log("urltest " + groupTag + ": no network, " + delays.size() + " outbounds unavailable");
        return delays;
    }

    public Status status() {
        Status status = new Status();
        status.memory = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
        status.goroutines = Thread.activeCount();
        return status;
    }
}
