/*
 * Stores each selection on its spinner as the owner's selectedStateProvince. After the first two
 * callbacks, it asks the owner to show that text as a State, a Province or nothing, depending on
 * the country now chosen in countrySpinner.
 */
package app.address2

import android.view.View
import android.widget.AdapterView
import com.fenlatia.android.models.Country
import com.fenlatia.android.models.Province
import com.fenlatia.android.models.State

internal class CountrySpinnerListener(
    val owner: AddressFormHelper
) : AdapterView.OnItemSelectedListener {

    private var selectionCount = 0

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        owner.selectedStateProvince = parent?.selectedItem.toString()
        // Post-increment means calls one and two see 0 and 1 and only store the text. The third
        // call sees 2 and is the first to reach showSpinnerState.
        if (selectionCount++ > 1) {
            val country = Country.findByCountry(owner.binding.countrySpinner.first.selectedItem.toString())
            when (country) {
                Country.UnitedStates -> owner.showSpinnerState(State.findByState(parent?.selectedItem.toString()), owner.binding.stateSpinner)
                Country.Canada -> owner.showSpinnerState(Province.findByProvince(parent?.selectedItem.toString()), owner.binding.stateSpinner)
                else -> owner.showSpinnerState(null, owner.binding.stateSpinner)
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // unused
    }
}
