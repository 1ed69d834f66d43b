/*
 * Loads CMS assets for the login source, using the device region, the customer and store ids and
 * the weather key, and posts the resulting model to cmsLiveData.
 */
package app.account.coroutines

import com.fenlatia.android.api.models.AssetsResponse
import com.fenlatia.android.models.CMSModel
import com.fenlatia.android.viewmodels.account.AccountViewModel
import kotlinx.coroutines.CoroutineScope

class GetCmsAssets(
	private val scope: CoroutineScope,
	private val viewModel: AccountViewModel,
	private val loginSource: String
) {

	fun run() {
		val gpsInfo = viewModel.gpsLocationProvider.getRegion()
		val customerInfo = viewModel.customerProvider.getCustomerId()
		val preferredRegion = viewModel.customerProvider.getStoreId()
		val correlationId = viewModel.gpsLocationProvider.getWeatherKey()
		viewModel.cmsProvider.loadAssets(loginSource, gpsInfo, customerInfo, preferredRegion, correlationId)
			.success {
				viewModel.cmsLiveData.postValue(CMSModel.fromResponse(it))
			}
			.fail {
				// On failure a model built from an empty response is still posted, so observers
				// always receive a value.
				viewModel.cmsLiveData.postValue(CMSModel.fromResponse(AssetsResponse()))
			}
	}
}
