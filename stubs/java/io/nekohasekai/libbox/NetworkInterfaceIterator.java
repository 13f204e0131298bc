// Stand-in for the proxy core's (libbox) iterator over the network interfaces the platform reports, by name.
package io.nekohasekai.libbox;

import java.util.Iterator;

public final class NetworkInterfaceIterator {
    private final Iterator<String> interfaces;

    public NetworkInterfaceIterator(Iterator<String> interfaces) {
        this.interfaces = interfaces;
    }

    public boolean hasNext() {
        return interfaces.hasNext();
    }

    public String next() {
        return interfaces.next();
    }
}
