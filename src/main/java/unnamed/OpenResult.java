/*
 * Opens the configured database file at the opener's version number, with the schema coming from
 * the opener's create statements.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * An opened database file, created with its schema on first use.
 */
public final class OpenResult extends SQLiteOpenHelper {
    public final DatabaseOpener opener;

    public OpenResult(DatabaseConfig config, DatabaseOpener opener) {
        super(config.context, config.name, null, opener.version);
        this.opener = opener;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLiteOpenHelper calls onCreate only when the file has no schema yet; the statements
        // then run in list order.
        for (String statement : opener.createStatements) {
            db.execSQL(statement);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
