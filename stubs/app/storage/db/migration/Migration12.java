// Stands in for the Salesforce Marketing Cloud SDK's database migration to version 12 (app.storage.db.migration.Migration12; no registry serves that SDK): in-app messages get a media url.
package app.storage.db.migration;

import android.database.sqlite.SQLiteDatabase;

public final class Migration12 {
    private Migration12() {
    }

    public static void migrate(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE in_app_messages ADD COLUMN media_url TEXT DEFAULT NULL");
    }
}
