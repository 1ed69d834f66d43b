// Stands in for the Salesforce Marketing Cloud SDK's device stats table (app.storage.db.DeviceStatsTable; no registry serves that SDK): device_stats rows as DeviceStat objects.
package app.storage.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.salesforce.marketingcloud.i$e;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

import app.devicestats.DeviceStat;
import app.devicestats.DeviceStatPayload;
import sdk.core.Logger2;
import sdk.core.storage.Storage;

public final class DeviceStatsTable extends BaseTable implements Storage {
    public static final String TAG = Logger2.createTag("DeviceStatsStorage");
    public final SQLiteDatabase database;

    public DeviceStatsTable(SQLiteDatabase db) {
        super(db);
        this.database = db;
    }

    @Override
    public String tableName() {
        return "device_stats";
    }

    public static void create(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE device_stats(id INTEGER PRIMARY KEY, type INTEGER, date INTEGER, event_data TEXT, in_transit INTEGER DEFAULT 0, ready_to_send INTEGER DEFAULT 0);");
    }

    public static void drop(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS device_stats");
    }

    public static boolean isValid(SQLiteDatabase db) {
        return hasColumns(db, "device_stats", "id,type,date,event_data,in_transit,ready_to_send");
    }

    /** Inserts the stat, or updates its row when it has one; a new row id is set on the stat. */
    public void save(DeviceStat stat, i$e crypto) {
        ContentValues values = new ContentValues();
        values.put("type", stat.statId);
        values.put("date", stat.startDate.getTime());
        values.put("event_data", stat.payload.data.toString());
        values.put("ready_to_send", stat.readyToSend ? 1 : 0);
        if (stat.rowId == null) {
            stat.rowId = (int) database.insertOrThrow(tableName(), null, values);
        } else {
            database.update(tableName(), values, "id=?", new String[]{String.valueOf(stat.rowId)});
        }
    }

    /** The stat of the cursor's current row. */
    public static DeviceStat readDeviceStat(Cursor cursor, i$e crypto) {
        JSONObject data;
        try {
            data = new JSONObject(cursor.getString(cursor.getColumnIndexOrThrow("event_data")));
        } catch (JSONException e) {
            data = new JSONObject();
        }
        return new DeviceStat(cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                cursor.getInt(cursor.getColumnIndexOrThrow("type")),
                new Date(cursor.getLong(cursor.getColumnIndexOrThrow("date"))),
                new DeviceStatPayload(data),
                cursor.getInt(cursor.getColumnIndexOrThrow("ready_to_send")) == 1);
    }
}
