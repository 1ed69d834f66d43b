/*
 * Shows an address entry form, wires its inputs into AddressFormHelper and hands the built address
 * to a save listener. onCreateView inflates the layout, builds the binding and picks the title.
 * onViewCreated then creates the helper from that binding with the prefill and defaults.
 * addressData, addressOptions and titleOverride must therefore be set before the view is created.
 * Search results arrive from outside through onSuggestionsReceived and applyAddress, and both post
 * them to the helper on the main thread.
 */
package app.address.dialog

import android.os.Bundle
import android.content.DialogInterface
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import app.sheet.BaseBottomSheet
import app.address2.AddressFormDefault
import app.address2.AddressFormHelper
import app.address2.AddressFormModel
import app.address2.FormConfig
import app.customer.ConfigSource
import app.ui.binding.CheckoutFormBinding

import analytics.core.PageContext

import com.fenlatia.android.api.models.ExperianAddress
import com.fenlatia.android.api.models.ExperiansAddressSearchSuggestion
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.ui.common.FenlatiaPrimaryButton
import com.fenlatia.android.ui.common.FenlatiaTextCheckBox
import com.fenlatia.android.utils.AddressFormType
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Full-screen dialog for adding or editing a shipping or billing address. One the system
 * re-creates is a shipping form with no listeners.
 */
class AddressFormDialog(
    private val addressType: AddressFormType = AddressFormType.Shipping, // Shipping / Billing
    private val host: PageContext? = null
) : BaseBottomSheet(), View.OnClickListener, DialogInterface.OnKeyListener {

    /**
     * onSave receives the built address, a flag, the form type and a callback that dismisses this
     * dialog; the listener decides when to call it.
     */
    interface AddressSaveListener {
        fun onSave(
            address: AddressFormModel,
            isPrimary: Boolean,
            type: AddressFormType,
            onDismiss: () -> Unit
        )
    }

    /**
     * Assigned in onCreateView. onClick and the helper setup both read it, so they only work once
     * the view exists.
     */
    private lateinit var binding: CheckoutFormBinding
    /**
     * Created in onViewCreated. applyAddress, onSuggestionsReceived and onClick all use it, so it
     * must exist before any of them runs.
     */
    private lateinit var addressForm: AddressFormHelper
    var saveListener: AddressSaveListener? = null
    /**
     * Set only through newInstance and run only from the back button, not after a save or a
     * back-key dismiss.
     */
    private var onDismiss: (() -> Unit)? = null

    /**
     * A non-null value prefills the form, selects the update title and makes the save flag false.
     */
    var addressData: AddressFormModel? = null
    var addressOptions: AddressFormDefault? = null
    var titleOverride: String? = null
    /**
     * Read from ConfigSource when the dialog object is constructed, not when it is shown; each
     * text is declared nullable.
     */
    private val shippingTitle: String? =
        ConfigSource.getInstance()
            .getText(DynamicTextKey.AddressAddEditModal_shippingTitle)
    private val billingTitle: String? =
        ConfigSource.getInstance()
            .getText(DynamicTextKey.AddressAddEditModal_billingTitle)
    private val saveButtonText: String? =
        ConfigSource.getInstance()
            .getText(DynamicTextKey.AddressAddEditModal_saveButton)
    private val updateTitle: String? =
        ConfigSource.getInstance()
            .getText(DynamicTextKey.AddressAddEditModal_updateAddressTitle)

    // Handed to the address form: called while typing an address and when a suggestion is picked.
    var onAddressSearch: (String) -> Unit = {}
    /**
     * Both callbacks are read in onViewCreated, so they must be assigned before then to take
     * effect.
     */
    var onAddressSelected: (String) -> Unit = {}

    /**
     * The host page used for tracking, or null when none was passed.
     */
    override fun getTrackingScreen(): PageContext? =
        host

    override fun onResetView() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, since the fragment attaches the returned
        // view itself.
        val reference =
            inflater.inflate(2131558519, container, false)

        // Looks up a view the layout must contain; a missing one fails with its resource name.
        fun <T : View> requireView(id: Int): T =
            reference.findViewById<T>(id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + reference.resources.getResourceName(id)
                )

        // The layout root must be a NestedScrollView, otherwise this cast throws
        // ClassCastException. It is passed to the binding twice, once as the root and once as the
        // scroll view.
        val root = reference as NestedScrollView
        // Arguments must follow the CheckoutFormBinding constructor order. requireView throws on
        // the first absent id, so a layout that lacks any of these views fails here.
        binding = CheckoutFormBinding(
            root,
            requireView<ImageView>(com.fenlatia.android.R.id.back),
            requireView<FenlatiaTextCheckBox>(2131362027),
            requireView<RelativeLayout>(2131362590),
            requireView<AutoCompleteTextView>(2131362591),
            requireView<TextInputLayout>(2131362592),
            requireView<TextInputEditText>(2131362593),
            requireView<TextInputLayout>(2131362594),
            requireView<TextInputEditText>(2131362597),
            requireView<TextInputLayout>(2131362598),
            requireView<Spinner>(2131362599),
            requireView<TextInputLayout>(2131362600),
            requireView<TextInputEditText>(2131362607),
            requireView<TextInputLayout>(2131362608),
            requireView<TextInputEditText>(2131362609),
            requireView<TextInputLayout>(2131362610),
            requireView<Spinner>(2131362616),
            requireView<TextInputLayout>(2131362617),
            requireView<TextInputEditText>(2131362618),
            requireView<TextInputLayout>(2131362619),
            requireView<FenlatiaTextCheckBox>(2131362741),
            requireView<FenlatiaTextCheckBox>(2131362990),
            requireView<FenlatiaPrimaryButton>(2131363093),
            root,
            requireView<RecyclerView>(2131363133),
            requireView<TextView>(com.fenlatia.android.R.id.title)
        )

        // An explicit title wins; otherwise editing shows the update title, adding the per-type one.
        if(titleOverride != null){
            binding.title.text = titleOverride
        }else {
            // For example, with addressData set and no override, a billing form still shows
            // updateTitle.
            binding.title.text = when {
                addressData != null -> {
                    updateTitle
                }

                addressType == AddressFormType.Shipping -> shippingTitle
                else -> billingTitle
            }
        }
        binding.saveButton.text = saveButtonText

        // The back and save buttons share this dialog's onClick; the save button is attached
        // later, in onViewCreated.
        binding.back.setOnClickListener(this)

        // If there is no dialog at this point, no key listener is set and the back key gets
        // default handling.
        dialog?.let {
            it.setOnKeyListener(this)
        }

        return binding.scrollView
    }

    // Dismisses the dialog when the back key is released.
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // Only the key release dismisses; other events return false so default handling applies.
        // Unlike the back button, this path neither clears the form nor runs onDismiss.
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_UP) {
            dismiss()
            return true
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each FormConfig entry pairs an input with its layout, and the first address line also
        // carries the suggestion list. The argument order has to match FormConfig.
        addressForm = AddressFormHelper.create(
            context = requireContext(),
            binding = FormConfig(
                Pair(binding.firstNameInput, binding.firstNameLayout),
                Pair(binding.lastNameInput, binding.lastNameLayout),
                Triple(
                    binding.addressLine1Input,
                    binding.addressLine1Layout,
                    binding.suggestionsList
                ),
                Pair(binding.addressLine2Input, binding.addressLine2Layout),
                Pair(binding.zipInput, binding.zipLayout),
                Pair(binding.cityInput, binding.cityLayout),
                Pair(binding.stateSpinner, binding.stateLayout),
                Pair(binding.countrySpinner, binding.countryLayout),
                binding.primaryShippingAddressCheckBox,
                binding.billingAddressSameCheckbox,
                binding.militaryAddressCheckBox,
                binding.scrollView
            ),
            formType = addressType,
            prefill = addressData,
            defaults = addressOptions
        ).apply {
            onLine1Update = onAddressSearch
            onLine2Update = onAddressSelected
        }
        // Attached only after addressForm exists, since the save branch of onClick calls it.
        binding.saveButton.setOnClickListener(this)
    }

    /**
     * Fills the form with the given address on the main thread.
     */
    fun applyAddress(address: ExperianAddress?){
        // A null address is ignored. Otherwise the update is launched in the fragment's lifecycle
        // scope, so it does not run once that scope is cancelled on destroy.
        if(address != null)
            lifecycleScope.launch(Dispatchers.Main) {
                addressForm.applySuggestion(address)
            }
    }

    /**
     * Can be called from any thread, because the list reaches the helper on the main thread. There
     * is no null or empty check; an empty list is passed on as is.
     */
    fun onSuggestionsReceived(suggestions: List<ExperiansAddressSearchSuggestion>) {
        lifecycleScope.launch(Dispatchers.Main) {
            addressForm.showSuggestions(suggestions)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.saveButton.id -> {
                // When buildAddress returns null, nothing is saved and the button state is
                // unchanged.
                addressForm.buildAddress()?.let {
                    // The button shows loading until the listener calls the dismiss callback.
                    binding.saveButton.setLoading(true)
                    // The flag is true exactly when no address was prefilled. A new address
                    // therefore reports true and an edit reports false.
                    saveListener?.onSave(it, addressData == null, addressType){
                        dismiss()
                    }
                }
            }

            binding.back.id -> {
                // Clears the form first, then dismisses, then runs the dismiss callback set by
                // newInstance.
                addressForm.clearForm()
                dismiss()
                onDismiss?.invoke()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * newInstance passes type and host through the constructor. The title and onDismiss are stored
     * in properties.
     */
    companion object {
        /**
         * Creates a non-cancelable address dialog; [title], when given, replaces the default heading.
         */
        fun newInstance(type: AddressFormType, title: String? = null, onDismiss :  (() -> Unit)? = null, host: PageContext? = null): AddressFormDialog {
            return AddressFormDialog(type, host).apply {
                // Not cancelable, so the dialog closes only through onKey, the back button or a
                // completed save.
                isCancelable = false
                titleOverride = title
                this.onDismiss = onDismiss
            }
        }
    }
}
