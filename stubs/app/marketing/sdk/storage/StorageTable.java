// Stands in for the Salesforce Marketing Cloud SDK's analytics storage (app.marketing.sdk.storage.StorageTable; no registry serves that SDK): the store AnalyticItemTable is.
package app.marketing.sdk.storage;

public interface StorageTable {
}
