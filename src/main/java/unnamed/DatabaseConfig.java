// Stands in for androidx.room.DatabaseConfiguration.
package unnamed;

import android.content.Context;

/**
 * Where a database lives: the app's context and the database file's name.
 */
public final class DatabaseConfig {
    public final Context context;
    public final String name;

    public DatabaseConfig(Context context, String name) {
        this.context = context;
        this.name = name;
    }
}
