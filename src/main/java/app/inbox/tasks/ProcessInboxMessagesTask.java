/*
 * Reconciles a received list of inbox messages with the stored table. Each message takes read,
 * deleted and dirty flags from any existing row with its id, is saved, and is handed to the
 * message cache for download when needed. The table is then cleaned up against the collected ids,
 * or emptied when the list is empty. Finally, on the main thread, every registered listener
 * receives the list before the manager is told the refresh finished.
 */
package app.inbox.tasks;

import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import sdk.core.Logger2;
import n.s.a.internal.NamedRunnable;
import app.storage.db.BaseTable;
import app.storage.db.InboxMessagesTable;

public class ProcessInboxMessagesTask extends NamedRunnable {

    public final InboxMessageManagerImpl manager;
    public final List messages;

    public ProcessInboxMessagesTask(InboxMessageManagerImpl manager, String tag, Object[] logParams, List messages) {
        super(tag, logParams);
        this.manager = manager;
        this.messages = messages;
    }

    @Override public void doWork() {
        com.salesforce.marketingcloud.h.h database = manager.storage.getInboxMessageStorage();

        // Collects every incoming id for the cleanup step after the loop; it is sized to the list
        // so it never has to grow.
        ArrayList<String> includeIds = new ArrayList<>(messages.size());
        if (!messages.isEmpty()) {
            for (InboxMessage inboxMessage : (List<InboxMessage>) messages) {
                includeIds.add(inboxMessage.id);
                InboxMessagesTable table = (InboxMessagesTable) database;
                // Download defaults to true. Only a stored row whose b equals the message hash can
                // turn it off, and only when that row's c is null.
                boolean download = true;

                // stored metadata of this message, if it is already known
                com.salesforce.marketingcloud.h.h.b messageMetaData;
                // The cursor is closed whether or not a row was found. A null cursor or no
                // matching row leaves the metadata null, so the message is saved with its incoming
                // flags unchanged.
                Cursor cursor = table.query(InboxMessagesTable.COLUMNS, "id=?", new String[]{inboxMessage.id});
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        messageMetaData = InboxMessagesTable.fromCursor(cursor);
                    } else {
                        messageMetaData = null;
                    }
                    cursor.close();
                } else {
                    messageMetaData = null;
                }

                if (messageMetaData != null) {
                    // With no stored b, the stored e and d carry over into deleted and read, but
                    // download stays true. With a b that differs from the hash, neither carries
                    // over.
                    if (messageMetaData.b == null) {
                        inboxMessage.deleted = messageMetaData.e;
                        inboxMessage.read = messageMetaData.d;
                    } else if (messageMetaData.b.equals(inboxMessage.hash)) {
                        inboxMessage.deleted = messageMetaData.e;
                        inboxMessage.read = messageMetaData.d;
                        download = messageMetaData.c == null;
                    }
                    inboxMessage.dirty = messageMetaData.f;
                    // A positive readStatus forces read to true. A stored e, or a stored d while
                    // readStatus is 0, forces dirty. Example: stored d true, e false, readStatus 0
                    // gives dirty true.
                    if (inboxMessage.readStatus > 0) {
                        inboxMessage.read = true;
                    }
                    if (messageMetaData.e || (messageMetaData.d && inboxMessage.readStatus == 0)) {
                        inboxMessage.dirty = true;
                    }
                }
                table.save(inboxMessage, manager.storage.settings);

                //download the message (if necessary)
                if (download) {
                    manager.messageCache.download(inboxMessage);
                }
            }
        }

        BaseTable inboxTable = (InboxMessagesTable) database;
        // No incoming ids means no message should remain, so every row is deleted with a null
        // selection.
        if (includeIds.size() == 0) {
            inboxTable.delete(null, null);
        } else {
            try {
                inboxTable.deleteByIds("inbox_messages", includeIds, true); // $NON-NLS-1$
            } catch (Exception e) {
                Logger2.warn(InboxMessagesTable.TAG, "Unable to clean up %s table.", "inbox_messages"); // $NON-NLS-1$
            }
        }


        // Callbacks run on the main looper while the listener collection is locked. An exception
        // from one listener is logged so the others still run, and onRefreshFinished(true) is
        // called only after all of them.
        Handler mainThread = new Handler(Looper.getMainLooper());
        mainThread.post(new Runnable() {
            @Override public void run() {
                synchronized (manager.listeners) {
                    if (!manager.listeners.isEmpty()) {
                        for (InboxMessageManager.InboxResponseListener listener : manager.listeners) {
                            if (listener != null) {
                                try {
                                    listener.onInboxMessagesChanged(messages);
                                } catch (Exception e) {
                                    Logger2.error(InboxMessageManager.TAG, e, "%s threw an exception while processing the" +  // $NON-NLS-1$
                                            " inbox messages response", listener.getClass().getName());
                                }
                            }
                        }
                    }
                }

                manager.onRefreshFinished(true);
            }
        });

    }
}
