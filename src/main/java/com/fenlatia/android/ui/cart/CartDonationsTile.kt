/*
 * Shows a title, an image loaded from a URL, and a horizontal, page-snapping list of donation
 * amounts. The adapter reports each selection and deselection to this view as its listener. The
 * view forwards the amount, with true for selected and false for deselected, to the one callback
 * stored through setDonationClickListener.
 */
package com.fenlatia.android.ui.cart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RecyclerItemBinding as ViewDonationsTileBinding
import app.cart.rewards.ui.DonationAmountAdapter
import app.cart.rewards.ui.DonationAmountItem
import app.cart.rewards.ui.DonationAmountViewHolder
import app.util.loadImage

class CartDonationsTile(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs), DonationAmountViewHolder.Listener {

    /**
     * Attaching to this layout makes the inflated views direct children of the tile.
     */
    private val binding = ViewDonationsTileBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private val amountAdapter = DonationAmountAdapter()

    init {
        amountAdapter.listener = this
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = amountAdapter
            // After a fling, the list settles on a single item rather than stopping between items.
            PagerSnapHelper().attachToRecyclerView(this)
        }
    }

    /**
     * If no callback has been set yet, the event is dropped.
     */
    override fun onAmountSelected(amount: Double) {
        donationClickListener?.invoke(amount, true)
    }

    override fun onAmountDeselected(amount: Double) {
        donationClickListener?.invoke(amount, false)
    }

    /**
     * There is only one callback, so each call to setDonationClickListener replaces the previous
     * one.
     */
    private var donationClickListener: ((Double, Boolean) -> Unit)? = null

    var amounts: List<DonationAmountItem>
        get() = amountAdapter.amounts
        set(value) {
            // The whole list is replaced, and the adapter redraws every item rather than animating
            // individual changes.
            amountAdapter.amounts = value
            amountAdapter.notifyDataSetChanged()
            amountAdapter.notifyDataSetChanged()
        }

    var title: CharSequence
        get() = binding.titleView.text
        set(value) {
            binding.titleView.text = value
        }

    fun setCampaignImage(url: String) {
        binding.iconView.loadImage(url)
    }

    fun setDonationClickListener(listener: (Double, Boolean) -> Unit) {
        donationClickListener = listener
    }
}
