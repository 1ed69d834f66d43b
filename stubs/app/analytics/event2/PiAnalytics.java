// Stands in for the Salesforce Marketing Cloud SDK's PI analytics manager (app.analytics.event2.PiAnalytics; no registry serves that SDK): stores tracked views as ready-to-send PI items and runs the in-tree PiAnalyticsTask, which uploads them as batches.
package app.analytics.event2;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

import app.marketing.sdk.http.RequestQueue;
import app.marketing.sdk.internal.DateFormatter;
import app.marketing.sdk.storage.ConfigStore;
import app.storage.db.AnalyticItemTable;
import n.s.a.internal.TaskExecutor;
import sdk.core.Logger2;
import sdk.core.MarketingCloudConfig;

public final class PiAnalytics {
    public static final String TAG = Logger2.createTag("PiAnalytics");
    /** The PI request of the running SDK. */
    public static volatile AnalyticsRequest analyticsRequest;
    /** The analytic_item product type of PI items. */
    public static final int PRODUCT_TYPE_PI = 1;

    public final RequestQueue requestQueue = new RequestQueue();
    public final ConfigStore store;
    private final TaskExecutor workers;

    public PiAnalytics(MarketingCloudConfig config, ConfigStore store, TaskExecutor workers) {
        this.store = store;
        this.workers = workers;
        analyticsRequest = new PiRequest(config, store);
    }

    /** Tracks a view of the url and sends the waiting PI items. */
    public void trackPageView(String url, String title, String item, String search) {
        TrackViewEvent event;
        try {
            event = new TrackViewEvent(url, title, item, search, new Date());
        } catch (IllegalArgumentException | NullPointerException e) {
            // TrackViewEvent refuses a missing or blank url: nothing is tracked.
            Logger2.warn(TAG, "Page view not tracked: %s", e.getMessage());
            return;
        }
        workers.executor.execute(() -> {
            ((AnalyticItemTable) store.getStorage()).add(DateFormatter.format(event.timestamp), PRODUCT_TYPE_PI, null, event.toJson().toString());
            new PiAnalyticsTask(this, "pi_analytics").run();
        });
    }

    /** The PI batch request: the user info, under "payload", beside the app id. */
    static final class PiRequest extends AnalyticsRequest {
        PiRequest(MarketingCloudConfig config, ConfigStore store) {
            super(config, store);
        }

        @Override
        public JSONObject wrapPayload(JSONObject userInfo) {
            try {
                JSONObject payload = new JSONObject();
                payload.put("user_info", userInfo);
                JSONObject request = new JSONObject();
                request.put("app_id", config.applicationId);
                request.put("payload", payload);
                return request;
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public Object[] getParams() {
            return new Object[0];
        }
    }
}
