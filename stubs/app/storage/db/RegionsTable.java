// Stands in for the Salesforce Marketing Cloud SDK's region tables (app.storage.db.RegionsTable; no registry serves that SDK): regions and region_messages.
package app.storage.db;

import android.database.sqlite.SQLiteDatabase;

import sdk.core.Logger2;

public final class RegionsTable {
    public static final String TAG = Logger2.createTag("RegionStorage");

    private RegionsTable() {
    }

    public static void create(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE regions(id TEXT PRIMARY KEY, latitude TEXT, longitude TEXT, radius INTEGER, beacon_guid TEXT, beacon_major INTEGER, beacon_minor INTEGER, description TEXT, name TEXT, location_type INTEGER, is_inside SMALLINT);");
        db.execSQL("CREATE TABLE region_messages (region_id TEXT,  message_id TEXT, FOREIGN KEY (region_id) REFERENCES regions(id) ON DELETE CASCADE, PRIMARY KEY (region_id, message_id));");
    }

    public static void drop(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS region_messages");
        db.execSQL("DROP TABLE IF EXISTS regions");
    }

    public static boolean isRegionsTableValid(SQLiteDatabase db) {
        return BaseTable.hasColumns(db, "regions", "id,latitude,longitude,radius,beacon_guid,beacon_major,beacon_minor,description,name,location_type,is_inside");
    }

    public static boolean isRegionMessagesTableValid(SQLiteDatabase db) {
        return BaseTable.hasColumns(db, "region_messages", "region_id,message_id");
    }
}
