// Stands in for the Salesforce Marketing Cloud SDK's in-app message sync task (app.iam.banner.StorePayloadTask; no registry serves that SDK): stores the messages ("items") and triggers ("triggers") of a version-1 payload.
package app.iam.banner;

import org.json.JSONObject;

import n.s.a.internal.NamedRunnable;
import sdk.core.Logger2;

public class StorePayloadTask extends NamedRunnable {
    private final InAppMessageDisplay display;
    private final JSONObject payload;

    public StorePayloadTask(InAppMessageDisplay display, String nameTemplate, Object[] nameArgs, JSONObject payload) {
        super(nameTemplate, nameArgs);
        this.display = display;
        this.payload = payload;
    }

    @Override
    public void doWork() {
        try {
            display.repository.save(payload.getJSONArray("items"), payload.optJSONArray("triggers"));
        } catch (Exception e) {
            Logger2.error(InAppMessageDisplay.TAG, e, "Unable to store in-app message payload");
        }
    }
}
