/*
 * Two completion flags, one for apparel sizes and one for shoe sizes, both starting false.
 */
package app.account.coroutines

data class FetchSizesState(
    val fetchApparelSizeComplete: Boolean = false,
    val fetchShoeSizeComplete: Boolean = false
)
