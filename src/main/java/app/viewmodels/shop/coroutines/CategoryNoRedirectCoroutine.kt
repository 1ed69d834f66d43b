/*
 * Handles a category that has no redirect. It logs the category id and hands that same category
 * back to the parent callback with an empty ParseMap of query parameters.
 */
package app.viewmodels.shop.coroutines

import com.fenlatia.android.utils.ParseMap
import kotlinx.coroutines.CoroutineScope

class CategoryNoRedirectCoroutine(
    private val scope: CoroutineScope,
    private val parentCallback: CategoryNoRedirectCallback
) {
    fun run() {
        timber.log.Timber.d("No redirect for category: " + parentCallback.category.id)
        parentCallback.callback(parentCallback.category, ParseMap())
    }
}
