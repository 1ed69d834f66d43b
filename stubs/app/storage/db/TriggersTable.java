// Stands in for the Salesforce Marketing Cloud SDK's triggers table (app.storage.db.TriggersTable; no registry serves that SDK): the in-app message trigger rules, kept as JSON.
package app.storage.db;

import android.database.sqlite.SQLiteDatabase;

public final class TriggersTable {
    private TriggersTable() {
    }

    public static void create(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE triggers (id TEXT PRIMARY KEY, trigger_json TEXT);");
    }

    public static void drop(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS triggers");
    }

    public static boolean isValid(SQLiteDatabase db) {
        return BaseTable.hasColumns(db, "triggers", "id,trigger_json");
    }
}
