/*
 * Runs an address entry form. It restores hints and clears errors as the user types, fills the
 * text fields, spinners and checkboxes from a model, and checks the fields on submit. When they
 * pass, it builds an AddressFormModel. Only create() can build the helper, because the constructor
 * is private. create() wires the watchers, the spinner adapters and listeners, calls fillForm with
 * the prefill, and then attaches the suggestion list. In the prompt-headed spinner lists, position
 * 0 holds a prompt, so an enum index plus one gives the spinner position. selectedSuggestion is
 * shared state: applySuggestion sets it, clearForm drops it, and buildAddress uses it to skip most
 * checks.
 */
package app.address2

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.address.dialog.AddressAutoCompleteAdapter
import app.address.dialog.AddressSuggestionAdapter
import app.customer.ConfigSource
import com.fenlatia.android.R
import com.fenlatia.android.api.models.ExperianAddress
import com.fenlatia.android.api.models.ExperiansAddressSearchSuggestion
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.models.Country
import com.fenlatia.android.models.Province
import com.fenlatia.android.models.State
import com.fenlatia.android.utils.AddressFormType
import com.daimajia.androidanimations.library.Techniques
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.util.animate
import app.util.setErrorResource
import app.util.setVisible
import app.util.setup
import app.util.showError
import kotlin.jvm.internal.Ref
import java.util.regex.Pattern

class AddressFormHelper private constructor(
    private val context: Context,
    internal val binding: FormConfig,
    internal val formType: AddressFormType,
    private val prefill: AddressFormModel?,
    private val defaults: AddressFormDefault?
) {

    var selectedSuggestion: ExperianAddress? = null
    /**
     * Must be assigned before it is first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var searchText: String

    var onLine1Update: ((String) -> Unit)? = null
    var onLine2Update: ((String) -> Unit)? = null
    /**
     * The state or province to reselect after a country change; the country spinner's listener
     * clears it on its first call.
     */
    var selectedStateProvince: String = ""

    /**
     * Each hint and error text is read from the config once, when the helper is built, so an
     * existing helper keeps the texts it started with.
     */
    private val firstNameHint = ConfigSource.instance.fetchConfig()
        .getText(DynamicTextKey.Screen_UserName_firstNameInputHint)

    private val lastNameHint = ConfigSource.instance.fetchConfig()
        .getText(DynamicTextKey.Screen_UserName_lastNameInputHint)

    private val addressLine1Hint = ConfigSource.instance.fetchConfig()
        .getText(DynamicTextKey.Screen_AccountEditInfo_addressLine1Hint)

    private val addressLine2Hint = ConfigSource.instance.fetchConfig()
        .getText(DynamicTextKey.Screen_AccountEditInfo_addressLine2Hint)

    private val zipcodeHint = ConfigSource.instance.fetchConfig()
        .getText(DynamicTextKey.Screen_AccountEditInfo_zipcodeHint)

    private val cityHint = ConfigSource.instance.fetchConfig()
        .getText(DynamicTextKey.Screen_AccountEditInfo_cityHint)

    private val invalidZipCodeHint = ConfigSource.instance.fetchConfig()
        .getText(DynamicTextKey.Screen_AccountEditInfo_invalidZipCodeError)

    private val requiredFieldHint = ConfigSource.instance.fetchConfig()
        .getText(DynamicTextKey.Screen_AccountEditInfo_requiredFieldError)

    private val countryHint = ConfigSource.instance.fetchConfig()
        .getText(DynamicTextKey.Screen_AccountEditInfo_countryHint)

    private val stateHint = ConfigSource.instance.fetchConfig()
        .getText(DynamicTextKey.Screen_AccountEditInfo_stateHint)

    private val provinceHint = ConfigSource.instance.fetchConfig()
        .getText(DynamicTextKey.Screen_AccountEditInfo_provinceHint)

    private val stateProvinceHint = ConfigSource.instance.fetchConfig()
        .getText(DynamicTextKey.Screen_AccountEditInfo_stateProvinceHint)

    /**
     * The one backing list for the state spinner. updateStateAdapter replaces its contents in
     * place, so the spinner keeps this same adapter instance.
     */
    internal val stateAdapter = ArrayAdapter(
        context,
        R.layout.spinner_item_text,
        mutableListOf<String>()
    )
    /**
     * True for Shipping forms, or when the prefill is marked as primary shipping. The country
     * spinner then lists only the United States with no prompt row, so its position 0 is the US.
     */
    private val usOnly = (prefill?.metaData?.isPrimaryShipping == true) || (
        formType == AddressFormType.Shipping
    )

    fun showSuggestions(suggestions: List<ExperiansAddressSearchSuggestion>) {
        val recyclerView: RecyclerView = binding.addressOneField.third

        (recyclerView.adapter as? AddressSuggestionAdapter)?.setSuggestions(suggestions)

        // The list is hidden when there are no suggestions, even if the adapter cast above failed
        // and nothing was set.
        recyclerView.setVisible(suggestions.isNotEmpty())
    }

    /**
     * A null address changes nothing. Otherwise the form keeps the names currently typed and takes
     * the id and the three flags from the prefill, each false when there is no prefill. The
     * suggestion's state and country strings then go through fillForm's name and abbreviation
     * matching.
     */
    fun applySuggestion(address: ExperianAddress?) {
        address?.let {
            this.selectedSuggestion = it
            fillForm(
                AddressFormModel(
                    prefill?.id,
                    binding.firstNameField.first.text.toString(),
                    binding.lastNameField.first.text.toString(),
                    it.addressLine1,
                    it.addressLine2,
                    it.city,
                    it.state,
                    it.postal,
                    it.country,
                    AddressFormModelMetaData(
                        prefill?.metaData?.isPrimaryShipping ?: false,
                        prefill?.metaData?.sameBillingAddress ?: false,
                        prefill?.metaData?.isMilitaryAddress ?: false
                    )
                )
            )
        }
    }

    /**
     * After every edit this restores black text and the field's normal hint and clears the error.
     * It undoes what checkRequiredField or the zip check set on a failed submit.
     */
    private fun bindHintOnChange(field: Pair<TextInputEditText, TextInputLayout>, hint: String) {
        val input = field.first
        val inputLayout = field.second

        input.setup()
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                input.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.black
                    )
                )
                inputLayout.hint = hint
                inputLayout.setErrorResource(R.string.defaultEmpty, false)
            }
        })
    }

    /**
     * A null model sets only the names, from the defaults or empty. The address fields, spinners
     * and checkboxes are left as they are.
     */
    internal fun fillForm(model: AddressFormModel?) {
        model ?: run {
            binding.firstNameField.first.setText(defaults?.firstName ?: "")
            binding.lastNameField.first.setText(defaults?.lastName ?: "")
            return
        }

        binding.firstNameField.first.setText(model.firstName)
        binding.lastNameField.first.setText(model.lastName)
        binding.addressOneField.first.setText(model.address1)
        binding.addressTwoField.first.setText(model.address2)
        binding.zipCodeField.first.setText(model.postalCode)
        binding.cityField.first.setText(model.city)

        // Set country
        (if (!usOnly) {
            // indexOfFirst gives -1 when no country matches by uppercase name or exact
            // abbreviation, so the +1 lands on 0, the prompt. A match at enum index 2 selects
            // position 3, because the prompt takes position 0.
            Country.values().indexOfFirst { (it.country.uppercase() == model.countryCode?.uppercase()) || (it.abbreviation == model.countryCode) }
                .plus(1)
        } else {
            // The US-only list has a single entry, so position 0 is the United States.
            0
        }).also {
            binding.countrySpinner.first.setSelection(it)
        }

        // Initially select the matching state, or the default prompt
        State.values().indexOfFirst { (it.state == model.state) || (it.abbreviation == model.state) }
            .plus(1).also { binding.stateSpinner.first.setSelection(it) }

        // After the country has been set, we can switch on both country and state properly
        when (Country.findByCountry(binding.countrySpinner.first.selectedItem.toString())) {
            // For the United States, the position is the State enum index plus one, the same as
            // the first pass above.
            Country.UnitedStates -> {
                State.values().indexOfFirst {
                    (it.state == model.state) ||
                        (it.abbreviation == model.state)
                }
                    .plus(1).also {
                        binding.stateSpinner.first.setSelection(it)
                    }
            }

            // For Canada, the position comes from Province order instead: a match at index 0
            // selects position 1, and no match gives 0.
            Country.Canada -> {
                Province.values().indexOfFirst {
                    (it.province == model.state) || (it.abbreviation == model.state)
                }
                    .plus(1).also {
                        binding.stateSpinner.first.setSelection(it)
                    }
            }

            else -> {}
        }

        // Billing forms hide these checkboxes in create, so their checked state is left untouched
        // here.
        if (formType != AddressFormType.Billing) {
            binding.isPrimaryShippingCheckbox.setChecked(model.metaData?.isPrimaryShipping == true)

            binding.isSameBillingAddressCheckBox.setChecked(model.metaData?.sameBillingAddress == true)

            binding.isMilitaryAddressCheckBox.setChecked(model.metaData?.isMilitaryAddress == true)
        }
    }

    /**
     * Resets every text field, both spinners to position 0 and all three checkboxes. It drops the
     * suggestion so that the next buildAddress checks every field.
     */
    fun clearForm() {
        this.selectedSuggestion = null
        binding.cityField.first.setText("")
        binding.zipCodeField.first.setText("")
        binding.lastNameField.first.setText("")
        binding.firstNameField.first.setText("")
        binding.addressOneField.first.setText("")
        binding.addressTwoField.first.setText("")

        // Set the spinners to the default
        binding.stateSpinner.first.setSelection(0)
        // Position 0 is the prompt, or the United States when usOnly is set.
        binding.countrySpinner.first.setSelection(0)

        binding.isPrimaryShippingCheckbox.setChecked(false)
        binding.isMilitaryAddressCheckBox.setChecked(false)
        binding.isSameBillingAddressCheckBox.setChecked(false)
    }

    /**
     * Throws when the selected country text matches no Country, as with the prompt row.
     * buildFormModel calls this, so building with the prompt selected throws.
     */
    private fun getCountryAbbreviation(): String {
        val country = Country.findByCountry(
            binding.countrySpinner.first.selectedItem.toString()
        ) ?: throw IllegalStateException("Missing or invalid country.")

        return country.abbreviation
    }

    /**
     * State names are tried before province names, so a name found in both enums resolves as a
     * state. The prompt row matches neither and throws.
     */
    private fun getStateAbbreviation(): String {
        val displayName = binding.stateSpinner.first.selectedItem.toString()

        val stateFound = State.findByState(displayName)
        val provinceFound = Province.findByProvince(displayName)

        // First check if it's a state
        stateFound?.abbreviation?.let { return it }

        // Then check if it's a province
        provinceFound?.abbreviation?.let { return it }

        throw IllegalStateException("Missing or invalid state/province.")
    }

    /**
     * Rebuilds the shared adapter with a prompt at position 0. State names follow for the US,
     * Province names for Canada, and all State names then all Province names for any other or null
     * country. It returns the same adapter instance.
     */
    fun updateStateAdapter(country: Country?): ArrayAdapter<String> {
        when (country) {
            Country.UnitedStates -> {
                stateAdapter.clear()
                stateAdapter.addAll(listOf(stateHint) + State.values().map { it.state })
                stateAdapter.notifyDataSetChanged()
            }
            Country.Canada -> {
                stateAdapter.clear()
                stateAdapter.addAll(listOf(provinceHint) + Province.values().map { it.province })
                stateAdapter.notifyDataSetChanged()
            }
            else -> {
                stateAdapter.clear()
                stateAdapter.addAll(listOf(stateProvinceHint) + State.values().map { it.state } + Province.values().map { it.province })
                stateAdapter.notifyDataSetChanged()
            }
        }

        return stateAdapter
    }

    /**
     * If the fields still equal the chosen suggestion, only the two names are checked, and the
     * model is built without the zip, city or spinner checks. The spinner items are compared with
     * the suggestion's raw state and country strings, so a mismatch falls through to the full
     * checks.
     */
    fun buildAddress(): AddressFormModel? {
        if (selectedSuggestion != null &&
            checkRequiredField(binding.firstNameField) &&
            checkRequiredField(binding.lastNameField) &&
            selectedSuggestion?.addressLine1 == binding.addressOneField.first.text.toString() &&
            selectedSuggestion?.addressLine2 == binding.addressTwoField.first.text.toString() &&
            selectedSuggestion?.postal == binding.zipCodeField.first.text.toString() &&
            selectedSuggestion?.city == binding.cityField.first.text.toString() &&
            selectedSuggestion?.state == (binding.stateSpinner.first.selectedItem?.toString()) &&
            selectedSuggestion?.country == (binding.countrySpinner.first.selectedItem?.toString())
        ) return this.buildFormModel()

        // Each check gets its own value, so every invalid field shows its error instead of
        // stopping at the first failure.
        val firstNameValid = checkRequiredField(binding.firstNameField)

        val lastNameValid = checkRequiredField(binding.lastNameField)

        var addressOneValid = true

        binding.addressOneField.let { (input, inputLayout) ->
            if (input.text?.isEmpty() == true) {
                input.hint = requiredFieldHint
                inputLayout.showError(requiredFieldHint, true)
                addressOneValid = false
            }
        }

        // The postal code is pattern-checked only once it is non-empty, and the pattern depends on
        // the selected country. The US takes five digits with an optional dash and four more, as
        // in 12345 or 12345-6789. Canada takes letter, digit, letter, an optional space, then
        // digit, letter, digit, as in A1B2C3 or A1B 2C3.
        val zipValid = if (!checkRequiredField(binding.zipCodeField)) {
            false
        } else {
            var validZipCode = false
            binding.zipCodeField.let { (input, inputLayout) ->
                val zipCode = input.text.toString()
                val country = Country.findByCountry(
                    binding.countrySpinner.first.selectedItem.toString()
                )

                when (country) {
                    Country.UnitedStates -> {
                        val pattern = Pattern.compile("^[0-9]{5}(?:-[0-9]{4})?$")
                        val matcher = pattern.matcher(zipCode)

                        validZipCode = matcher.matches()
                    }

                    Country.Canada -> {
                        val pattern =
                            Pattern.compile("^[ABCEGHJKLMNPRSTVXY][0-9][ABCEGHJKLMNPRSTVWXYZ] ?[0-9][ABCEGHJKLMNPRSTVWXYZ][0-9]$")
                        val matcher = pattern.matcher(zipCode)

                        validZipCode = matcher.matches()
                    }
                    else -> {
                        // With any other country or the prompt, the postal code never passes and
                        // the zip error is shown.
                        validZipCode = false
                    }
                }

                if (!validZipCode) {
                    inputLayout.hint = invalidZipCodeHint
                    inputLayout.showError(invalidZipCodeHint, true)
                }
            }
            validZipCode
        }

        // City only has to be non-empty.
        var cityValid = checkRequiredField(binding.cityField)

        var stateValid = false

        val country =
            Country.findByCountry(binding.countrySpinner.first.selectedItem.toString())

        // Shakes and reddens the country spinner when its text matches no Country, as with the
        // prompt row.
        showSpinnerState(country, binding.countrySpinner)

        // The state must come from the selected country's enum. A State name picked under Canada
        // fails. Under any other country stateValid stays false, so such forms never validate.
        when (country) {
            Country.UnitedStates -> {
                val state =
                    State.findByState(binding.stateSpinner.first.selectedItem.toString())

                showSpinnerState(state, binding.stateSpinner)

                stateValid = state != null
            }
            Country.Canada -> {
                val province =
                    Province.findByProvince(binding.stateSpinner.first.selectedItem.toString())

                showSpinnerState(province, binding.stateSpinner)

                stateValid = province != null
            }
            else -> {
                // Passing null marks the state spinner invalid as well.
                showSpinnerState(null, binding.stateSpinner)
                stateValid = false
            }
        }

        // Returns null if any single check failed; the failed fields already show their errors.
        return if (
            // Required fields
            firstNameValid &&
            lastNameValid &&
            addressOneValid &&
            zipValid &&
            cityValid &&
            stateValid &&
            country != null // country instance is any instance of the enum
        ) {
            return this.buildFormModel()
        } else {
            null
        }
    }

    /**
     * Reads the current field text and both spinner abbreviations, and throws through those
     * lookups if a spinner shows its prompt. Billing forms always report sameBillingAddress true
     * and the other two flags false, whatever the hidden checkboxes hold.
     */
    private fun buildFormModel() = AddressFormModel(
        id = prefill?.id,
        firstName = binding.firstNameField.first.text.toString(),
        lastName = binding.lastNameField.first.text.toString(),
        address1 = binding.addressOneField.first.text.toString(),
        address2 = binding.addressTwoField.first.text.toString(),
        city = binding.cityField.first.text.toString(),
        state = this.getStateAbbreviation(),
        postalCode = binding.zipCodeField.first.text.toString(),
        countryCode = this.getCountryAbbreviation(),
        metaData = AddressFormModelMetaData(
            isPrimaryShipping = if (formType != AddressFormType.Billing) {
                binding.isPrimaryShippingCheckbox.checkBox.isChecked
            } else {
                false
            },
            sameBillingAddress = if (formType == AddressFormType.Billing) {
                true
            } else {
                binding.isSameBillingAddressCheckBox.checkBox.isChecked
            },
            isMilitaryAddress = if (formType != AddressFormType.Billing) {
                binding.isMilitaryAddressCheckBox.checkBox.isChecked
            } else {
                false
            }
        )
    )

    /**
     * Null content marks the spinner invalid: it shakes, shows the required error and turns the
     * selected row's text red_2. Otherwise the row text turns black_4, but the layout's error is
     * not cleared here.
     */
    internal fun <T> showSpinnerState(
        spinnerContent: T?,
        field: Pair<Spinner, TextInputLayout>
    ) = field.let { (spinner, inputLayout) ->
        if (spinnerContent == null) {
            spinner.animate(Techniques.Shake)
            inputLayout.showError(requiredFieldHint, true)
            spinner.selectedView.findViewById<TextView>(android.R.id.text1)
                .setTextColor(ContextCompat.getColor(context, R.color.red_2))
        } else {
            spinner.selectedView.findViewById<TextView>(android.R.id.text1)
                .setTextColor(ContextCompat.getColor(context, R.color.black_4))
        }
    }
    /**
     * Only empty text counts as missing, so a single space passes. On failure it sets the required
     * hint and error, which bindHintOnChange clears on the next edit.
     */
    private fun checkRequiredField(field: Pair<TextInputEditText, TextInputLayout>): Boolean {
        field.let { (input, inputLayout) ->

            if (input.text?.isEmpty() == true) {
                input.hint = requiredFieldHint
                inputLayout.showError(requiredFieldHint, true)
                return false
            }
        }

        return true
    }

    companion object {
        fun create(
            context: Context,
            binding: FormConfig,
            formType: AddressFormType,
            prefill: AddressFormModel?,
            defaults: AddressFormDefault?
        ): AddressFormHelper {
            // The order below matters. The spinners get their adapters before fillForm, so the
            // positions it sets land on filled lists.
            val helper = AddressFormHelper(
                context = context,
                binding = binding,
                formType = formType,
                prefill = prefill,
                defaults = defaults
            )

            // Each bound field resets its hint, colour and error whenever its text changes.
            helper.bindHintOnChange(
                field = helper.binding.firstNameField,
                hint = helper.firstNameHint
            )
            helper.bindHintOnChange(
                field = helper.binding.firstNameField,
                hint = helper.firstNameHint
            )
            helper.bindHintOnChange(
                field = helper.binding.lastNameField,
                hint = helper.lastNameHint
            )
            helper.binding.addressOneField.let { (input, inputLayout) ->
                input.setup()
                input.addTextChangedListener(
                    object : TextWatcher {
                        override fun beforeTextChanged(
                            p0: CharSequence?,
                            p1: Int,
                            p2: Int,
                            p3: Int
                        ) {
                            // no op
                        }

                        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                            // no op
                        }

                        override fun afterTextChanged(p0: Editable?) {
                            if (helper.selectedSuggestion == null || helper.selectedSuggestion?.addressLine1 != input.text.toString() || input.text.toString() == "") {

                                input.setTextColor(
                                    ContextCompat.getColor(
                                        helper.context,
                                        R.color.black
                                    )
                                )
                                inputLayout.hint = helper.addressLine1Hint
                                inputLayout.setErrorResource(R.string.defaultEmpty, false)
                            }
                        }
                    }
                )
            }
            helper.bindHintOnChange(
                field = helper.binding.addressTwoField,
                hint = helper.addressLine2Hint
            )
            helper.bindHintOnChange(
                field = helper.binding.zipCodeField,
                hint = helper.zipcodeHint
            )
            helper.bindHintOnChange(
                field = helper.binding.cityField,
                hint = helper.cityHint
            )

            // The three checkboxes show only on non-Billing forms, matching fillForm and
            // buildFormModel, which ignore them for Billing.
            helper.binding.isPrimaryShippingCheckbox.setVisible(helper.formType != AddressFormType.Billing)

            helper.binding.isSameBillingAddressCheckBox.setVisible(helper.formType != AddressFormType.Billing)

            helper.binding.isMilitaryAddressCheckBox.setVisible(helper.formType != AddressFormType.Billing)

            val countrySpinner = helper.binding.countrySpinner.first
            val stateSpinner = helper.binding.stateSpinner.first
            // US-only forms list just the United States with no prompt. Otherwise the prompt sits
            // at position 0 before every Country name, which is the offset that fillForm's +1
            // relies on.
            val countryAdapter = ArrayAdapter(
                helper.context,
                R.layout.spinner_item_text,
                if (helper.usOnly) {
                    listOf(Country.UnitedStates.country)
                } else {
                    listOf(helper.countryHint) + Country.values().map { it.country }
                }
            )
            countrySpinner.adapter = countryAdapter

            stateSpinner.adapter = helper.stateAdapter

            // Set the default content for the state spinner
            helper.updateStateAdapter(
                if (helper.usOnly) {
                    Country.UnitedStates
                } else {
                    // The state list is seeded from whatever the country spinner shows before
                    // fillForm runs. If that text matches no country, the combined state and
                    // province list is used.
                    Country.findByCountry(countrySpinner.selectedItem.toString())
                }
            )

            // Handle state spinner interactions: the choice is recorded for a later country change
            stateSpinner.onItemSelectedListener = CountrySpinnerListener(helper)

            // Handle country spinner interactions
            countrySpinner.onItemSelectedListener = AddressFormSpinnerListener(helper)

            // Both spinner listeners are in place before fillForm sets the spinner positions.
            helper.fillForm(prefill)

            var addressFieldTriple = helper.binding.addressOneField
            val recyclerView: RecyclerView = addressFieldTriple.third

            // One mutable flag, shared by the click handler and the search text handler so both
            // see the same value. It starts false.
            var triggerSearch = Ref.BooleanRef()

            triggerSearch.element = false

            val suggestionAdapter = AddressSuggestionAdapter()

            // A click on a suggestion goes to a handler that holds the helper, the shared flag,
            // the adapter and the list view.
            suggestionAdapter.onItemClick = AddressSuggestionClickHandler(helper, triggerSearch, suggestionAdapter, recyclerView)

            recyclerView.adapter = suggestionAdapter

            val autocompleteAdapter = AddressAutoCompleteAdapter(helper.context, R.layout.item_address_search, R.id.tv_address_search)

            autocompleteAdapter.autoCompleteAddressSearch = AddressSearchTextHandler(helper, triggerSearch, recyclerView)

            helper.binding.addressOneField.first.setAdapter(autocompleteAdapter)

            helper.binding.addressOneField.first.onFocusChangeListener = RecyclerFocusListener(suggestionAdapter, recyclerView)

            helper.binding.addressOneField.first.addTextChangedListener(SuggestionTextWatcher(recyclerView))

            return helper
        }
    }
}
