/*
 * Marks one inbox message as read with a single SQL update, checking the row's start and end dates
 * against the current time in milliseconds.
 */
package app.inbox.tasks;

import n.s.a.internal.NamedRunnable;
import app.storage.db.BaseTable;
import app.storage.db.InboxMessagesTable;

public class MarkReadTask extends NamedRunnable {

    public final InboxMessageManagerImpl manager;
    public final String id;

    public MarkReadTask(InboxMessageManagerImpl manager, String tag, Object[] logParams, String id) {
        super(tag, logParams);
        this.manager = manager;
        this.id = id;
    }

    @Override public void doWork() {
        com.salesforce.marketingcloud.h.h database = manager.storage.getInboxMessageStorage();
        BaseTable table = (InboxMessagesTable) database;
        // The same timestamp is bound twice, and a null start or end date counts as open. is_dirty
        // becomes 1 when it was already 1 or the row is not deleted, and the is_read=0 filter
        // makes a repeated call change nothing.
        String now = String.valueOf(System.currentTimeMillis());
        // marks an unread message within its start/end dates as read
        table.db.execSQL("UPDATE inbox_messages SET   is_read = 1,  is_dirty = CASE WHEN is_dirty=1 OR is_deleted=0 THEN 1 ELSE 0 END WHERE   id=? AND (start_date IS NULL OR start_date<?) AND (end_date IS NULL OR end_date>?) AND is_read=0",
                new String[]{id, now, now});
    }
}
