// Stands in for the Valdelio BV Android SDK's com.valdelio.bvandroidsdk.BulkRatingsRequest (no registry serves that SDK): the rating statistics of up to 100 products.
package com.valdelio.bvandroidsdk;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BulkRatingsRequest extends ConversationsDisplayRequest {
    private final List<String> productIds;
    private final BulkRatingOptions.StatsType statsType;

    private BulkRatingsRequest(Builder builder) {
        this.productIds = builder.productIds;
        this.statsType = builder.statsType;
    }

    @Override
    String getEndpoint() {
        return "data/statistics.json";
    }

    @Override
    Map<String, String> getQueryParams() {
        Map<String, String> params = new LinkedHashMap<>();
        StringBuilder ids = new StringBuilder();
        for (String id : productIds) {
            if (ids.length() > 0) ids.append(',');
            ids.append(id);
        }
        params.put("Filter", "ProductId:" + ids);
        params.put("Stats", statsType.name());
        return params;
    }

    public static final class Builder {
        private final List<String> productIds;
        private final BulkRatingOptions.StatsType statsType;

        public Builder(List<String> productIds, BulkRatingOptions.StatsType statsType) {
            this.productIds = productIds;
            this.statsType = statsType;
        }

        public BulkRatingsRequest build() {
            return new BulkRatingsRequest(this);
        }
    }
}
