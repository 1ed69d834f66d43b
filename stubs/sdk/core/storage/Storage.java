// Stands in for the Salesforce Marketing Cloud SDK's device-stats storage (sdk.core.storage.Storage; no registry serves that SDK): the store that DeviceStatsTable is.
package sdk.core.storage;

public interface Storage {
}
