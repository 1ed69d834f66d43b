package com.fenlatia.android.models

/**
 * A search term with the category it was made in. Every field has a default, so SearchModel()
 * is an empty search (and Gson, which stores recent searches, gets a no-argument constructor).
 * key and label are what a suggestion row shows: the term and its category.
 */
data class SearchModel(
    var searchValue: String = "",
    var category: String = "",
    var boostIds: String = "",
    var searchType: SearchType? = null
) {
    val key: String
        get() = searchValue
    val label: String
        get() = category
}
