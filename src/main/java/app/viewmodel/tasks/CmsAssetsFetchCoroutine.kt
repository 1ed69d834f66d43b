/*
 * Starts the CMS load for a category page. It reads region, customer id, store id and weather key
 * from the providers, then loads the assets for categoryId. From the response it builds a CMSModel
 * and passes it to AssetRedirectCheckCoroutine in viewModelScope.
 */
package app.viewmodel.tasks

import androidx.lifecycle.viewModelScope
import com.fenlatia.android.models.CMSModel
import com.fenlatia.android.viewmodels.CategoryDetailViewModel
import kotlinx.coroutines.launch

class CmsAssetsFetchCoroutine(private val viewModel: CategoryDetailViewModel, private val categoryId: String) {
    fun run() {

        val location = viewModel.gpsLocationProvider.getRegion()
        val chainOrgId = viewModel.customerProvider.getCustomerId()
        val emailAddress = viewModel.customerProvider.getStoreId()
        val storeId = viewModel.gpsLocationProvider.getWeatherKey()

        viewModel.cmsProvider.loadAssets(categoryId, location, chainOrgId, emailAddress, storeId)
                .success { it ->
                    val model = CMSModel.fromResponse(it)
                    viewModel.viewModelScope.launch {
                        AssetRedirectCheckCoroutine(viewModel, model).run()
                    }
                }
    }
}
