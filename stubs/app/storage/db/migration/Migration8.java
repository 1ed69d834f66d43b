// Stands in for the Salesforce Marketing Cloud SDK's database migration to version 8 (app.storage.db.migration.Migration8; no registry serves that SDK): inbox rows get a dirty flag.
package app.storage.db.migration;

import android.database.sqlite.SQLiteDatabase;

public final class Migration8 {
    private Migration8() {
    }

    public static void migrate(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE inbox_messages ADD COLUMN is_dirty INTEGER DEFAULT 0");
    }
}
