/*
 * Checkout list header whose count, header and sub-header text, and sub-header visibility, are
 * read and written straight through the binding's views. The class keeps no copies, so a getter
 * returns whatever the view currently shows.
 */
package com.fenlatia.android.ui.checkout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.main.databinding.ViewCheckoutListHeaderBinding

class CheckoutItemListHeader
@JvmOverloads
constructor(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {

    var onSubHeaderTapped:((String) -> Unit)? = null
    private val binding: ViewCheckoutListHeaderBinding = ViewCheckoutListHeaderBinding.inflate(LayoutInflater.from(context), this)

    var countText: CharSequence?
        get() = binding.count.text
        set(value) { binding.count.text = value }

    var headerText: CharSequence?
        get() = binding.header.text
        set(value) { binding.header.text = value }

    var subHeaderText: CharSequence?
        get() = binding.subheader.text
        set(value) { binding.subheader.text = value }

    // Takes View visibility constants such as View.VISIBLE or View.GONE and passes the value
    // directly to the sub-header view.
    var subheaderVisibility: Int
        get() = binding.subheader.visibility
        set(value) { binding.subheader.visibility = value }
}
