// Stands in for the Salesforce Marketing Cloud SDK's analytics event store (app.marketing.sdk.storage.EventStore; no registry serves that SDK): takes sent items off.
package app.marketing.sdk.storage;

import java.util.List;

import app.marketing.sdk.analytics.AnalyticItem;

public interface EventStore {
    /** Deletes the items, once the server has taken them. */
    void deleteSent(List<AnalyticItem> items);
}
