package app.search.adapter

/**
 * Wrapper for a search result
 */
data class AdapterSearchItem<T>(val value: T?, val viewType: Int)
