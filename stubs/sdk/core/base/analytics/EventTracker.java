// Stands in for the Salesforce Marketing Cloud SDK's analytics tracker (sdk.core.base.analytics.EventTracker; no registry serves that SDK): records in-app message events as analytic_item rows (product type 0, the SDK's own analytics; PI items are type 1).
package sdk.core.base.analytics;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

import app.iam.banner.InAppDismissal;
import app.marketing.sdk.internal.DateFormatter;
import app.storage.db.AnalyticItemTable;
import com.salesforce.marketingcloud.messages.iam.InAppMessage;
import sdk.core.Logger2;

public class EventTracker {
    public static final String TAG = Logger2.createTag("EventTracker");
    /** The analytic_item product type of the SDK's own analytics. */
    public static final int PRODUCT_TYPE_ET = 0;

    private final AnalyticItemTable table;

    public EventTracker(AnalyticItemTable table) {
        this.table = table;
    }

    /** Records that a message was shown. */
    public void trackDisplayed(InAppMessage message) {
        record("iam_displayed", message, null);
    }

    /** Records how a message was dismissed: its reason, its time in view and the button tapped. */
    public void trackDismissed(InAppMessage message, InAppDismissal dismissal) {
        record("iam_dismissed", message, dismissal);
    }

    private void record(String type, InAppMessage message, InAppDismissal dismissal) {
        try {
            JSONObject json = new JSONObject().put("type", type).put("messageId", message.id);
            if (dismissal != null) {
                json.put("reason", dismissal.messageId).put("timeInView", dismissal.timestamp)
                        .put("displayed", DateFormatter.format(dismissal.date));
                if (dismissal.button != null) {
                    json.put("buttonId", dismissal.button.id);
                }
            }
            table.add(DateFormatter.format(new Date()), PRODUCT_TYPE_ET, null, json.toString());
        } catch (JSONException | RuntimeException e) {
            Logger2.error(TAG, e, "Unable to record %s for %s", type, message.id);
        }
    }
}
