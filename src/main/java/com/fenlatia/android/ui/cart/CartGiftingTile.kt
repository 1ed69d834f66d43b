/*
 * A collapsible gifting section for the cart. A toggle shows or hides the expanded items: a gift
 * message field with a remaining-character counter and a gift box checkbox. A detail link has a
 * chevron icon appended. In init the view registers itself as the click, text and checked-change
 * listener and turns those events into four nullable callbacks. Each handler returns early unless
 * the tile is VISIBLE, so changes made while it is hidden never reach the callbacks.
 */
package com.fenlatia.android.ui.cart

import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ImageSpan
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.shop.ui.binding.ViewGiftingTileBinding
import com.fenlatia.android.R
import app.util.setUpTextInput

class CartGiftingTile(
    context: Context,
    attrSet: AttributeSet,
) : LinearLayout(context, attrSet), View.OnClickListener, TextWatcher,
    CompoundButton.OnCheckedChangeListener {

    var onGiftingToggled: ((Boolean) -> Unit)? = null
    var onDetailLinkClicked: (() -> Unit)? = null
    var onAddGiftBoxChecked: ((Boolean) -> Unit)? = null
    var onGiftMessageUpdated: (() -> Unit)? = null

    val binding =
        ViewGiftingTileBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * When this is anything other than DATA, writes to giftingEnabled are ignored.
     */
    var giftingAction: GiftingToggleAction = GiftingToggleAction.DATA

    var giftingEnabled: Boolean
        get() = binding.giftToggle.isChecked
        set(value) {
            if (giftingAction == GiftingToggleAction.DATA) {
                // Changing isChecked also runs onCheckedChanged, which animates and calls
                // onGiftingToggled only while the tile is visible. The next line keeps the
                // expanded items in sync even when the tile is hidden.
                binding.giftToggle.isChecked = value
                binding.expandedItems.visibility = if (value) View.VISIBLE else View.GONE
            }
        }

    var detailLink: CharSequence
        get() = binding.detailLink.text
        set(value) {
            binding.detailLink.text = value
            // If the drawable cannot be loaded, the plain text set above stays as it is.
            ContextCompat.getDrawable(context, R.drawable.ic_chevron_right_green)?.let {
                val spannable = SpannableStringBuilder(value)
                // A square the height of one text line makes the chevron match the text size.
                it.setBounds(
                    0,
                    0,
                    binding.detailLink.lineHeight,
                    binding.detailLink.lineHeight,
                )
                val imageSpan = ImageSpan(it, ImageSpan.ALIGN_BOTTOM)
                // A trailing space is added and the image span covers exactly that space. For
                // "Details" (length 7), the space lands at index 7 and the span covers [7, 8), so
                // the icon replaces the space.
                spannable.insert(value.length, " ")
                spannable.setSpan(imageSpan, value.length, value.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.detailLink.text = spannable
            }
        }

    var giftMessage: CharSequence
        get() = binding.giftMessage.text
        set(value) {
            // Skipping an unchanged value avoids resetting the field and firing afterTextChanged,
            // which would call onGiftMessageUpdated again when a caller echoes the message back.
            if (value != binding.giftMessage.text.toString()) {
                binding.giftMessage.setText(value)
            }
        }

    var addGiftBoxChecked: Boolean
        get() = binding.giftBoxCheck.isChecked
        set(value) {
            // When the state actually changes, onCheckedChanged runs and, if the tile is visible,
            // calls onAddGiftBoxChecked.
            binding.giftBoxCheck.isChecked = value
        }

    var mainLabel: CharSequence
        get() = binding.mainLabel.text
        set(value) {
            binding.mainLabel.text = value
        }

    var giftMessageHint: CharSequence
        get() = binding.giftMessage.hint
        set(value) {
            binding.giftMessage.hint = value
        }

    var giftBoxCheckLabel: CharSequence
        get() = binding.giftBoxCheckLabel.text
        set(value) {
            binding.giftBoxCheckLabel.text = value
        }

    init {
        // The tile starts collapsed whatever the toggle's initial state is.
        binding.expandedItems.visibility = View.GONE
        // An empty message starts the counter at the full 200 characters.
        binding.characterCount.text = characterCountText(0)
        binding.giftMessage.setUpTextInput()
        binding.giftMessage.addTextChangedListener(this)
        binding.detailLink.setOnClickListener(this)
        binding.giftToggle.setOnCheckedChangeListener(this)

        binding.giftBoxCheck.setOnCheckedChangeListener(this)
    }

    override fun onClick(view: View?) {
        if (visibility != View.VISIBLE) return
        when (view?.id) {
            binding.detailLink.id -> onDetailLinkClicked?.invoke()
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        if (visibility != View.VISIBLE) return
        // The counter is rebuilt from the current length. For example, 15 characters gives 185
        // remaining.
        val newValue = characterCountText(binding.giftMessage.length())
        binding.characterCount.text = newValue
        onGiftMessageUpdated?.invoke()
    }

    private fun characterCountText(length: Int): String {
        val remaining = MAX_GIFT_MESSAGE_LENGTH - length
        // The remaining count both picks the plural form and fills its placeholder. The result is
        // then combined with the maximum in the final string.
        val itemCount = resources.getQuantityString(R.plurals.character_plural, remaining, remaining)
        return resources.getString(
            R.string.describe_remaining_characters,
            itemCount,
            MAX_GIFT_MESSAGE_LENGTH
        )
    }

    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        if (visibility != View.VISIBLE) return
        when (button?.id) {
            binding.giftBoxCheck.id -> {
                onAddGiftBoxChecked?.invoke(checked)
            }
            binding.giftToggle.id -> {
                // Animates the expand or collapse of the extra items before the visibility change.
                TransitionManager.beginDelayedTransition(this)
                binding.expandedItems.visibility = if (checked) View.VISIBLE else View.GONE
                onGiftingToggled?.invoke(checked)
            }
        }
    }

    companion object {
        /**
         * This limit feeds only the counter text.
         */
        private const val MAX_GIFT_MESSAGE_LENGTH = 200
    }
}
