/*
 * Reads, writes and removes one string value per key in the key_value table, going to SQL on each
 * call through BaseDatabase.getDatabase(); nothing is cached between calls.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * The queries on the settings table: one text value a key.
 */
public final class KeyValueDao {
    public static final String CREATE = "CREATE TABLE IF NOT EXISTS key_value (key TEXT PRIMARY KEY NOT NULL, value TEXT NOT NULL)";

    public final BaseDatabase database;

    public KeyValueDao(BaseDatabase database) {
        this.database = database;
    }

    public String get(String key) {
        // try-with-resources closes the cursor; a key with no row gives null, because moveToFirst
        // is false on an empty result.
        try (Cursor c = database.getDatabase().rawQuery("SELECT value FROM key_value WHERE key = ?", new String[]{key})) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    public void put(String key, String value) {
        ContentValues v = new ContentValues();
        v.put("key", key);
        v.put("value", value);
        // CONFLICT_REPLACE turns put into an upsert: since key is the primary key, a second put
        // for the same key replaces the earlier row.
        database.getDatabase().insertWithOnConflict("key_value", null, v, android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void delete(String key) {
        database.getDatabase().delete("key_value", "key = ?", new String[]{key});
    }
}
