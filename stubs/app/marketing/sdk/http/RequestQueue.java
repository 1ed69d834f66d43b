// Stands in for the Salesforce Marketing Cloud SDK's request queue (app.marketing.sdk.http.RequestQueue; no registry serves that SDK): posts each request on its own thread, in order, and takes the sent items off the store when the in-tree HttpResponse is successful (2xx).
package app.marketing.sdk.http;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.marketing.sdk.analytics.AnalyticItem;
import n.s.a.http.HttpResponse;
import sdk.core.Logger2;

public final class RequestQueue {
    private static final String TAG = Logger2.createTag("RequestManager");
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    @SuppressWarnings("unchecked")
    public void enqueue(ApiRequest request) {
        executor.execute(() -> {
            try {
                long requestTime = System.currentTimeMillis();
                HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                for (Map.Entry<String, String> header : request.headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(request.body.getBytes(StandardCharsets.UTF_8));
                }
                HttpResponse response = new HttpResponse(connection.getResponseCode(), null, request.url, requestTime, System.currentTimeMillis(), connection.getHeaderFields());
                connection.disconnect();
                if (response.isSuccessful() && request.tag instanceof List) {
                    request.eventStore.deleteSent((List<AnalyticItem>) request.tag);
                } else {
                    Logger2.warn(TAG, "%s answered %d", response.url, response.statusCode);
                }
            } catch (Exception e) {
                Logger2.error(TAG, e, "Unable to send %s", request.url);
            }
        });
    }
}
