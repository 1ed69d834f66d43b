/*
 * Contract for items that can supply an image URL, or null.
 */
package app.ui.components

interface ImageUrlProvider {
    fun getImageUrl(): String?
}
