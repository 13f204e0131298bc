// Stand-in for the proxy core's (libbox) tun options: what a tun inbound asks of the platform's tun device.
package io.nekohasekai.libbox;

import java.util.ArrayList;
import java.util.List;

public final class TunOptions {
    /**
     * Addresses with prefix length, e.g. "172.19.0.1/30".
     */
    public final List<String> inet4Address = new ArrayList<>();
    public final List<String> inet6Address = new ArrayList<>();
    public int mtu;
    public boolean autoRoute;
    public List<String> includePackage;
    public List<String> excludePackage;
}
