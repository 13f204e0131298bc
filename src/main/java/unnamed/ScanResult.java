package unnamed;

import android.content.pm.PackageInfo;

/**
 * An app the VPN scan found: its type, the core it embeds and where, and the Go version if seen.
 */
public final class ScanResult {
    public final PackageInfo info;
    public final String appName;
    public final String appType;
    public final String coreType;
    public final String corePath;
    public final String goVersion;

    public ScanResult(PackageInfo info, String appName, String appType, String coreType, String corePath, String goVersion) {
        this.info = info;
        this.appName = appName;
        this.appType = appType;
        this.coreType = coreType;
        this.corePath = corePath;
        this.goVersion = goVersion;
    }
}
