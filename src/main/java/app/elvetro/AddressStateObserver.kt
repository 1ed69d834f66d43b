/*
 * Fills the home screen's location-based recommendation section whenever a non-empty product list
 * arrives. The section title comes from the state of the customer's preferred shipping address. A
 * null or empty list drops the section from the merged adapter instead. The customer is read from
 * the customer view model at the moment of each change, not passed in.
 */
package app.elvetro

import androidx.lifecycle.Observer
import com.fenlatia.android.models.HorizontalListProduct
import com.fenlatia.android.models.State
import com.fenlatia.android.ui.navigation.home.HomeFragment

class AddressStateObserver(private val fragment: HomeFragment) :
    Observer<List<HorizontalListProduct>?> {
    override fun onChanged(products: List<HorizontalListProduct>?) {
        if (!products.isNullOrEmpty()) {
            with(fragment.locationAdapter) {
                minCount = 3
                val addressInfo = fragment.customerViewModel.customerLiveData.value
                val preferredAddresses = addressInfo?.address?.filter {
                    it.isPreferredShipping
                }
                // Defaults to the first preferred shipping address in the list
                val abbreviation = preferredAddresses?.firstOrNull()?.state
                // Looks up the abbreviation in the State enum; an unknown abbreviation, or no
                // preferred address at all, leaves stateName null.
                val stateName = State.values().find { state ->
                    state.abbreviation == abbreviation
                }?.state
                // Only a matched state gives the specific title, e.g. a state name X yields
                // "<recoZoneLocationSpecificTitle> X"; any miss falls back to the generic location
                // title.
                headerText = if (preferredAddresses != null && stateName != null) {
                    "${fragment.recoZoneLocationSpecificTitle} $stateName"
                } else {
                    fragment.recoZoneLocationTitle
                }
                onItemSelected = { fragment.openHorizontalProduct(it) }
                recommendedProducts = products
                notifyDataSetChanged()
            }
        } else {
            // remove the empty section from the merged adapter
            fragment.adapter.removeAdapter(fragment.locationAdapter)
            fragment.adapter.notifyItemRangeChanged(0, fragment.adapter.itemCount)
        }
    }
}
