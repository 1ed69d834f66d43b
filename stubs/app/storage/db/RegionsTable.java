// Stands in for the Salesforce Marketing Cloud SDK's region tables (app.storage.db.RegionsTable; no registry serves that SDK): regions and region_messages.
package app.storage.db;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import app.messaging.sdk.region.BeaconRegionSpec;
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

    /** Stores the region, replacing a stored one with its id. */
    public static void save(SQLiteDatabase db, BeaconRegionSpec region) {
        ContentValues values = new ContentValues();
        values.put("id", region.id);
        values.put("latitude", String.valueOf(region.center.latitude));
        values.put("longitude", String.valueOf(region.center.longitude));
        values.put("radius", region.radius);
        values.put("beacon_guid", region.proximityUuid);
        values.put("beacon_major", region.major);
        values.put("beacon_minor", region.minor);
        values.put("description", region.description);
        values.put("name", region.name);
        values.put("location_type", region.regionType);
        db.insertWithOnConflict("regions", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Deletes every stored region (their region_messages go with them). */
    public static void clear(SQLiteDatabase db) {
        db.delete("regions", null, null);
    }

    public static boolean isRegionsTableValid(SQLiteDatabase db) {
        return BaseTable.hasColumns(db, "regions", "id,latitude,longitude,radius,beacon_guid,beacon_major,beacon_minor,description,name,location_type,is_inside");
    }

    public static boolean isRegionMessagesTableValid(SQLiteDatabase db) {
        return BaseTable.hasColumns(db, "region_messages", "region_id,message_id");
    }
}
