// Stands in for the Salesforce Marketing Cloud SDK's inbox table (app.storage.db.InboxMessagesTable; no registry serves that SDK): the inbox_messages rows the inbox tasks read and write.
package app.storage.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.salesforce.marketingcloud.h.h;
import com.salesforce.marketingcloud.i$e;

import app.inbox.tasks.InboxMessage;
import sdk.core.Logger2;

public final class InboxMessagesTable extends BaseTable implements h {
    public static final String TAG = Logger2.createTag("InboxMessageStorage");
    public static final String[] COLUMNS = {"id", "start_date", "end_date", "is_deleted", "is_read", "is_dirty", "message_hash", "message_json"};

    public InboxMessagesTable(SQLiteDatabase db) {
        super(db);
    }

    @Override
    public String tableName() {
        return "inbox_messages";
    }

    public static void create(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE inbox_messages(id TEXT PRIMARY KEY, start_date INTEGER DEFAULT NULL, end_date INTEGER DEFAULT NULL, is_deleted INTEGER DEFAULT 0, is_read INTEGER DEFAULT 0, is_dirty INTEGER DEFAULT 0, message_hash TEXT DEFAULT NULL, message_json TEXT);");
    }

    public static void drop(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS inbox_messages");
    }

    public static boolean isValid(SQLiteDatabase db) {
        return hasColumns(db, "inbox_messages", "id,start_date,end_date,is_deleted,is_read,is_dirty,message_hash,message_json");
    }

    /** The metadata of the cursor's current row. */
    public static h.b fromCursor(Cursor cursor) {
        h.b meta = new h.b();
        meta.b = cursor.getString(cursor.getColumnIndexOrThrow("message_hash"));
        meta.c = cursor.getString(cursor.getColumnIndexOrThrow("message_json"));
        meta.d = cursor.getInt(cursor.getColumnIndexOrThrow("is_read")) == 1;
        meta.e = cursor.getInt(cursor.getColumnIndexOrThrow("is_deleted")) == 1;
        meta.f = cursor.getInt(cursor.getColumnIndexOrThrow("is_dirty")) == 1;
        return meta;
    }

    /** Inserts or replaces the message's row. */
    public void save(InboxMessage message, i$e crypto) {
        ContentValues values = new ContentValues();
        values.put("id", message.id);
        values.put("start_date", message.startDate);
        values.put("end_date", message.endDate);
        values.put("is_deleted", message.deleted ? 1 : 0);
        values.put("is_read", message.read ? 1 : 0);
        values.put("is_dirty", message.dirty ? 1 : 0);
        values.put("message_hash", message.hash);
        // The message JSON is written as given and the crypto argument goes unused, whereas the
        // Marketing Cloud SDK encrypts this column with it.
        values.put("message_json", message.json);
        db.insertWithOnConflict(tableName(), null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
