/*
 * Inflates payment_view2 and fills one payment row: card type text, last digits, expiration and a
 * card icon. Two dynamic texts come from ConfigSource when each instance is built. The card type
 * string chooses both the label and the icon. The constructor does all of the binding, and the
 * view references stay public for later use.
 */
package app.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.customer.ConfigSource
import app.util.ViewUtils
import com.fenlatia.android.R
import com.fenlatia.android.api.models.PaymentMethod
import com.fenlatia.android.config.DynamicTextKey

class PaymentMethodView2
/**
 * The attrs argument is accepted but never used, because FrameLayout always gets null.
 */
@JvmOverloads constructor(context: Context, attrs: AttributeSet?, paymentMethod: PaymentMethod, showDividingLine: Boolean) :
        FrameLayout(context, null) {


    // Property initializers run before init, so both texts are ready when init formats the row.
    val fenlatiaCard = ConfigSource.instance.fetchConfig().getText(
            DynamicTextKey.Screen_AccountSettings_fenlatiaCard)

    // Used below as the format pattern for the expiration date.
    val expiration = ConfigSource.instance.fetchConfig().getText(
            DynamicTextKey.Screen_AccountSettings_expiration)
    var methodTypeTextView: TextView? = null
    var lastDigitsTextView: TextView? = null
    var expirationTextView: TextView? = null
    var paymentMethodIconImageView: ImageView? = null
    var editMethodTextView: TextView? = null
    var dividingLineView: View? = null

    init {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        layoutInflater.inflate(R.layout.payment_view2, this)

        methodTypeTextView = findViewById(R.id.method_type)
        lastDigitsTextView = findViewById(R.id.last_four)
        expirationTextView = findViewById(R.id.expiration)
        paymentMethodIconImageView = findViewById(R.id.payment_icon)
        editMethodTextView = findViewById(R.id.edit_payment_method)

        dividingLineView = findViewById(R.id.dividing_line)

        // INVISIBLE keeps the row height the same as rows that show the line.
        if (!showDividingLine && dividingLineView != null) {
            dividingLineView?.visibility = View.INVISIBLE
        }

        // The match is case-sensitive. Only "fenlatia" is swapped for dynamic text; any other type
        // is shown as it arrives.
        methodTypeTextView?.text = when (paymentMethod.cardType) {
            "fenlatia" -> fenlatiaCard
            else -> paymentMethod.cardType
        }
        // The last-digits format comes from PaymentMethod.
        lastDigitsTextView?.text = paymentMethod.formattedLastDigits()

        // If the pattern were "Expires %s" and expiration() returned "04/27", the result would be
        // "Expires 04/27".
        expirationTextView?.text = java.lang.String.format(expiration, paymentMethod.expiration() )
        // The expiration is hidden only when expiration() returns exactly "00/0". The text is
        // still set before that check.
        expirationTextView?.let {
            ViewUtils.setVisible(
                it,(paymentMethod.expiration()!="00/0"))
        }

        // Matching is case-sensitive. The "fenlatia" type also gets its own logo here. Any type
        // not listed hides the icon with GONE and leaves the label showing.
        when (paymentMethod.cardType) {
            "Amex" -> paymentMethodIconImageView?.setImageResource(R.drawable.amex_card_icon)
            "fenlatia" -> paymentMethodIconImageView?.setImageResource(R.drawable.ic_fenlatia_card_logo)
            "Discover" -> paymentMethodIconImageView?.setImageResource(R.drawable.discover_card_icon)
            "Jcb" -> paymentMethodIconImageView?.setImageResource(R.drawable.jcb_card_icon)
            "Master" -> paymentMethodIconImageView?.setImageResource(R.drawable.mastercard_icon)
            "PayPal" -> paymentMethodIconImageView?.setImageResource(R.drawable.paypal_card_icon)
            "Union" -> paymentMethodIconImageView?.setImageResource(R.drawable.unionpay_card_icon)
            "Venmo" -> paymentMethodIconImageView?.setImageResource(R.drawable.venmo_card_icon)
            "Visa" -> paymentMethodIconImageView?.setImageResource(R.drawable.visa_card_icon)
            else -> paymentMethodIconImageView?.visibility = View.GONE
        }
    }
}
