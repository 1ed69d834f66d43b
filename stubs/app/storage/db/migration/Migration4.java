// Stands in for the Salesforce Marketing Cloud SDK's database migration to version 4 (app.storage.db.migration.Migration4; no registry serves that SDK): registrations get their signed string.
package app.storage.db.migration;

import android.database.sqlite.SQLiteDatabase;

public final class Migration4 {
    private Migration4() {
    }

    public static void migrate(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE registration ADD COLUMN signed_string VARCHAR");
    }
}
