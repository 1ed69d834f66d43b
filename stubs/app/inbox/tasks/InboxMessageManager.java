// Stands in for the Salesforce Marketing Cloud SDK's InboxMessageManager (app.inbox.tasks.InboxMessageManager; no registry serves that SDK): its tag and response listener.
package app.inbox.tasks;

import java.util.List;

import sdk.core.Logger2;

public interface InboxMessageManager {
    String TAG = Logger2.createTag("InboxMessageManager");

    /** Told on the main thread when a refresh has stored a fresh list. */
    interface InboxResponseListener {
        void onInboxMessagesChanged(List<InboxMessage> messages);
    }
}
