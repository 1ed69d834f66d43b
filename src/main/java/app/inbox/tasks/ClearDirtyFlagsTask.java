/*
 * Resets the is_dirty column to 0 for the inbox rows whose ids appear in a comma-separated string,
 * running as a named task. Any failure during the update is logged as a warning instead of being
 * thrown.
 */
package app.inbox.tasks;

import android.content.ContentValues;
import android.text.TextUtils;

import java.util.Arrays;

import sdk.core.Logger2;
import n.s.a.internal.NamedRunnable;
import app.storage.db.BaseTable;
import app.storage.db.InboxMessagesTable;

public class ClearDirtyFlagsTask extends NamedRunnable {

    public final InboxMessageManagerImpl manager;
    public final String ids;

    public ClearDirtyFlagsTask(InboxMessageManagerImpl manager, String tag, Object[] logParams, String ids) {
        super(tag, logParams);
        this.manager = manager;
        this.ids = ids;
    }

    @Override public void doWork() {
        com.salesforce.marketingcloud.h.h database = manager.storage.getInboxMessageStorage();

        // TextUtils.split returns an empty array for an empty string, so an empty ids value skips
        // the update entirely, while "a,b" gives two ids.
        String[] inboxIds = TextUtils.split(ids, ","); //$NON-NLS-1$
        BaseTable table = (InboxMessagesTable) database;
        if (inboxIds.length > 0) {
            ContentValues values = new ContentValues();
            values.put("is_dirty", Integer.valueOf(0)); //$NON-NLS-1$
            try {
                table.updateByIds(values, Arrays.asList(inboxIds));
            } catch (Exception e) {
                Logger2.warn(InboxMessagesTable.TAG, "Unable to update %s table.", "inbox_messages"); //$NON-NLS-1$
            }
        }
    }
}
