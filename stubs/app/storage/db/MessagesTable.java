// Stands in for the Salesforce Marketing Cloud SDK's messages table (app.storage.db.MessagesTable; no registry serves that SDK): its schema.
package app.storage.db;

import android.database.sqlite.SQLiteDatabase;

import sdk.core.Logger2;

public final class MessagesTable {
    public static final String TAG = Logger2.createTag("MessagesStorage");

    private MessagesTable() {
    }

    public static void create(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE messages (id VARCHAR PRIMARY KEY, title VARCHAR, alert VARCHAR, sound VARCHAR, mediaUrl VARCHAR, mediaAlt VARCHAR, open_direct VARCHAR, start_date VARCHAR, end_date VARCHAR, message_type INTEGER, content_type INTEGER, url VARCHAR, custom VARCHAR, keys VARCHAR, period_show_count INTEGER, last_shown_date VARCHAR, next_allowed_show VARCHAR, show_count INTEGER, message_limit INTEGER, rolling_period SMALLINT, period_type INTEGER, number_of_periods INTEGER, messages_per_period INTEGER, proximity INTEGER, notify_id INTEGER );");
    }

    public static void drop(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS messages");
    }

    public static boolean isValid(SQLiteDatabase db) {
        return BaseTable.hasColumns(db, "messages", "id,title,alert,sound,mediaUrl,mediaAlt,open_direct,start_date,end_date,message_type,content_type,url,custom,keys,period_show_count,last_shown_date,next_allowed_show,show_count,message_limit,rolling_period,period_type,number_of_periods,messages_per_period,proximity,notify_id");
    }
}
