/*
 * Loads products for every asset view of the CMS model in parallel, one Kovenant task running
 * AssetProductsTask per view. Each task writes its results straight into its view, and the filled
 * model is posted to the view model's cmsLiveData.
 */
package app.viewmodel.tasks

import com.fenlatia.android.models.CMSModel
import com.fenlatia.android.viewmodels.CMSViewModel
import kotlinx.coroutines.CoroutineScope
import nl.komponents.kovenant.all
import nl.komponents.kovenant.task

class AssetProductsCoroutine(
    private val scope: CoroutineScope,
    val viewModel: CMSViewModel,
    private val cmsModel: CMSModel
) {
    fun run() {
        cmsModel.assetViews.map { assetView ->
            task {
                AssetProductsTask(assetView, this@AssetProductsCoroutine)()
            }
        }.let { all(it) }.success {
            viewModel.cmsLiveData.postValue(cmsModel)
        }
    }
}
