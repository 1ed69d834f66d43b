// Stands in for the Salesforce Marketing Cloud SDK's table base (app.storage.db.BaseTable; no registry serves that SDK): a table of the SDK database with the queries its tasks run.
package app.storage.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.Collection;
import java.util.Collections;

public abstract class BaseTable {
    public final SQLiteDatabase db;

    protected BaseTable(SQLiteDatabase db) {
        this.db = db;
    }

    /** The table's name. */
    public abstract String tableName();

    /** Rows of this table. */
    public Cursor query(String[] columns, String where, String[] args) {
        return db.query(tableName(), columns, where, args, null, null, null);
    }

    /** Deletes rows; a null where deletes all. */
    public int delete(String where, String[] args) {
        return db.delete(tableName(), where, args);
    }

    /** Updates the rows whose id is listed. */
    public int updateByIds(ContentValues values, Collection<String> ids) {
        return db.update(tableName(), values, "id IN (" + placeholders(ids.size()) + ")", ids.toArray(new String[0]));
    }

    /** Deletes from table the rows whose id is listed, or, with exclude, every row whose id is not. */
    public int deleteByIds(String table, Collection<String> ids, boolean exclude) {
        return db.delete(table, "id " + (exclude ? "NOT IN" : "IN") + " (" + placeholders(ids.size()) + ")", ids.toArray(new String[0]));
    }

    /** True when the table exists with these columns. */
    static boolean hasColumns(SQLiteDatabase db, String table, String columns) {
        try {
            db.rawQuery("SELECT " + columns + " FROM " + table + " LIMIT 0", null).close();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static String placeholders(int count) {
        return TextUtils.join(",", Collections.nCopies(count, "?"));
    }
}
