// Stands in for the Salesforce Marketing Cloud SDK's AnalyticsManager (sdk.core.analytics.Analytics; no registry serves that SDK): its log tag.
package sdk.core.analytics;

import sdk.core.Logger2;

public final class Analytics {
    public static final String TAG = Logger2.createTag("AnalyticsManager");

    private Analytics() {
    }
}
