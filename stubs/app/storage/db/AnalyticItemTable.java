// Stands in for the Salesforce Marketing Cloud SDK's analytics table (app.storage.db.AnalyticItemTable; no registry serves that SDK): analytic_item rows.
package app.storage.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.salesforce.marketingcloud.i$e;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.marketing.sdk.analytics.AnalyticItem;
import app.marketing.sdk.storage.EventStore;
import app.marketing.sdk.storage.StorageTable;
import sdk.core.Logger2;

public final class AnalyticItemTable extends BaseTable implements StorageTable, EventStore {
    public static final String TAG = Logger2.createTag("AnalyticItemStorage");
    public static final String TABLE_NAME = "analytic_item";

    public AnalyticItemTable(SQLiteDatabase db) {
        super(db);
    }

    @Override
    public String tableName() {
        return TABLE_NAME;
    }

    public static String format(String format, Object... args) {
        return String.format(Locale.ENGLISH, format, args);
    }

    public Cursor query(String table, String where, String[] args, String groupBy, String having, String orderBy) {
        return db.query(table, null, where, args, groupBy, having, orderBy);
    }

    /** The items of the cursor's rows; the cursor is closed. */
    public List<AnalyticItem> toEvents(Cursor cursor, i$e crypto) {
        List<AnalyticItem> items = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                // The crypto argument goes unused here, so payload and identifier come back
                // exactly as stored; the Marketing Cloud SDK decrypts these columns with it.
                items.add(new AnalyticItem(cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("predictive_intelligence_identifier")),
                        cursor.getString(cursor.getColumnIndexOrThrow("json_payload"))));
            }
        } finally {
            cursor.close();
        }
        return items;
    }

    /** Stores a ready-to-send event of a product type; email is the PI identifier, or null. */
    public void add(String eventDate, int productType, String email, String json) {
        ContentValues values = new ContentValues();
        values.put("event_date", eventDate);
        values.put("analytic_product_type", productType);
        values.put("ready_to_send", 1);
        values.put("predictive_intelligence_identifier", email);
        values.put("json_payload", json);
        db.insertOrThrow(TABLE_NAME, null, values);
    }

    @Override
    public void deleteSent(List<AnalyticItem> items) {
        List<String> ids = new ArrayList<>();
        for (AnalyticItem item : items) {
            ids.add(String.valueOf(item.id));
        }
        deleteByIds(TABLE_NAME, ids, false);
    }

    public static void create(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE analytic_item (id INTEGER PRIMARY KEY AUTOINCREMENT, event_date VARCHAR, analytic_product_type INTEGER, analytic_type INTEGER, value INTEGER, ready_to_send SMALLINT, object_ids VARCHAR, json_payload VARCHAR, request_id VARCHAR, predictive_intelligence_identifier VARCHAR DEFAULT NULL);");
    }

    public static void drop(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS analytic_item");
    }

    public static boolean isValid(SQLiteDatabase db) {
        return BaseTable.hasColumns(db, TABLE_NAME, "id,event_date,analytic_product_type,analytic_type,value,ready_to_send,object_ids,json_payload,request_id,predictive_intelligence_identifier");
    }
}
