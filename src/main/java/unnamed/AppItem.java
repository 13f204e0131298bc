package unnamed;

import android.content.pm.PackageInfo;

/**
 * An installed app as the per-app list shows it.
 */
public final class AppItem {
    public final PackageInfo info;
    public final String label;

    public AppItem(PackageInfo info, String label) {
        this.info = info;
        this.label = label;
    }
}
