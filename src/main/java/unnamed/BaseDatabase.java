// Stands in for androidx.room.RoomDatabase.
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A database of the app's, kept in a platform SQLite file: d gives its schema, e opens it, f its
 * migrations, h the migration specs it needs, i its type converters; subclasses give their DAO.
 */
public abstract class BaseDatabase {
    private OpenResult helper;

    public abstract DatabaseOpener d();

    public abstract OpenResult e(DatabaseConfig config);

    public abstract List f(LinkedHashMap autoMigrationSpecs);

    public abstract Set h();

    public abstract Map i();

    public final BaseDatabase open(Context context, String name) {
        helper = e(new DatabaseConfig(context, name));
        return this;
    }

    public final SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }
}
