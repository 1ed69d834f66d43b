// Stands in for the Salesforce Marketing Cloud SDK's location table (app.storage.db.LocationTable; no registry serves that SDK): the one-row last location.
package app.storage.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.salesforce.marketingcloud.i$e;

import app.marketing.sdk.location.Coordinates;
import sdk.core.Logger2;

public final class LocationTable extends BaseTable {
    public static final String TAG = Logger2.createTag("LocationStorage");

    public LocationTable(SQLiteDatabase db) {
        super(db);
    }

    @Override
    public String tableName() {
        return "location_table";
    }

    /** The last stored location, or null. */
    public Coordinates getLocation(i$e crypto) {
        try (Cursor cursor = db.rawQuery("SELECT latitude, longitude FROM location_table WHERE id=0", null)) {
            // The crypto argument goes unused, so the stored text is parsed directly; the
            // Marketing Cloud SDK decrypts the stored coordinates with it first.
            return cursor.moveToFirst() ? new Coordinates(Double.parseDouble(cursor.getString(0)), Double.parseDouble(cursor.getString(1))) : null;
        }
    }

    /** Stores the location as the one row. */
    public void saveLocation(Coordinates location, i$e crypto) {
        ContentValues values = new ContentValues();
        values.put("id", 0);
        // Coordinates are stored as plain text with the crypto argument unused, unlike the
        // Marketing Cloud SDK, which encrypts them with it.
        values.put("latitude", String.valueOf(location.latitude));
        values.put("longitude", String.valueOf(location.longitude));
        db.insertWithOnConflict("location_table", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public static void create(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE location_table (id INTEGER PRIMARY KEY CHECK (id = 0), latitude VARCHAR, longitude VARCHAR );");
    }

    public static void drop(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS location_table");
    }

    public static boolean isValid(SQLiteDatabase db) {
        return BaseTable.hasColumns(db, "location_table", "id,latitude,longitude");
    }
}
