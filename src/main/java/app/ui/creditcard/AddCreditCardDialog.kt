/*
 * Collects a credit card in a bottom sheet: the number, CVV and expiry can be typed or filled from
 * a card scanner, and a CardFormValidator checks them before they go to the host. onCreateView
 * builds a FormScreenBinding by hand from the form layout. onViewCreated labels the controls and
 * creates the validator, so validation works only once the view exists. onClick handles every
 * button, submitCard reports back through shouldAddBilling, and onActivityResult copies scan
 * results into the fields. The host must set listener and onNavigateBack before the matching
 * buttons are tapped.
 */
package app.ui.creditcard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import app.address2.CardFormValidator
import app.address2.CreditCardValidated
import app.customer.ConfigSource
import app.sheet.BaseBottomSheet
import app.ui.binding.FormScreenBinding
import app.util.ViewUtils
import com.fenlatia.android.R
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.ui.common.FenlatiaPrimaryButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard

public class AddCreditCardDialog : BaseBottomSheet(), View.OnClickListener {
  private val title: String

  private val addLabel: String

  private val billingLabel: String

  public lateinit var binding: FormScreenBinding

  /**
   * Receives submitted cards and the add-billing tap; as a lateinit property, reading it before
   * assignment throws UninitializedPropertyAccessException.
   */
  public lateinit var listener: AddCreditCardListener

  /**
   * Invoked after the sheet is dismissed by the back button, and it follows the same lateinit
   * rule.
   */
  public lateinit var onNavigateBack: () -> Unit

  /**
   * Assigned in onViewCreated, so a tap on add before then would throw.
   */
  private lateinit var creditCardForm: CardFormValidator

  public fun clearFindViewByIdCache() {
  }

  public override fun onDestroyView() {
    super.onDestroyView()
  }

  public override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    val view = inflater.inflate(R.layout.form_screen, container, false)
    // One id variable is reused so that each lookup and its failure message name the same view.
    var id = R.id.primaryButton
    val primaryButton = view.findViewById<FenlatiaPrimaryButton>(id) ?:
        throwMissingResourceException(view, id)
    id = R.id.logoImage
    val logoImage = view.findViewById<ImageView>(id) ?:
        throwMissingResourceException(view, id)
    id = R.id.startGuideline
    val startGuideline = view.findViewById<Guideline>(id)
        ?: throwMissingResourceException(view, id)
    id = R.id.endGuideline
    val endGuideline = view.findViewById<Guideline>(id) ?:
        throwMissingResourceException(view, id)
    id = R.id.emailInput
    val emailInput = view.findViewById<TextInputEditText>(id) ?:
        throwMissingResourceException(view, id)
    id = R.id.emailLayout
    val emailLayout = view.findViewById<TextInputLayout>(id) ?:
        throwMissingResourceException(view, id)
    id = R.id.passwordInput
    val passwordInput = view.findViewById<TextInputEditText>(id) ?:
        throwMissingResourceException(view, id)
    id = R.id.passwordLayout
    val passwordLayout = view.findViewById<TextInputLayout>(id) ?:
        throwMissingResourceException(view, id)
    id = R.id.confirmInput
    val confirmInput = view.findViewById<TextInputEditText>(id) ?:
        throwMissingResourceException(view, id)
    id = R.id.confirmLayout
    val confirmLayout = view.findViewById<TextInputLayout>(id) ?:
        throwMissingResourceException(view, id)
    id = R.id.closeImage
    val closeImage = view.findViewById<ImageView>(id) ?:
        throwMissingResourceException(view, id)
    id = R.id.secondaryButton
    val secondaryButton = view.findViewById<FenlatiaPrimaryButton>(id) ?:
        throwMissingResourceException(view, id)
    id = R.id.title
    val titleText = view.findViewById<TextView>(id) ?:
        throwMissingResourceException(view, id)
    // The root is cast to ConstraintLayout, so form_screen must have one as its root; the views
    // are passed in the binding constructor's order.
    this.binding = FormScreenBinding(view as ConstraintLayout,
        primaryButton, logoImage, startGuideline, endGuideline, emailInput, emailLayout,
        passwordInput, passwordLayout, confirmInput, confirmLayout, closeImage, secondaryButton,
        titleText)
    return this.binding.rootView
  }

  public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    binding.title.setText(this.title)
    binding.backButton.setOnClickListener(this)
    // The billing button starts hidden and is shown only by shouldAddBilling(true).
    ViewUtils.setVisible(binding.shouldAddBilling, false)
    binding.shouldAddBilling.text = this.billingLabel
    binding.shouldAddBilling.setOnClickListener(this)
    binding.addButton.text = this.addLabel
    binding.addButton.setOnClickListener(this)
    binding.scanCard.setOnClickListener(this)
    ViewUtils.removeAll(binding.inputCvvEditText)
    ViewUtils.removeAll(binding.inputExpDateEditText)
    ViewUtils.removeAll(binding.inputCardNumberEditText)
    // The card number, CVV and expiry inputs are paired with the email, password and confirm
    // layouts respectively, reusing the generic form layouts for the card fields.
    this.creditCardForm = CardFormValidator.create(requireContext(),
        Pair(binding.inputCardNumberEditText, binding.emailLayout),
        Pair(binding.inputCvvEditText, binding.passwordLayout),
        Pair(binding.inputExpDateEditText, binding.confirmLayout), false)
  }

  /**
   * Passed to submitCard as its result callback. It always clears the add button's loading state
   * first. True swaps the add button for the billing button, and false closes the sheet.
   */
  private fun shouldAddBilling(shouldAdd: Boolean) {
    binding.addButton.setLoading(false)
    if (shouldAdd) {
      ViewUtils.setVisible(binding.shouldAddBilling, true)
      ViewUtils.setVisible(binding.addButton, false)
    } else {
      dismiss()
    }
  }

  public override fun onClick(v: View?) {
    when (v?.id) {
      binding.backButton.id -> {
        dismiss()
        // The sheet is dismissed before the host's back action runs.
        this.onNavigateBack.invoke()
      }
      binding.addButton.id -> {
        // Only a CreditCardValidated result is submitted; any other result leaves the form as it is,
        // with no loading shown.
        when (val form = this.creditCardForm.validate()) {
          is CreditCardValidated -> {
            // Loading stays on until the listener calls back into shouldAddBilling.
            binding.addButton.setLoading(true)
            // cardNumber and cardType are asserted non-null, so a validated result without them
            // throws NullPointerException.
            listener.submitCard(CreditCardDialogModel(form.expirationMonth, form.expirationYear,
                    form.cardNumber!!, form.cardType!!), ::shouldAddBilling)
          }
          else -> {
          }
        }
      }
      binding.shouldAddBilling.id -> {
        // The sheet closes before the host is told to open billing.
        dismiss()
        listener.onAddBillingClicked()
      }
      binding.scanCard.id -> requireActivity().also {
        // The scanner is set to hide its logo, skip manual entry, scan the expiry and require both
        // expiry and CVV, with the app's blue as the guide colour.
        val intent = Intent(it, CardIOActivity::class.java).putExtra("io.card.payment.useCardIOLogo", false).putExtra("io.card.payment.hideLogo", true).putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true).putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true).putExtra(CardIOActivity.EXTRA_SCAN_EXPIRY, true).putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, true).putExtra(CardIOActivity.EXTRA_GUIDE_COLOR, ContextCompat.getColor(requireContext(), R.color.primary_blue_1))
        // This request code has to match the branch in onActivityResult, or the scan result is
        // ignored.
        startActivityForResult(intent, 24)
      }
    }
  }

  @Suppress(
    "DEPRECATION"
  )
  public override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: android.content.Intent?,
  ) {
    super.onActivityResult(requestCode, resultCode, data)
    when (requestCode) {
      // Card scanner started from onClick
      24 -> {
        // When no data or no scan result comes back, every field is left unchanged.
        if (data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
          val scanResult = data.getParcelableExtra<io.card.payment.CreditCard>(CardIOActivity.EXTRA_SCAN_RESULT) as CreditCard
          val number =  scanResult.cardNumber
          binding.inputCardNumberEditText.setText(number)
          // An invalid expiry leaves the expiry field as it was.
          if (scanResult.isExpiryValid) {
            // The month is zero-padded and the year is appended, e.g. month 3 and year 2027 give
            // 032027.
            val expiration = String.format("%02d", scanResult.expiryMonth)
            val expirationDate = expiration + scanResult.expiryYear
            binding.inputExpDateEditText.setText(expirationDate)
          }
          val cvv = scanResult.cvv
          // The CVV is written only when the scan provided one.
          if (cvv != null) {
            binding.inputCvvEditText.setText(cvv)
          }
        }
      }
    }
  }

  /**
   * Implemented by the host; submitCard has to call onResult eventually, because until then the
   * add button keeps loading.
   */
  public interface AddCreditCardListener {
    public fun onAddBillingClicked()

    public fun submitCard(ccModel: CreditCardDialogModel, onResult: (Boolean) -> Unit)
  }

  /**
   * The texts are read from the config when the fragment object is constructed, and they are
   * stored in vals, so later config changes don't reach an existing instance.
   */
  init {
    this.title = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.AddCreditCardModal_title)
    this.addLabel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.AddCreditCardModal_add)
    this.billingLabel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.AddCreditCardModal_billing)
  }
}

// Same failure as a generated view binding when a required child view is absent.
private fun throwMissingResourceException(view: View, id: Int): Nothing {
  // The message names the resource entry rather than its number, so a layout missing the view is
  // easy to trace.
  val resourceName = view.resources.getResourceName(id)
  throw NullPointerException("Missing required view with ID: " + resourceName)
}
