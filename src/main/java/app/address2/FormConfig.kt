/*
 * Groups the views that make up an address form into one immutable value. Each text field pairs
 * its input view with the TextInputLayout that wraps it, as do both spinners, while the first
 * address line also carries a RecyclerView. The three checkboxes and the scroll container are held
 * as single views.
 */
package app.address2

import android.widget.AutoCompleteTextView
import android.widget.Spinner
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.fenlatia.android.ui.common.FenlatiaTextCheckBox
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Being a data class, equals and copy() work on the view references, not on the text the views
 * hold.
 */
data class FormConfig(
    val firstNameField: Pair<TextInputEditText, TextInputLayout>,
    val lastNameField: Pair<TextInputEditText, TextInputLayout>,
    val addressOneField: Triple<AutoCompleteTextView, TextInputLayout, RecyclerView>,
    val addressTwoField: Pair<TextInputEditText, TextInputLayout>,
    val zipCodeField: Pair<TextInputEditText, TextInputLayout>,
    val cityField: Pair<TextInputEditText, TextInputLayout>,
    val stateSpinner: Pair<Spinner, TextInputLayout>,
    val countrySpinner: Pair<Spinner, TextInputLayout>,
    val isPrimaryShippingCheckbox: FenlatiaTextCheckBox,
    val isSameBillingAddressCheckBox: FenlatiaTextCheckBox,
    val isMilitaryAddressCheckBox: FenlatiaTextCheckBox,
    val scrollContainer: NestedScrollView
)
