// Stands in for the Salesforce Marketing Cloud SDK's date formatter (app.marketing.sdk.internal.DateFormatter; no registry serves that SDK): ISO 8601 in UTC.
package app.marketing.sdk.internal;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateFormatter {
    private DateFormatter() {
    }

    public static String format(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    /** The date of an ISO 8601 UTC text, or null when it is null or not one. */
    public static Date parse(String text) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return text == null ? null : format.parse(text);
        } catch (java.text.ParseException e) {
            return null;
        }
    }
}
