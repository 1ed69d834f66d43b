// Stands in for the Salesforce Marketing Cloud SDK's InitializationStatus (com.salesforce.marketingcloud; no registry serves that SDK): the outcome of an SDK init.
package com.salesforce.marketingcloud;

public final class InitializationStatus {
    /** InitializationStatus.Status. */
    public enum a { SUCCESS, COMPLETED_WITH_DEGRADED_FUNCTIONALITY, FAILED }

    /** The status. */
    public final a a;

    public InitializationStatus(a status) {
        this.a = status;
    }

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
