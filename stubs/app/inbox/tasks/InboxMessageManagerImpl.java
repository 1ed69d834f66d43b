// Stands in for the Salesforce Marketing Cloud SDK's InboxMessageManagerImpl (app.inbox.tasks.InboxMessageManagerImpl; no registry serves that SDK): runs the in-tree inbox tasks on its worker thread against the SDK database.
package app.inbox.tasks;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import n.s.a.internal.TaskExecutor;
import sdk.core.Logger2;
import app.marketing.sdk.storage.ConfigStore;

public final class InboxMessageManagerImpl implements InboxMessageManager {
    public final ConfigStore storage;
    public final TaskExecutor workers;
    public final MessageCache messageCache;
    public final List<InboxResponseListener> listeners = new ArrayList<>();
    /** Whether the last refresh finished with success. */
    public volatile boolean lastRefreshSucceeded;

    public InboxMessageManagerImpl(Context context, ConfigStore storage, TaskExecutor workers) {
        this.storage = storage;
        this.workers = workers;
        this.messageCache = new MessageCache(new File(context.getCacheDir(), "mcsdk_inbox"));
    }

    public void registerInboxResponseListener(InboxResponseListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    /** A fresh message list from the server: reconciled with the stored rows. */
    public void onMessagesReceived(List<InboxMessage> messages) {
        workers.executor.execute(new ProcessInboxMessagesTask(this, "inbox_refresh", new Object[0], messages));
    }

    public void saveMessage(InboxMessage message) {
        workers.executor.execute(new SaveInboxMessageTask(this, "save_inbox_message", new Object[0], message));
    }

    public void setMessageRead(String id) {
        workers.executor.execute(new DispatchMarkReadTask(this, "dispatch_mark_read", new Object[0], id));
    }

    /** The server has taken the local read/deleted changes of these messages. */
    public void onStatusSynced(List<String> ids) {
        workers.executor.execute(new ClearDirtyFlagsTask(this, "clear_dirty_flags", new Object[0], TextUtils.join(",", ids)));
    }

    public void onRefreshFinished(boolean success) {
        lastRefreshSucceeded = success;
    }

    /** Keeps the media of messages: the file at the message's media url, in the cache directory. */
    public static final class MessageCache {
        private final File dir;

        MessageCache(File dir) {
            this.dir = dir;
        }

        public void download(InboxMessage message) {
            try {
                JSONObject media = message.json == null ? null : new JSONObject(message.json).optJSONObject("media");
                String url = media == null ? "" : media.optString("url");
                if (url.isEmpty()) {
                    return;
                }
                dir.mkdirs();
                try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(new File(dir, message.id))) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            } catch (Exception e) {
                Logger2.warn(TAG, "Unable to download the media of message %s", message.id);
            }
        }
    }
}
