package app.viewmodel.tasks

import androidx.lifecycle.viewModelScope
import app.address2.DeepLinkParser
import com.fenlatia.android.models.CMSModel
import com.fenlatia.android.viewmodels.CMSViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.komponents.kovenant.all
import nl.komponents.kovenant.task

class AssetRedirectChecker(private val viewModel: CMSViewModel,
                           private val cmsModel: CMSModel) {

    lateinit var scope: CoroutineScope

    fun check() {

        // One task per asset view, each resolving the redirect for that asset's destination path.
        cmsModel.assetViews.map {
            task {

                viewModel.redirectProvider.getRedirectUrl(DeepLinkParser.toRelativePath(it.destination.id))
                        .success(RedirectResponseHandler(this))
            }
        }.also {

            // This succeeds only if every task succeeds, so one failure means
            // AssetProductsCoroutine is never launched.
            all(it).success {

                viewModel.viewModelScope.launch(block = AssetProductsCoroutine(viewModel, cmsModel))
            }
        }
    }
}
