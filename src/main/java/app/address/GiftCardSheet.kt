/*
 * Bottom sheet where the user enters a gift card number and PIN, sees cards already applied, and
 * removes them. The host must assign giftCardItems, balance, listener and onBackButtonPressed
 * before the view is created, because onViewCreated reads them at once. The sheet checks every
 * apply attempt locally. Removals change giftCardItems in place and re-run the balance check. Both
 * outcomes are reported through GiftCardSheetListener. updateBalanceState shares the binding with
 * onClick and decides whether the inputs and apply button are usable.
 */
package app.address

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.customer.ConfigSource
import app.sheet.BaseBottomSheet
import app.ui.binding.GiftCardFormBinding
import com.fenlatia.android.R
import com.fenlatia.android.config.DynamicTextKey
import app.util.ViewUtils

class GiftCardSheet : BaseBottomSheet(), View.OnClickListener {

    private lateinit var binding: GiftCardFormBinding

    /**
     * Both texts are read from the config when the sheet object is constructed, not each time the
     * view is created.
     */
    private val title: String = ConfigSource.instance
        .fetchConfig()
        .getText(DynamicTextKey.Gift_card_title)
    private val applyButtonText: String = ConfigSource.instance
        .fetchConfig()
        .getText(DynamicTextKey.Gift_card_apply_button)

    lateinit var onBackButtonPressed: () -> Unit
    lateinit var listener: GiftCardSheetListener

    /**
     * The sheet keeps this list as its own copy of the applied cards. Removals replace it, and
     * onClick reads it to reject a duplicate number.
     */
    lateinit var giftCardItems: List<GiftCardItem>
    /**
     * With the default of 0.0 the balance check counts as covered even when no cards are applied,
     * so the form starts locked unless the host sets a positive value.
     */
    var balance: Double = 0.0

    interface GiftCardSheetListener {
        fun onGiftCardApplied(giftCardNumber: String, pin: String)
        fun onGiftCardRemoved(itemId: String)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.gift_card_form, container, false)

        // Throws with the resource name when the layout lacks a bound view
        fun <T : View> findRequiredView(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Arguments are positional, so their order must match the GiftCardFormBinding constructor.
        binding = GiftCardFormBinding(
            view as ConstraintLayout,
            findRequiredView(R.id.appliedGiftCard),
            findRequiredView(R.id.apply_button),
            findRequiredView(R.id.clear_icon),
            findRequiredView(R.id.helperText),
            findRequiredView(R.id.info_icon),
            findRequiredView(R.id.gift_card_input),
            findRequiredView(R.id.code_layout),
            findRequiredView(R.id.pin_input),
            findRequiredView(R.id.pin_layout),
            findRequiredView(R.id.title),
        )
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.helperText.text = title
        ViewUtils.disableSuggestions(binding.pinInput)
        ViewUtils.disableSuggestions(binding.codeInput)
        binding.infoIcon.setOnClickListener(this)
        binding.clearIcon.setOnClickListener(this)
        binding.applyButton.text = applyButtonText
        // The removal callback filters out every item with the given id. It pushes the shorter
        // list back to the view and re-runs the balance check, which may unlock the form, before
        // it notifies the listener.
        binding.appliedGiftCard.run {
            giftCards = giftCardItems
            onRemoveAppliedGiftCard = {
                giftCardItems = giftCardItems.filterNot { i -> i.id == it }
                binding.appliedGiftCard.giftCards = giftCardItems
                updateBalanceState()
                listener.onGiftCardRemoved(it)
            }
        }
        updateBalanceState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Compares the outstanding balance with the sum of applied amounts. Any remainder under one
     * cent counts as covered, which absorbs floating-point drift from summing Doubles.
     */
    private fun updateBalanceState() {
        // Applied cards already cover the balance: show the leftover and lock the form
        if (balance - giftCardItems.map { it.amount }.sum() < 0.01) {
            binding.errorText.run {
                ViewUtils.setVisible(this, true)
                text = resources.getString(
                    R.string.error_text,
                    resources.getString(
                        R.string.error_balance_amount, giftCardItems.map { it.amount }
                            .sum() - balance,
                    ),
                )
            }
            // TYPE_NULL stops the soft keyboard from editing the fields while the balance is
            // covered. The else branch restores numeric input.
            binding.codeInput.inputType = InputType.TYPE_NULL
            binding.pinInput.inputType = InputType.TYPE_NULL
            binding.applyButton.isEnabled = false
        } else {
            binding.errorText.run {
                ViewUtils.setVisible(this, false)
            }
            // After each edit the matching layout's error is set again through ViewUtils.setError
            // with a false flag. The other two callbacks do nothing.
            binding.codeInput.run {
                inputType = InputType.TYPE_CLASS_NUMBER
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        binding.codeLayout.run {
                            ViewUtils.setError(this, "", false)
                        }
                    }
                })
            }
            binding.pinInput.run {
                inputType = InputType.TYPE_CLASS_NUMBER
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        binding.pinLayout.run {
                            ViewUtils.setError(this, "", false)
                        }
                    }
                })
            }
            // The click listener is attached only in this branch. A sheet that opens already
            // covered gets no apply handler until a removal re-runs this method.
            binding.applyButton.run {
                setOnClickListener(this@GiftCardSheet)
                isEnabled = true
            }
        }
    }

    /**
     * Dispatches by view id. A null view or an unknown id falls through every branch and does
     * nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.applyButton.id -> {
                val code = binding.codeInput.text?.toString()
                val pin = binding.pinInput.text?.toString()
                // A code counts as already in use when its last four characters equal some card's
                // lastFour. For example, "123456789012" matches a card whose lastFour is "9012".
                // The condition short-circuits, so takeLast runs only on a non-empty code. The
                // flags in FailedGiftCard are then computed independently, so several can be true
                // at once.
                val result =
                    if (code.isNullOrEmpty() || pin.isNullOrEmpty() || giftCardItems.any {
                            it.lastFour == code.takeLast(
                                4,
                            )
                        }
                    ) {
                        FailedGiftCard(
                            code.isNullOrEmpty(),
                            pin.isNullOrEmpty(),
                            giftCardItems.any { it.lastFour == (code?.takeLast(4) ?: "") },
                        )
                    } else {
                        ValidatedGiftCard(code, pin)
                    }
                when (result) {
                    is FailedGiftCard -> {
                        if (result.giftCardNumberMissing) {
                            ViewUtils.setError(binding.codeLayout, "Required")
                        }
                        if (result.pinMissing) {
                            ViewUtils.setError(binding.pinLayout, "Required")
                        }
                        // This check runs after the missing-number check, so when both flags are
                        // set the code layout ends up showing "Already Applied".
                        if (result.giftCardAlreadyInUse) {
                            ViewUtils.setError(binding.codeLayout, "Already Applied")
                        }
                    }
                    is ValidatedGiftCard -> {
                        // The sheet is dismissed before the listener receives the validated number
                        // and PIN.
                        dismiss()
                        listener.onGiftCardApplied(result.giftCardNumber, result.pin)
                    }
                }
            }

            binding.infoIcon.id -> {
                dismiss()
            }

            // Unlike the info icon, the clear icon also runs the host's back callback after
            // dismissing.
            binding.clearIcon.id -> {
                dismiss()
                onBackButtonPressed()
            }
        }
    }

    fun clearFindViewByIdCache() {
    }
}
