// Stands in for the Salesforce Marketing Cloud SDK's in-app message tables (app.storage.db.InAppMessagesTable; no registry serves that SDK): in_app_messages, iam_state, iam_view and the iam_state_init trigger.
package app.storage.db;

import android.database.sqlite.SQLiteDatabase;

import sdk.core.Logger2;
import sdk.util.CollectionUtils;

public final class InAppMessagesTable {
    public static final String TAG = Logger2.createTag("InAppMessageStorage");

    private InAppMessagesTable() {
    }

    public static void create(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE in_app_messages(id TEXT PRIMARY KEY, priority INTEGER DEFAULT 999, start_date INTEGER DEFAULT NULL, end_date INTEGER DEFAULT NULL, modified_date INTEGER DEFAULT NULL, display_limit INTEGER DEFAULT 1, media_url TEXT DEFAULT NULL, message_json TEXT);");
        db.execSQL("CREATE TABLE iam_state(id TEXT PRIMARY KEY, display_count integer default 0, FOREIGN KEY (id) REFERENCES in_app_messages(id) ON DELETE CASCADE);");
        db.execSQL("CREATE VIEW iam_view AS SELECT in_app_messages.id,in_app_messages.priority,in_app_messages.start_date,in_app_messages.end_date,in_app_messages.modified_date,in_app_messages.display_limit,in_app_messages.message_json,iam_state.display_count FROM in_app_messages INNER JOIN iam_state ON iam_state.id = in_app_messages.id;");
        db.execSQL("CREATE TRIGGER iam_state_init AFTER INSERT ON in_app_messages BEGIN INSERT INTO iam_state (id) VALUES (NEW.id); END;");
    }

    public static void drop(SQLiteDatabase db) {
        db.execSQL("DROP TRIGGER IF EXISTS iam_state_init");
        db.execSQL("DROP VIEW IF EXISTS iam_view");
        db.execSQL("DROP TABLE IF EXISTS iam_state");
        db.execSQL("DROP TABLE IF EXISTS in_app_messages");
    }

    public static boolean isMessagesTableInvalid(SQLiteDatabase db) {
        return !BaseTable.hasColumns(db, "in_app_messages", "id,priority,start_date,end_date,modified_date,display_limit,media_url,message_json");
    }

    public static boolean isStateTableInvalid(SQLiteDatabase db) {
        return !BaseTable.hasColumns(db, "iam_state", "id,display_count");
    }

    public static boolean isViewInvalid(SQLiteDatabase db) {
        return CollectionUtils.isMissing(db, "view", "iam_view") || !BaseTable.hasColumns(db, "iam_view", "id,priority,start_date,end_date,modified_date,display_limit,message_json,display_count");
    }
}
