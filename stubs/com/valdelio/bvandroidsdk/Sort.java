// Stands in for the Valdelio BV Android SDK's com.valdelio.bvandroidsdk.Sort (no registry serves that SDK): one sort of a reviews request, sent as Sort=<field>:<order>.
package com.valdelio.bvandroidsdk;

import java.util.Locale;

public final class Sort {
    private final ReviewOptions.Sort option;
    private final SortOrder order;

    public Sort(ReviewOptions.Sort option, SortOrder order) {
        this.option = option;
        this.order = order;
    }

    /** The value of the Sort parameter; without an order the API's default (descending) holds. */
    String toQueryValue() {
        return order == null ? option.name() : option.name() + ":" + order.name().toLowerCase(Locale.US);
    }
}
