package app.util

/**
 * Appends the params as a query string, in map order, leaving null values out. Values go in as
 * given (callers encode what needs it); no params leaves the URL unchanged.
 */
fun String.addQueryParams(params: Map<String, String?>): String {
    val query = params.filterValues { it != null }.entries.joinToString("&") { "${it.key}=${it.value}" }
    if (query.isEmpty()) return this
    return this + (if (contains('?')) "&" else "?") + query
}
