// Stands in for the Salesforce Marketing Cloud SDK's database migration to version 11 (app.storage.db.migration.Migration11; no registry serves that SDK): adds the triggers table.
package app.storage.db.migration;

import android.database.sqlite.SQLiteDatabase;

public final class Migration11 {
    private Migration11() {
    }

    public static void migrate(SQLiteDatabase db) {
        app.storage.db.TriggersTable.create(db);
    }
}
