// Stands in for the Salesforce Marketing Cloud SDK's database migration to version 9 (app.storage.db.migration.Migration9; no registry serves that SDK): analytic items get the PI identifier.
package app.storage.db.migration;

import android.database.sqlite.SQLiteDatabase;

public final class Migration9 {
    private Migration9() {
    }

    public static void migrate(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE analytic_item ADD COLUMN predictive_intelligence_identifier VARCHAR DEFAULT NULL");
    }
}
