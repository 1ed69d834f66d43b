package app.viewmodel.tasks

import androidx.lifecycle.viewModelScope
import app.address2.DeepLinkParser
import com.fenlatia.android.models.CMSModel
import com.fenlatia.android.viewmodels.CMSViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.komponents.kovenant.all
import nl.komponents.kovenant.task

class AssetRedirectChecker(val viewModel: CMSViewModel,
                           private val cmsModel: CMSModel) {

    lateinit var scope: CoroutineScope

    fun check() {

        // One task per asset view, each resolving the redirect for that asset's destination path.
        cmsModel.assetViews.map {
            task {
                // Each task waits for its redirect. An asset without one (a failed fetch) keeps its
                // destination.
                runCatching {
                    viewModel.redirectProvider.fetchRedirectUrl(DeepLinkParser.toRelativePath(it.destination?.providedUrl.orEmpty()))
                            .success(RedirectResponseHandler(AssetRedirectTask(this@AssetRedirectChecker, it)))
                            .get()
                }
            }
        }.also {

            // AssetProductsCoroutine is launched once every redirect has answered.
            all(it).success {

                viewModel.viewModelScope.launch { AssetProductsCoroutine(this, viewModel, cmsModel).run() }
            }
        }
    }
}
