/*
 * Hands a single message id to the manager's executor as a MarkReadTask tagged mark_read, so the
 * read update runs as its own task there.
 */
package app.inbox.tasks;

import n.s.a.internal.NamedRunnable;

public class DispatchMarkReadTask extends NamedRunnable {

    public final InboxMessageManagerImpl manager;
    public final String id;

    public DispatchMarkReadTask(InboxMessageManagerImpl manager, String tag, Object[] logParams, String id) {
        super(tag, logParams);
        this.manager = manager;
        this.id = id;
    }

    @Override public void doWork() {
        manager.workers.executor.execute(new MarkReadTask(manager, "mark_read", new Object[0], id));
    }
}
