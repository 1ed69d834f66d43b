// Stands in for the Salesforce Marketing Cloud SDK's database migration to version 6 (app.storage.db.migration.Migration6; no registry serves that SDK): regions remember whether the device is inside.
package app.storage.db.migration;

import android.database.sqlite.SQLiteDatabase;

public final class Migration6 {
    private Migration6() {
    }

    public static void migrate(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE regions ADD COLUMN is_inside SMALLINT");
    }
}
