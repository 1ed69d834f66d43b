// Stands in for the Salesforce Marketing Cloud SDK's database migration to version 10 (app.storage.db.migration.Migration10; no registry serves that SDK): adds the device stats table.
package app.storage.db.migration;

import android.database.sqlite.SQLiteDatabase;

import com.salesforce.marketingcloud.i$e;

public final class Migration10 {
    private Migration10() {
    }

    public static void migrate(SQLiteDatabase db, i$e crypto) {
        db.execSQL("CREATE TABLE device_stats(id INTEGER PRIMARY KEY, type INTEGER, date INTEGER, event_data TEXT, in_transit INTEGER DEFAULT 0, ready_to_send INTEGER DEFAULT 0);");
    }
}
