/*
 * Saves one inbox message through the inbox table, passing the manager's storage settings, as a
 * named task.
 */
package app.inbox.tasks;

import n.s.a.internal.NamedRunnable;
import app.storage.db.InboxMessagesTable;

public class SaveInboxMessageTask extends NamedRunnable {

    public final InboxMessageManagerImpl manager;
    public final InboxMessage message;

    public SaveInboxMessageTask(InboxMessageManagerImpl manager, String tag, Object[] logParams, InboxMessage message) {
        super(tag, logParams);
        this.manager = manager;
        this.message = message;
    }

    @Override public void doWork() {
        // The storage object is cast to InboxMessagesTable, so any other implementation would
        // throw ClassCastException here.
        com.salesforce.marketingcloud.h.h database = manager.storage.getInboxMessageStorage();
        ((InboxMessagesTable) database).save(message, manager.storage.settings);
    }
}
