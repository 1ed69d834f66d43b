// Stands in for the Salesforce Marketing Cloud SDK's schema helper (sdk.util.CollectionUtils; no registry serves that SDK): whether a schema object is missing from a database.
package sdk.util;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** True when sqlite_master has no object of this type ("table", "view", "trigger") and name. */
    public static boolean isMissing(SQLiteDatabase db, String type, String name) {
        Cursor cursor = db.rawQuery("SELECT count(*) FROM sqlite_master WHERE type=? AND name=?", new String[]{type, name});
        try {
            return !cursor.moveToFirst() || cursor.getInt(0) == 0;
        } finally {
            cursor.close();
        }
    }
}
