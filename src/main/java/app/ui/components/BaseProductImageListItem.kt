/*
 * Pairs a product id with an optional image URL for ImageUrlProvider.
 */
package app.ui.components

data class BaseProductImageListItem(
    val id: String,
    private val imageUrl: String?
) : ImageUrlProvider {
    override fun getImageUrl() = imageUrl
}
