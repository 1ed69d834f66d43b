// Stands in for the Salesforce Marketing Cloud SDK's database migration to version 3 (app.storage.db.migration.Migration3; no registry serves that SDK): analytic items get their request id.
package app.storage.db.migration;

import android.database.sqlite.SQLiteDatabase;

public final class Migration3 {
    private Migration3() {
    }

    public static void migrate(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE analytic_item ADD COLUMN request_id VARCHAR");
    }
}
