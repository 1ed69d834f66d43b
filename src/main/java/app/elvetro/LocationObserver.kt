/*
 * Searches for stores near each reported location, then calls unobserveLocation for the view
 * lifecycle owner.
 */
package app.elvetro

import androidx.lifecycle.Observer
import com.fenlatia.android.api.models.LocationModel
import com.fenlatia.android.ui.navigation.home.HomeFragment

class LocationObserver(private val fragment: HomeFragment) : Observer<LocationModel> {
    override fun onChanged(location: LocationModel) {
        fragment.storeViewModel.getStoresByGpsLocation(location.latitude, location.longitude)
        fragment.storeViewModel.unobserveLocation(fragment.viewLifecycleOwner)
    }
}
