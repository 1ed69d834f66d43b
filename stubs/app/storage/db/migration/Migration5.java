// Stands in for the Salesforce Marketing Cloud SDK's database migration to version 5 (app.storage.db.migration.Migration5; no registry serves that SDK): registrations get their locale.
package app.storage.db.migration;

import android.database.sqlite.SQLiteDatabase;

public final class Migration5 {
    private Migration5() {
    }

    public static void migrate(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE registration ADD COLUMN locale VARCHAR");
    }
}
