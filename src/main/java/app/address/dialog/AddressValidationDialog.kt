/*
 * Shows a bottom-sheet confirmation that places the address the user entered beside a validated
 * address. newInstance reads the title, body and button texts from the current config and passes
 * them to the base dialog as arguments. The two addresses go in through the constructor instead.
 * onCreateView lets the base build its layout, inflates the comparison rows into the base
 * binding's custom content area and fills them from both address objects.
 */
package app.address.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.customer.ConfigSource
import com.fenlatia.android.R
import com.fenlatia.android.api.models.Address
import com.fenlatia.android.api.models.ExperianAddress
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.ui.common.popup.dialog.BottomSheetConfirmationDialog

public class AddressValidationDialog(public val address: Address, public val experianAddress: ExperianAddress) :
    BottomSheetConfirmationDialog() {
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // This base view is what gets returned; the rows inflated next are only added into its custom
    // content area.
    val rootView = super.onCreateView(inflater, container, savedInstanceState)
    // Inflated with no parent and left unattached, because addView attaches it below. Each row
    // lookup fails fast with a named-resource exception if the layout lacks that view.
    val view = inflater.inflate(R.layout.dialog_address_validation, null, false)
    val originalAddressLine1 = view.findViewById<TextView>(R.id.originalAddressLine1) ?:
        throwMissingResourceException(view, R.id.originalAddressLine1)
    val originalAddressLine2 = view.findViewById<TextView>(R.id.originalAddressLine2) ?:
        throwMissingResourceException(view, R.id.originalAddressLine2)
    val validatedAddressLine1 = view.findViewById<TextView>(R.id.validatedAddressLine1) ?:
        throwMissingResourceException(view, R.id.validatedAddressLine1)
    val validatedAddressLine2 = view.findViewById<TextView>(R.id.validatedAddressLine2) ?:
        throwMissingResourceException(view, R.id.validatedAddressLine2)
    // The layout root is cast to LinearLayout, so any other root type throws ClassCastException
    // here.
    val llContainer = view as LinearLayout
    binding.customContent.visibility = View.VISIBLE
    binding.customContent.addView(llContainer)
    originalAddressLine1.setText(this.address.address1)
    // Builds city, comma, state, space, postal code, e.g. Springfield, IL 62701.
    originalAddressLine2.setText(this.address.city + ", " + this.address.state + " " +
        this.address.postalCode)
    // Both validated street lines share one row, joined by a single space.
    validatedAddressLine1.setText(this.experianAddress.addressLine1 + " " +
        this.experianAddress.addressLine2)
    validatedAddressLine2.setText(this.experianAddress.city + ", " + this.experianAddress.state + " " +
        this.experianAddress.postal)
    // Only the secondary button is wired here, and it just closes the sheet.
    binding.secondaryButton.setOnClickListener {
      dismiss()
    }
    return rootView
  }

  public fun clearFindViewByIdCache() {
  }

  public override fun onDestroyView() {
    super.onDestroyView()
  }

  public companion object {
    public fun newInstance(address: Address, experianAddress: ExperianAddress):
        AddressValidationDialog {
      // Each text is read from the config at call time, so the dialog shows whatever the config
      // holds when it is created.
      val title = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Dialog_AddressValidation_title)
      val confirmText =
          ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Dialog_AddressValidation_confirmButton)
      val cancelText =
          ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Dialog_AddressValidation_cancelButton)
      val bodyText = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Dialog_AddressValidation_body)
      val body = String.format(bodyText)
      val dialog = AddressValidationDialog(address, experianAddress)
      dialog.arguments =
          createArguments(title, confirmText, cancelText, body)
      return dialog
    }
  }
}

// Same failure as a generated view binding when a required child view is absent.
private fun throwMissingResourceException(view: View, id: Int): Nothing {
  // The resource name, not the raw integer id, goes into the message so the missing view can be
  // identified.
  val resourceName = view.resources.getResourceName(id)
  throw NullPointerException("Missing required view with ID: " + resourceName)
}
