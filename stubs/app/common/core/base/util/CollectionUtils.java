// Stands in for the Salesforce Marketing Cloud SDK's collection helper (app.common.core.base.util.CollectionUtils; no registry serves that SDK).
package app.common.core.base.util;

import java.util.ArrayList;
import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** A copy of the list. */
    public static <T> List<T> copyOf(List<T> list) {
        return new ArrayList<>(list);
    }
}
