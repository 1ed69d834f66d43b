/*
 * Reacts to a selection on its spinner by reading the chosen text as a Country, refreshing the
 * owner's state adapter and toggling the same-billing-address checkbox. Canada hides and unchecks
 * that box, and other countries show it except on a Billing form.
 */
package app.address2

import android.view.View
import android.widget.AdapterView
import app.util.setVisible
import com.fenlatia.android.models.Country
import com.fenlatia.android.utils.AddressFormType

internal class AddressFormSpinnerListener(
        val owner: AddressFormHelper
) : AdapterView.OnItemSelectedListener {
    private var selectionCount = 0
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val country = Country.findByCountry(parent?.selectedItem.toString())
        owner.updateStateAdapter(country)
        when (country) {
            Country.Canada -> {
                owner.binding.isSameBillingAddressCheckBox.setVisible(false)
                owner.binding.isSameBillingAddressCheckBox.checkBox.isChecked = false
            }
            else -> owner.binding.isSameBillingAddressCheckBox.setVisible(owner.formType != AddressFormType.Billing)
        }
        // Post-increment makes the first callback see 0 and only clear selectedStateProvince.
        // Later callbacks reselect the stored state in stateSpinner, or index 0 when the adapter
        // lacks it.
        if (selectionCount++ > 0) {
            val adapterPosition = owner.stateAdapter.getPosition(owner.selectedStateProvince)
            when {
                adapterPosition != AdapterView.INVALID_POSITION -> owner.binding.stateSpinner.first.setSelection(adapterPosition)
                else -> owner.binding.stateSpinner.first.setSelection(0)
            }
            owner.showSpinnerState(country, owner.binding.countrySpinner)
        } else {
            owner.selectedStateProvince = ""
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // unused
    }
}
