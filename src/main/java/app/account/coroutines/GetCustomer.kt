/*
 * Fetches the session's customer, passing true to fetchCustomer, and posts it to customerLiveData
 * on success; a failure posts nothing.
 */
package app.account.coroutines

import com.fenlatia.android.viewmodels.account.AccountSettingsViewModel
import kotlinx.coroutines.CoroutineScope

class GetCustomer(
	private val scope: CoroutineScope,
	private val viewModel: AccountSettingsViewModel
) {
	fun run() {
			viewModel.customerProvider.fetchCustomer(viewModel.sessionManagerDao.getCustomerId(), true)
				.success {
					viewModel.customerLiveData.postValue(it)
				}
	}
}
