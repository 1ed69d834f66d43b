/*
 * Bottom sheet that lists payment methods and applied gift cards and reports what the user picks
 * to a Listener. The host sets paymentMethods, appliedGiftCards and listener before the view is
 * created, because onViewCreated reads the two lists once. onCreateView fills binding, and
 * onViewCreated, onClick, onKey and the gift card callback all read it afterwards. Row taps arrive
 * from PaymentMethodAdapter through onPaymentSelected, button taps arrive through the shared
 * onClick, and back presses arrive through onKey. Every path except gift card removal dismisses
 * the sheet, and any listener call comes after that dismiss.
 */
package app.address

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.media.R
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.customer.ConfigSource
import app.sheet.BaseBottomSheet
import app.ui.binding.GiftCardBinding
import com.fenlatia.android.ui.checkout.AppliedGiftCardView
import com.fenlatia.android.ui.common.FenlatiaPrimaryButton
import androidx.core.view.isVisible

class PaymentMethodSheet : BaseBottomSheet(), PaymentSelectionListener, View.OnClickListener, DialogInterface.OnKeyListener {

    /**
     * Rows handed to the adapter in onViewCreated; a later reassignment is not shown.
     */
    var paymentMethods = listOf<PaymentListItem>()
    /**
     * Cards shown in giftCardView. A size of three or more hides the add-gift-card button, and a
     * removal replaces this list with a filtered copy.
     */
    var appliedGiftCards = listOf<GiftCardItem>()
    /**
     * lateinit, so it must be assigned before any row tap, button tap or gift card removal, or
     * reading it throws UninitializedPropertyAccessException.
     */
    lateinit var listener: Listener

    interface Listener {
        fun onPaymentMethodChosen(paymentId: String)
        fun onAddPaymentClicked()
        fun onAddGiftCardClicked()
        fun onGiftCardRemoved2(cardId: String)
    }

    /**
     * Assigned only in onCreateView; onViewCreated and the click handlers must run after it.
     */
    lateinit var binding: GiftCardBinding

    /**
     * Dismisses the sheet first and then reports the chosen id to the host.
     */
    override fun onPaymentSelected(paymentId: String) {
        dismiss()
        listener.onPaymentMethodChosen(paymentId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(2131558724, container, false)
        // Binds the layout's views, failing on the first one that is missing
        var missingId = 2131361954
        val giftCardButton = view.findViewById<AppCompatButton>(2131361954)
        if (giftCardButton != null) {
            missingId = 2131361955
            val paymentButton = view.findViewById<FenlatiaPrimaryButton>(2131361955)
            if (paymentButton != null) {
                missingId = 2131361998
                val giftCardView = view.findViewById<AppliedGiftCardView>(2131361998)
                if (giftCardView != null) {
                    missingId = 2131362014
                    val backButton = view.findViewById<ImageView>(2131362014)
                    if (backButton != null) {
                        missingId = 2131362681
                        val recyclerView = view.findViewById<RecyclerView>(2131362681)
                        if (recyclerView != null) {
                            missingId = R.id.title
                            val titleView = view.findViewById<TextView>(R.id.title)
                            if (titleView != null) {
                                binding = GiftCardBinding(
                                    view as ScrollView, giftCardButton, paymentButton, giftCardView,
                                    backButton, recyclerView, titleView
                                )
                                // Makes the dialog non-cancelable, so the default back and
                                // outside-touch handling no longer closes it, and onKey takes over
                                // the back key.
                                isCancelable = false
                                dialog?.setOnKeyListener(this)
                                return binding.rootView
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the id of the first lookup that returned null; getResourceName turns it
        // into a readable name for the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // Only the key-up of back is consumed, so dismiss runs once per press. Key-down and all
        // other keys return false and pass on.
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
            dismiss()
            return true
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.titleView.text = arguments?.getString(PAYMENT_TITLE_KEY)
        binding.primaryButton.apply {
            text = arguments?.getString(PAYMENT_BUTTON_TEXT_KEY)
            setOnClickListener(this@PaymentMethodSheet)
        }
        // featureFlags may be null, in which case disableGiftCard is null and the comparison with
        // true treats the flag as off.
        val disableGiftCard = ConfigSource.instance.fetchConfig().featureFlags?.disableGiftcard
        binding.button.apply {
            // Hidden when the flag is true or three or more cards are applied. For example, two
            // cards with a null flag shows the button, and three cards hides it whatever the flag
            // says.
            if (disableGiftCard == true || appliedGiftCards.size >= 3) {
                isVisible = false
            } else {
                isVisible = true
                val secondaryText = arguments?.getString(PAYMENT_SECONDARY_BUTTON_TEXT_KEY).orEmpty()
                // takeIf drops the icon when the label is empty, so an empty or missing label gets
                // plain empty text.
                val secondaryDrawable = ContextCompat.getDrawable(requireContext(), 2131230980)?.takeIf {
                    secondaryText.isNotEmpty()
                }
                // Prefixes the label with the drawable as an inline icon
                val textToSet = if (secondaryDrawable != null) {
                    // Sized as a square one text line high, so the icon matches the label height.
                    secondaryDrawable.setBounds(0, 0, this.lineHeight, this.lineHeight)
                    SpannableStringBuilder(secondaryText).also {
                        // Inserts three spaces, but the ImageSpan covers only index 0. The icon
                        // replaces the first space and the other two stay as a gap before the
                        // label.
                        it.insert(0, "   ")
                        it.setSpan(
                            ImageSpan(secondaryDrawable), 0, 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                } else {
                    secondaryText
                }
                text = textToSet
                setOnClickListener(this@PaymentMethodSheet)
            }
        }
        // The image view, primaryButton and button all use this sheet's onClick, which tells them
        // apart by view id.
        binding.imageView.setOnClickListener(this)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            // Passes this sheet as the PaymentSelectionListener, so row taps reach
            // onPaymentSelected.
            adapter = PaymentMethodAdapter(paymentMethods, this@PaymentMethodSheet)
        }

        binding.giftCardView.apply {
            giftCards = appliedGiftCards
            // Shows the list without the removed card and reports its id. appliedGiftCards is
            // updated to the shown list so later removals start from it.
            onRemoveAppliedGiftCard = { paymentId ->
                val newGiftCards = appliedGiftCards.filter { it.id != paymentId }
                appliedGiftCards = newGiftCards
                binding.giftCardView.giftCards = newGiftCards
                listener.onGiftCardRemoved2(paymentId)
            }
        }
    }

    override fun onClick(view: View?) {
        // Matched by id in this order. A null view or any other id does nothing.
        when (view?.id) {
            binding.primaryButton.id -> {
                dismiss()
                listener.onAddPaymentClicked()
            }
            binding.button.id -> {
                dismiss()
                listener.onAddGiftCardClicked()
            }
            binding.imageView.id -> {
                dismiss()
            }
        }
    }

    companion object {
        /**
         * Keys the host puts in arguments. A missing title or button key sets null text, and a
         * missing secondary key gives an empty, icon-free label.
         */
        const val PAYMENT_TITLE_KEY = "TitleKey"
        const val PAYMENT_BUTTON_TEXT_KEY = "ButtonTextKey"
        const val PAYMENT_SECONDARY_BUTTON_TEXT_KEY = "SecondaryButtonTextKey"
    }
}
