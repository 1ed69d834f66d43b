package app.analytics.event2;

import java.util.Comparator;

import app.marketing.sdk.analytics.AnalyticItem;

// Orders AnalyticItems by email address, items with a `null` email first, so that items logged for
// the same email end up next to each other and can be sent in the same payload.
public final class EventComparator implements Comparator<AnalyticItem> {
    @Override
    public int compare(AnalyticItem lhs, AnalyticItem rhs) {
        // Null emails sort before every non-null one; non-null emails use case-sensitive
        // String.compareTo.
        if (lhs.email == null) {
            return rhs.email == null ? 0 : -1;
        }
        return rhs.email == null ? 1 : lhs.email.compareTo(rhs.email);
    }
}
