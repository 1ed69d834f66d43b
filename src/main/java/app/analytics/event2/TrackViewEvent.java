/*
 * Page-view analytics event for the "track_view" endpoint. The constructor trims and length-limits
 * the url, title, item and search, and toJson turns them, together with the formatted timestamp,
 * into a JSON object that leaves out empty optional fields.
 */
package app.analytics.event2;

import android.text.TextUtils;

import java.util.Date;

import app.marketing.sdk.internal.DateFormatter;

import org.json.JSONObject;

public final class TrackViewEvent implements AnalyticsEvent {

    private static final int MAX_ENTITY_LENGTH = 1024;

    public final Date timestamp;

    public final String url;
    public final String title;
    public final String item;
    public final String search;

    public TrackViewEvent(String url, String title, String item, String search, Date timestamp) {

        this.timestamp = timestamp;

        // The url is required: a null url throws NullPointerException from trim in sanitize, and a
        // blank one throws IllegalArgumentException. Title, item and search may be null, but when
        // given they must not be blank.
        this.url = sanitize(url, "url", true);
        this.title = title != null ? sanitize(title, "title", false) : null;
        this.item = item != null ? sanitize(item, "item", false) : null;
        this.search = search != null ? sanitize(search, "search", false) : null;


    }

    // Trims the value and cuts it down to MAX_ENTITY_LENGTH characters; an empty value is rejected.
    public String sanitize(String data, String whatItIs, boolean throwException) {

        String sanitizedData = data.trim();

        int length = sanitizedData.length();

        if (length == 0){

            throw new IllegalArgumentException("PiEvent must contain a " + whatItIs + '.');

           }

        // Cut values are trimmed again, so a 1030-character value whose 1024th character is a
        // space comes back shorter than 1024.
        if(length > MAX_ENTITY_LENGTH){
            sanitizedData = sanitizedData.substring(0, MAX_ENTITY_LENGTH).trim();
        }

        return sanitizedData;

    }

    /**
     * Any JSONException from put is rethrown unchanged through sneakyThrow rather than declared.
     */
    public JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put("api_endpoint", getApiEndpoint());
            json.put("timestamp", DateFormatter.format(timestamp));
            json.put("url", url);

            // After construction, title, item and search are either null or non-blank, so these
            // checks leave out only the absent ones.
            if (!TextUtils.isEmpty(title)) {
                json.put("title", title);
            }

            if (!TextUtils.isEmpty(item)) {
                json.put("item", item);
            }

            if (!TextUtils.isEmpty(search)) {
                json.put("search", search);
            }

            return json;
        } catch (Throwable exception) {
            throw sneakyThrow(exception);
        }

    }

    @Override
    public int getRequestCode() {
        return 8888;
    }

    @Override
    public String getEventName() {
        return "";
    }

    @Override
    public String getApiEndpoint() {
        return "track_view";
    }

    @Override
    public Date getTimestamp() {
        return timestamp;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
