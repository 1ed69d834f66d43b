// Stands in for the Salesforce Marketing Cloud SDK's registration table (app.storage.db.RegistrationTable; no registry serves that SDK): its schema check.
package app.storage.db;

import android.database.sqlite.SQLiteDatabase;

public final class RegistrationTable {
    private RegistrationTable() {
    }

    public static boolean isValid(SQLiteDatabase db) {
        return BaseTable.hasColumns(db, "registration", "id,platform,subscriber_key,et_app_id,timezone,dst,tags,attributes,platform_version,push_enabled,location_enabled,proximity_enabled,hwid,system_token,device_id,app_version,sdk_version,signed_string,locale");
    }
}
