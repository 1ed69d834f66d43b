/*
 * Resolves a category redirect. The response's relative URL is made absolute and parsed as a deep
 * link into a category id and filters, and that id is looked up in the loaded category tree. If
 * the category is found, the parent callback receives it with the link's filters. Otherwise the
 * callback receives the original category with an empty ParseMap.
 */
package app.viewmodels.shop.coroutines

import android.net.Uri
import android.net.UrlQuerySanitizer
import app.address2.DeepLinkParser
import com.fenlatia.android.api.models.RedirectUrlResponse
import com.fenlatia.android.utils.ParseMap
import kotlinx.coroutines.CoroutineScope

class CategoryRedirectUrlCoroutine(
    private val scope: CoroutineScope,
    private val parentCallback: CategoryRedirectCallback,
    private val response: RedirectUrlResponse
) {
    fun run() {
        val absoluteUri = "http://www.store.example${response.url}"
        val sanitizer = UrlQuerySanitizer().apply { allowUnregisteredParamaters = true }
        sanitizer.parseUrl(absoluteUri)
        val parsedUri = Uri.parse(absoluteUri)
        val path = DeepLinkParser.parseDeepLink(absoluteUri).categoryId
        val queryParamsString = sanitizer.getValue("q") ?: ""
        val preferredQueryParams = DeepLinkParser.parseDeepLink(absoluteUri).filters

        // If the categories have not loaded yet, value is null, so foundCategory is null and the
        // code takes the same fallback as an unknown category id.
        val foundCategory = parentCallback.categoryTabViewModel.categoriesRepository.getCategories().value?.findCategory(path, "")
        if (foundCategory == null) {
            timber.log.Timber.d("Redirected, but category '$path' couldn't be found, falling back to ${parentCallback.category.id}")
            parentCallback.callback(parentCallback.category, ParseMap())
        } else {
            timber.log.Timber.d("Redirecting ${parentCallback.category.id} to $path")
            parentCallback.callback(foundCategory, preferredQueryParams)
        }
    }
}
