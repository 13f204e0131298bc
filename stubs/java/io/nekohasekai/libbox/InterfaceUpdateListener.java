// Stand-in for the proxy core's (libbox) listener the platform tells of a new default network interface.
package io.nekohasekai.libbox;

public interface InterfaceUpdateListener {
    void updateDefaultInterface(String interfaceName);
}
