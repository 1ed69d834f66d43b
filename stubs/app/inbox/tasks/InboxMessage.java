// Stands in for the Salesforce Marketing Cloud SDK's InboxMessage (app.inbox.tasks.InboxMessage; no registry serves that SDK): an inbox message as the inbox tasks reconcile and store it.
package app.inbox.tasks;

public class InboxMessage {
    public final String id;
    /** The server's hash of the message content. */
    public final String hash;
    public final Long startDate;
    public final Long endDate;
    /** The message as JSON. */
    public final String json;
    /** The read status the server reports; above 0 means read. */
    public final int readStatus;
    public boolean read;
    public boolean deleted;
    public boolean dirty;

    public InboxMessage(String id, String hash, Long startDate, Long endDate, String json, int readStatus) {
        this.id = id;
        this.hash = hash;
        this.startDate = startDate;
        this.endDate = endDate;
        this.json = json;
        this.readStatus = readStatus;
    }
}
