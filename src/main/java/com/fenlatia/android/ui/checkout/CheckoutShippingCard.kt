/*
 * A card that shows either a shipping address or a placeholder label, and passes taps to a
 * callback the caller sets. The init block inflates the layout and binds its children once. After
 * that, assigning address switches which of the two groups is visible and fills the address text.
 * The title and noAddressLabel properties read and write their text views directly.
 */
package com.fenlatia.android.ui.checkout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import app.shop.android.databinding.ViewCheckoutShippingCardBinding
import com.fenlatia.android.R

class CheckoutShippingCard(context: Context, attributeSet: AttributeSet?) : CardView(context, attributeSet) {

    data class Address(
        val name: String,
        val firstAddressLine: String,
        val secondAddressLine: String?,
        val cityStateZip: String
    )

    /**
     * A null value shows the placeholder and hides the address group. A non-null value reverses
     * that and fills every address field.
     */
    var address: Address? = null
        set(value) {
            field = value
            if (value == null) {
                binding.noAddressLabel.visibility = View.VISIBLE
                binding.addressGroup.visibility = View.GONE
            } else {
                binding.noAddressLabel.visibility = View.GONE
                binding.addressGroup.visibility = View.VISIBLE
                binding.name.text = value.name
                binding.addressLineOne.text = value.firstAddressLine
                // Only a null second line hides its row; an empty string leaves the row visible
                // but blank.
                value.secondAddressLine?.let {
                    binding.addressLineTwo.visibility = View.VISIBLE
                    binding.addressLineTwo.text = it
                } ?: run {
                    binding.addressLineTwo.visibility = View.GONE
                }
                binding.cityStateZipcode.text = value.cityStateZip
            }
        }

    var noAddressLabel: CharSequence?
        get() = binding.noAddressLabel.text
        set(value) {
            binding.noAddressLabel.text = value
        }

    var title: CharSequence?
        get() = binding.title.text
        set(value) {
            binding.title.text = value
        }

    private val binding: ViewCheckoutShippingCardBinding

    /**
     * Called by the click listener set in init; while null, taps do nothing.
     */
    var onCardTapped: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_checkout_shipping_card, this)
        // The binding is built by hand from looked-up children, so every listed ID must exist in
        // view_checkout_shipping_card or construction throws.
        binding = ViewCheckoutShippingCardBinding(
            this,
            findRequiredView(R.id.address_group),
            findRequiredView(R.id.address_line_one),
            findRequiredView(R.id.address_line_two),
            findRequiredView(R.id.chevron),
            findRequiredView(R.id.city_state_zipcode),
            findRequiredView(R.id.guideline),
            findRequiredView(R.id.name),
            findRequiredView(R.id.no_address_label),
            findRequiredView(R.id.title)
        )
        // The address initializer does not run its setter, so the empty-address state is set here
        // directly, matching what assigning null would produce.
        binding.noAddressLabel.isVisible = true
        binding.addressGroup.isVisible = false
        setOnClickListener {
            onCardTapped?.invoke()
        }
    }

    // Looks up a child of the inflated layout, failing when the layout lacks it.
    private fun <T : View> findRequiredView(id: Int): T =
        findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
}
