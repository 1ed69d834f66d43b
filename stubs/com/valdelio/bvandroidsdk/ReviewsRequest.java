// Stands in for the Valdelio BV Android SDK's com.valdelio.bvandroidsdk.ReviewsRequest (no registry serves that SDK): one page of a product's reviews, in the order of its sorts.
package com.valdelio.bvandroidsdk;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ReviewsRequest extends ConversationsDisplayRequest {
    private final Builder builder;

    public ReviewsRequest(Builder builder) {
        this.builder = builder;
    }

    @Override
    String getEndpoint() {
        return "data/reviews.json";
    }

    @Override
    Map<String, String> getQueryParams() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("Filter", "ProductId:" + builder.productId);
        params.put("Limit", String.valueOf(builder.limit));
        params.put("Offset", String.valueOf(builder.offset));
        params.put("Include", "Products");
        if (!builder.sorts.isEmpty()) {
            StringBuilder sort = new StringBuilder();
            for (Sort s : builder.sorts) {
                if (sort.length() > 0) sort.append(',');
                sort.append(s.toQueryValue());
            }
            params.put("Sort", sort.toString());
        }
        return params;
    }

    public static final class Builder {
        final String productId;
        final int limit;
        final int offset;
        public final List<Sort> sorts = new ArrayList<>();

        public Builder(String productId, int limit, int offset) {
            this.productId = productId;
            this.limit = limit;
            this.offset = offset;
        }

        public ReviewsRequest build() {
            return new ReviewsRequest(this);
        }
    }
}
