// Stands in for the Salesforce Marketing Cloud SDK's component contracts (sdk.core.base.SdkComponents; no registry serves that SDK).
package sdk.core.base;

import java.util.Collection;

import sdk.core.SdkComponent;

public final class SdkComponents {
    private SdkComponents() {
    }

    /** A component that is handed the message ids the trigger rules of an event selected. */
    public interface ComponentLifecycle extends SdkComponent {
        void onMessageIdsUpdated(Collection<String> messageIds);
    }
}
