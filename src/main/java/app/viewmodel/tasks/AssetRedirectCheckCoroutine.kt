/*
 * Resolves a redirect for every CMS asset in parallel before products load. Each task asks the
 * redirect provider about the relative path of the asset's provided URL, and on success
 * RedirectResponseHandler2 launches the step that replaces that asset's destination. Once all
 * tasks end, AssetProductsLoadCoroutine runs on the same model in viewModelScope.
 */
package app.viewmodel.tasks

import androidx.lifecycle.viewModelScope
import app.address2.DeepLinkParser
import com.fenlatia.android.api.models.RedirectUrlResponse
import com.fenlatia.android.models.CMSAssetsView
import com.fenlatia.android.viewmodels.CategoryDetailViewModel
import kotlinx.coroutines.launch
import nl.komponents.kovenant.Promise
import nl.komponents.kovenant.all
import nl.komponents.kovenant.task

class AssetRedirectCheckCoroutine(private val viewModel: CategoryDetailViewModel, private val model: com.fenlatia.android.models.CMSModel) {

    fun run() {
        val assetViews = model.assetViews

        val promises = assetViews.map {
            task {
                // Each task waits for its redirect. An asset without one (a failed fetch) keeps
                // its destination.
                runCatching { AssetRedirectTask(it).invoke().get() }
            }
        }
        // Products are loaded once every redirect has answered.
        all(promises).success {
            viewModel.viewModelScope.launch {
                AssetProductsLoadCoroutine(viewModel, model).run()
            }
        }
    }

    inner class AssetRedirectTask(val view: CMSAssetsView) {
        val viewModel: CategoryDetailViewModel
            get() = this@AssetRedirectCheckCoroutine.viewModel

        fun invoke(): Promise<RedirectUrlResponse, Exception> {

            // A missing destination or URL becomes an empty string before the relative path is
            // taken.
            return viewModel.redirectProvider.fetchRedirectUrl(DeepLinkParser.toRelativePath(view.destination?.providedUrl.orEmpty()))
                .success(RedirectResponseHandler2(this))
        }
    }

}
