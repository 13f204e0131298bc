// Stands in for androidx.room.RoomDatabase.
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A database of the app\'s, kept in a platform SQLite file: schema gives its schema, createOpenHelper
 * opens it, getAutoMigrations its migrations, getRequiredAutoMigrationSpecs the migration specs it
 * needs, getRequiredTypeConverters its type converters; subclasses give their DAO.
 */
public abstract class BaseDatabase {
    private OpenResult helper;

    public abstract DatabaseOpener schema();

    public abstract OpenResult createOpenHelper(DatabaseConfig config);

    public abstract List getAutoMigrations(LinkedHashMap autoMigrationSpecs);

    public abstract Set getRequiredAutoMigrationSpecs();

    public abstract Map getRequiredTypeConverters();

    public final BaseDatabase open(Context context, String name) {
        helper = createOpenHelper(new DatabaseConfig(context, name));
        return this;
    }

    public final SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }
}
