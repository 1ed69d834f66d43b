/*
 * Lists applied gift cards as a vertical, centred column of text rows that is rebuilt each time
 * giftCards is assigned. Each row shows a formatted line with the amount in bold and, when the
 * drawable resolves, a tinted 16dp icon appended at the end. Each row's tag holds the card id, and
 * tapping a row passes that id to onRemoveAppliedGiftCard through this view's single click
 * handler.
 */
package com.fenlatia.android.ui.checkout

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.address.GiftCardItem
import app.util.ViewUtils

class AppliedGiftCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
): LinearLayout(context, attrs), View.OnClickListener {

    var onRemoveAppliedGiftCard:((String) -> Unit)? = null
    var giftCards: List<GiftCardItem> = listOf()
        set(value) {
            field = value
            // Existing rows are removed first, so an assignment replaces the list instead of
            // appending to it, and an empty list leaves no children.
            this.removeAllViews()

            value.forEach { item ->

                val itemView = TextView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    val amount = item.amount
                    val cardNumber = item.lastFour
                    val amountText = resources.getString(2131952500, amount)
                    val cardNumberText = resources.getString(2131951901, amountText, cardNumber)

                    // The bold span covers only the first occurrence of the amount text within the
                    // full line.
                    val index = cardNumberText.indexOf(amountText)
                    val spannableString = SpannableStringBuilder(cardNumberText)
                    spannableString.setSpan(StyleSpan(Typeface.BOLD), index, index + amountText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    ContextCompat.getDrawable(context, 2131230973)?.let { drawable ->
                        drawable.setTint(ContextCompat.getColor(context, 2131099764))
                        drawable.setBounds(0,0, ViewUtils.dpToPx(16), ViewUtils.dpToPx(16))
                        // Two spaces are appended after the text, and the image span replaces the
                        // second one (from length + 1 to length + 2), which leaves one space
                        // before the icon. For a 20-character line, the icon covers index 21.
                        spannableString.insert(cardNumberText.length, "  ")
                        spannableString.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), cardNumberText.length + 1, cardNumberText.length + 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    }

                    text =  spannableString
                    tag = item.id
                    setTextColor(ContextCompat.getColor(context, 2131099681))
                    setOnClickListener(this@AppliedGiftCardView)
                    setPadding(0,ViewUtils.dpToPx(5),0,ViewUtils.dpToPx(5))
                }
                addView(itemView)
            }
            invalidate()
            requestLayout()
        }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    /**
     * Only TextView rows with a String tag trigger the callback; any other click is ignored.
     */
    override fun onClick(v: View?) {
        val tag = v?.tag
         if (v is TextView && tag is String) {
             onRemoveAppliedGiftCard?.invoke(tag)
        }
    }
}
