/*
 * Lazily creates and caches one object for its key. Get builds it on the first call and again
 * whenever Application.instance is not the same object it was built for. The key picks what create
 * builds: FilterMode.DEFAULT gives a Collator for the default locale, and each DatabaseKey opens a
 * database file or fetches a system service or the package manager from the application.
 */
package unnamed;

import android.content.Context;

import java.text.Collator;

import io.nekohasekai.sfa.Application;
import io.nekohasekai.sfa.database.ProfileDatabase_Impl;
import io.nekohasekai.sfa.database.preference.KeyValueDatabase_Impl;

/**
 * Makes the object its key names on first use, then keeps giving the same one while the app runs.
 */
public final class DatabaseProvider {
    public final Object key;
    private Object value;
    private Application madeFor;

    public DatabaseProvider(Object key) {
        this.key = key;
    }

    public synchronized Object get() {
        // Comparing madeFor by identity rebuilds the value when the application instance is
        // replaced, so get doesn't hand out an object made from an older context.
        if (value == null || madeFor != Application.instance) {
            madeFor = Application.instance;
            value = create();
        }
        return value;
    }

    private Object create() {
        if (key == FilterMode.DEFAULT) {
            return Collator.getInstance();
        }
        Context context = Application.instance;
        if (key instanceof DatabaseKey) {
            switch ((DatabaseKey) key) {
                case WRAPPER_U:
                    return new ProfileDatabase_Impl().open(context, "profiles.db");
                case WRAPPER_V:
                    return new KeyValueDatabase_Impl().open(context, "settings.db");
                case WRAPPER_W:
                    return context.getSystemService(Context.NOTIFICATION_SERVICE);
                case WRAPPER_X:
                    return context.getSystemService(Context.CONNECTIVITY_SERVICE);
                case WRAPPER_Y:
                    return context.getPackageManager();
                case WRAPPER_Z:
                    return context.getSystemService(Context.POWER_SERVICE);
                default:
                    // WRAPPER_A0 lands here; the Wi-Fi service is taken from the application
                    // context.
                    return context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            }
        }
        // Any other key, including null, throws with the key's text as the message.
        throw new IllegalArgumentException(String.valueOf(key));
    }
}
