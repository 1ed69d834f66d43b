// Stands in for the Salesforce Marketing Cloud SDK's in-app message storage (sdk.core.base.storage.StorageHelper; no registry serves that SDK): the in_app_messages, iam_state (display counts) and triggers tables of the SDK database.
package sdk.core.base.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.marketing.sdk.internal.DateFormatter;
import com.salesforce.marketingcloud.messages.iam.InAppMessage;

public class StorageHelper {
    public final SQLiteDatabase db;

    public StorageHelper(SQLiteDatabase db) {
        this.db = db;
    }

    /**
     * Replaces the stored messages and triggers with those of a payload. A message kept from
     * before keeps its display count; a message no longer listed goes with its state.
     */
    public void save(JSONArray items, JSONArray triggers) throws JSONException {
        db.beginTransaction();
        try {
            List<String> ids = new ArrayList<>();
            for (int n = 0; n < items.length(); n++) {
                JSONObject item = items.getJSONObject(n);
                InAppMessage message = new InAppMessage(item);
                ids.add(message.id);
                ContentValues values = new ContentValues();
                values.put("id", message.id);
                values.put("priority", message.priority);
                values.put("start_date", millis(item.optString("startDateUtc", null)));
                values.put("end_date", millis(item.optString("endDateUtc", null)));
                values.put("modified_date", millis(item.optString("modifiedDateUtc", null)));
                values.put("display_limit", item.optInt("displayLimit", 1));
                values.put("media_url", message.w_2 == null ? null : message.w_2.a_4);
                values.put("message_json", item.toString());
                if (db.update("in_app_messages", values, "id=?", new String[]{message.id}) == 0) {
                    db.insertOrThrow("in_app_messages", null, values);
                }
            }
            db.delete("in_app_messages", "id NOT IN (" + TextUtils.join(",", Collections.nCopies(ids.size(), "?")) + ")", ids.toArray(new String[0]));
            db.delete("triggers", null, null);
            for (int n = 0; triggers != null && n < triggers.length(); n++) {
                JSONObject trigger = triggers.getJSONObject(n);
                ContentValues values = new ContentValues();
                values.put("id", trigger.getString("id"));
                values.put("trigger_json", trigger.toString());
                db.insertOrThrow("triggers", null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** The triggers of an event. */
    public List<JSONObject> triggers(String event) throws JSONException {
        List<JSONObject> out = new ArrayList<>();
        try (Cursor c = db.query("triggers", new String[]{"trigger_json"}, null, null, null, null, null)) {
            while (c.moveToNext()) {
                JSONObject trigger = new JSONObject(c.getString(0));
                if (event.equals(trigger.optString("key"))) {
                    out.add(trigger);
                }
            }
        }
        return out;
    }

    /** Of these messages, those that may show now (in their dates, under their display limit), first priority first. */
    public List<InAppMessage> displayable(Collection<String> ids) throws JSONException {
        List<InAppMessage> out = new ArrayList<>();
        long now = new Date().getTime();
        List<String> args = new ArrayList<>(ids);
        args.add(String.valueOf(now));
        args.add(String.valueOf(now));
        try (Cursor c = db.rawQuery("SELECT message_json FROM iam_view WHERE id IN (" + TextUtils.join(",", Collections.nCopies(ids.size(), "?"))
                + ") AND display_count < display_limit AND (start_date IS NULL OR start_date <= ?) AND (end_date IS NULL OR end_date >= ?) ORDER BY priority ASC",
                args.toArray(new String[0]))) {
            while (c.moveToNext()) {
                out.add(new InAppMessage(new JSONObject(c.getString(0))));
            }
        }
        return out;
    }

    /** Counts a display of the message. */
    public void countDisplay(String id) {
        db.execSQL("UPDATE iam_state SET display_count = display_count + 1 WHERE id = ?", new Object[]{id});
    }

    private static Long millis(String date) {
        Date parsed = DateFormatter.parse(date);
        return parsed == null ? null : parsed.getTime();
    }
}
