/*
 * Comparators for the per-app list, one per sort choice, each ordering ascending. PACKAGE_NAME,
 * UID, INSTALL_TIME and UPDATE_TIME compare PackageInfo fields. Every other constant, DEFAULT and
 * NAME, falls to the label comparison using the Collator held by
 * PerAppProxyActivity.defaultFilter.
 */
package unnamed;

import io.nekohasekai.sfa.ui.profileoverride.PerAppProxyActivity;

import java.text.Collator;
import java.util.Comparator;

/**
 * The per-app list's sort orders; DEFAULT, like NAME, orders by label.
 */
public enum AppFilter implements Comparator<AppItem> {
    DEFAULT, NAME, PACKAGE_NAME, UID, INSTALL_TIME, UPDATE_TIME;

    @Override
    public int compare(AppItem a, AppItem b) {
        switch (this) {
            case PACKAGE_NAME:
                return a.info.packageName.compareTo(b.info.packageName);
            case UID:
                // Integer.compare keeps the sign right where the difference of two ints could
                // overflow.
                return Integer.compare(a.info.applicationInfo.uid, b.info.applicationInfo.uid);
            case INSTALL_TIME:
                return Long.compare(a.info.firstInstallTime, b.info.firstInstallTime);
            case UPDATE_TIME:
                return Long.compare(a.info.lastUpdateTime, b.info.lastUpdateTime);
            default:
                return ((Collator) PerAppProxyActivity.defaultFilter.get()).compare(a.label, b.label);
        }
    }
}
