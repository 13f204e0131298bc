/*
 * Maps Profile objects to rows of the profiles SQLite table and back, through the handle from
 * BaseDatabase. Writes go through values, which stores every column but id, so inserts let SQLite
 * assign the key and updates keep it. Reads go through query, which rebuilds each Profile column
 * by column, sorted by user_order, then id. nextOrder gives the order value that places a new
 * profile after all others.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The queries on the profiles table.
 */
public final class ProfileDao {
    /**
     * IF NOT EXISTS leaves an existing table untouched; auto_update holds a boolean as INTEGER 0
     * or 1.
     */
    public static final String CREATE = "CREATE TABLE IF NOT EXISTS profiles (id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "user_order INTEGER NOT NULL, name TEXT NOT NULL, type INTEGER NOT NULL, path TEXT NOT NULL, "
            + "remote_url TEXT NOT NULL, auto_update INTEGER NOT NULL, auto_update_interval INTEGER NOT NULL, "
            + "last_updated INTEGER NOT NULL)";

    public final BaseDatabase database;

    public ProfileDao(BaseDatabase database) {
        this.database = database;
    }

    public long insert(Profile profile) {
        // insertOrThrow raises SQLException instead of returning -1; the new row id is written
        // back into the profile.
        profile.id = database.getDatabase().insertOrThrow("profiles", null, values(profile));
        return profile.id;
    }

    public void update(Profile profile) {
        // Rows match by id only; an id with no row updates nothing and raises no error.
        database.getDatabase().update("profiles", values(profile), "id = ?", new String[]{String.valueOf(profile.id)});
    }

    public void delete(long id) {
        database.getDatabase().delete("profiles", "id = ?", new String[]{String.valueOf(id)});
    }

    public Profile get(long id) {
        List<Profile> found = query("id = ?", new String[]{String.valueOf(id)});
        // id is the primary key, so at most one row matches; none gives null.
        return found.isEmpty() ? null : found.get(0);
    }

    public List<Profile> list() {
        return query(null, null);
    }

    public long nextOrder() {
        // MAX over an empty table is NULL, so COALESCE makes it -1 and the result 0; with orders
        // 0, 1 and 4 the result is 5.
        try (Cursor cursor = database.getDatabase().rawQuery("SELECT COALESCE(MAX(user_order), -1) + 1 FROM profiles", null)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    private List<Profile> query(String where, String[] args) {
        SQLiteDatabase db = database.getDatabase();
        List<Profile> profiles = new ArrayList<>();
        // Rows with equal user_order come back in id order.
        try (Cursor c = db.query("profiles", null, where, args, null, null, "user_order, id")) {
            while (c.moveToNext()) {
                Profile p = new Profile();
                p.id = c.getLong(c.getColumnIndexOrThrow("id"));
                p.userOrder = c.getLong(c.getColumnIndexOrThrow("user_order"));
                p.name = c.getString(c.getColumnIndexOrThrow("name"));
                p.type = c.getInt(c.getColumnIndexOrThrow("type"));
                p.path = c.getString(c.getColumnIndexOrThrow("path"));
                p.remoteURL = c.getString(c.getColumnIndexOrThrow("remote_url"));
                // Any nonzero value reads as true.
                p.autoUpdate = c.getInt(c.getColumnIndexOrThrow("auto_update")) != 0;
                p.autoUpdateInterval = c.getInt(c.getColumnIndexOrThrow("auto_update_interval"));
                p.lastUpdated = c.getLong(c.getColumnIndexOrThrow("last_updated"));
                profiles.add(p);
            }
        }
        return profiles;
    }

    private static ContentValues values(Profile p) {
        ContentValues v = new ContentValues();
        v.put("user_order", p.userOrder);
        v.put("name", p.name);
        v.put("type", p.type);
        v.put("path", p.path);
        v.put("remote_url", p.remoteURL);
        v.put("auto_update", p.autoUpdate ? 1 : 0);
        v.put("auto_update_interval", p.autoUpdateInterval);
        v.put("last_updated", p.lastUpdated);
        return v;
    }
}
