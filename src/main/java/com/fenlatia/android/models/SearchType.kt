package com.fenlatia.android.models

/**
 * Where a search suggestion comes from: the configured top searches or the customer's own recent
 * searches.
 */
enum class SearchType {
    TOP_SEARCH,
    RECENTLY_SEARCH
}
