// Stand-in for the proxy core's (libbox) platform interface: what the core asks of the app.
package io.nekohasekai.libbox;

public interface PlatformInterface {
    boolean underNetworkExtension();

    boolean includeAllNetworks();

    void clearDNSCache();

    WIFIState readWIFIState();

    boolean usePlatformAutoDetectInterfaceControl();

    void autoDetectInterfaceControl(int fd);

    int openTun(TunOptions options);

    void writeLog(String message);

    boolean useProcFS();

    int findConnectionOwner(int ipProtocol, String sourceAddress, int sourcePort, String destinationAddress, int destinationPort);

    String packageNameByUid(int uid);

    int uidByPackageName(String packageName);

    boolean usePlatformDefaultInterfaceMonitor();

    void startDefaultInterfaceMonitor(InterfaceUpdateListener listener);

    void closeDefaultInterfaceMonitor(InterfaceUpdateListener listener);

    boolean usePlatformInterfaceGetter();

    NetworkInterfaceIterator getInterfaces();
}
