/*
 * Reacts to each new customer profile. It restarts home view model observation and tracks the
 * cached and incoming profiles. It loads location recommendations for customers with a preferred
 * shipping address and re-subscribes the store and location observers when fine location
 * permission is granted. Finally it sets up reco zones for non-guest sessions.
 */
package app.elvetro

import android.Manifest
import androidx.lifecycle.Observer
import app.util.ViewUtils
import com.fenlatia.android.api.models.CustomerResponse
import com.fenlatia.android.ui.navigation.home.HomeFragment
import com.fenlatia.android.viewmodels.HomeRecoZoneType

class CustomerObserver(private val fragment: HomeFragment) : Observer<CustomerResponse> {
    override fun onChanged(profile: CustomerResponse) {
        fragment.observeHomeViewModel()

        val hasInvalidSession = fragment.sessionManager.getZipCode() == fragment.customerViewModel.getCustomerIdOrNull()
        if (!hasInvalidSession) {
            // The cached customer is tracked only when it has an email and differs from the
            // incoming profile, so one customer is not tracked twice in a single change; its id is
            // still passed to setStoreId either way.
            fragment.customerViewModel.customerLiveData.value?.let { customer ->
                if (customer.email.isNotBlank() && customer != profile) {
                    fragment.trackCustomerProfile(customer)
                }
                fragment.sessionManager.setStoreId(customer.id)
            }
        }
        if (profile.email.isNotBlank()) {
            fragment.trackCustomerProfile(profile)
        }
        // Requires at least one address marked as preferred shipping; the zip code comes from
        // ViewUtils, not from that address.
        if (profile.address.any { it.isPreferredShipping }) {
            fragment.homeViewModel.loadRecommendations(
                HomeRecoZoneType.LOCATION,
                ViewUtils.getZipCode(fragment.appContext)
            )
        }
        if (ViewUtils.hasPermission(fragment, Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Existing observers are removed first so repeated profile changes do not stack
            // several LocationObserver and StoreObserver instances on the same LiveData.
            fragment.storeViewModel.locationLiveData.removeObservers(fragment.viewLifecycleOwner)
            fragment.storeViewModel.storeLiveData.removeObservers(fragment.viewLifecycleOwner)
            fragment.storeViewModel.locationLiveData.observe(
                fragment.viewLifecycleOwner,
                LocationObserver(fragment)
            )
            fragment.storeViewModel.storeLiveData.observe(
                fragment.viewLifecycleOwner,
                StoreObserver(fragment)
            )
        }
        // isGuest is nullable, so reco zones are set up only on an explicit false and never on
        // null.
        if (fragment.sessionManager.isGuest() == false) {
            fragment.setupRecoZones()
        }
    }
}
