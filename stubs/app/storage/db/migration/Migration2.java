// Stands in for the Salesforce Marketing Cloud SDK's database migration to version 2 (app.storage.db.migration.Migration2; no registry serves that SDK): adds the inbox table.
package app.storage.db.migration;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.salesforce.marketingcloud.i$e;

public final class Migration2 {
    private Migration2() {
    }

    public static void migrate(SQLiteDatabase db, Context context, i$e crypto) {
        db.execSQL("CREATE TABLE inbox_messages(id TEXT PRIMARY KEY, start_date INTEGER DEFAULT NULL, end_date INTEGER DEFAULT NULL, is_deleted INTEGER DEFAULT 0, is_read INTEGER DEFAULT 0, message_hash TEXT DEFAULT NULL, message_json TEXT);");
    }
}
