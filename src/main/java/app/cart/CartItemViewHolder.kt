/*
 * Holds one cart card binding along with its list type, listeners and swipe flag. Action labels
 * and doorbuster dialog texts are read from the configuration when the holder is created, then
 * used by the adapter and listeners on each bind and click. Swipeable holders get a touch listener
 * that slides the card and enables the buttons once they are revealed; the shared swipeLimit
 * bounds that slide.
 */
package app.cart

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.elvetro.ui.SwipeTouchListener
import app.customer.ConfigSource
import app.ui.binding.PanelDialogBinding as ListItemCartBinding
import app.util.dp
import app.util.visible
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.ui.adapters.cart.ListType

class CartItemViewHolder(
    val binding: ListItemCartBinding,
    val listType: ListType,
    val listener: CartItemListener?,
    val warningListener: CartWarningListener?,
    val swipeable: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Fetched once per holder at creation, so existing holders do not see configuration changes
     * made after that.
     */
    val lowInventoryText = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_lowInventoryItemWarning)
    val saveForLaterText = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_saveItemForLater)
    val editText = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_editCartItem)
    val deleteText = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_deleteCartItem)
    val moveToCartText = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_moveItemToCart)
    val barcodeText = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_barcode)
    val doorbusterPromoText =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_doorbusterPromoWarning)
    val doorbusterTitle =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_doorbusterWarningDialogTitle)
    val doorbusterBody =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Cart_doorbusterWarningDialogBody)

    init {
        // Buttons start disabled and are enabled only when a swipe finishes revealing them.
        if (swipeable) {
            val listener = SwipeListener(this)
            binding.root.setOnTouchListener(SwipeTouchListener(listener))
            setButtonsEnabled(false)
        }

    }

    /**
     * Appends the message and a newline to the warnings text, colors only the message part, and
     * shows the view; for "Low stock" the span covers the first 9 characters and leaves the
     * newline uncolored.
     */
    fun appendWarning(message: String, @ColorRes color: Int) {
        val warning = SpannableString("$message\n")
        val spanColor = ContextCompat.getColor(binding.root.context, color)
        warning.setSpan(
            ForegroundColorSpan(spanColor), 0, message.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.panel.productWarnings.append(warning)
        binding.panel.productWarnings.visible = true
    }

    fun setButtonsEnabled(enabled: Boolean) {
        binding.primaryButton.isEnabled = enabled
        binding.secondaryButton.isEnabled = enabled
        binding.tertiaryButton.isEnabled = enabled
    }

    companion object {
        val swipeLimit = dp(-64f)

        /**
         * Lets swipe end actions toggle a holder's buttons through the companion.
         */
        fun toggleButtons(holder: CartItemViewHolder, enabled: Boolean) {
            holder.setButtonsEnabled(enabled)
        }
    }

}
