/*
 * Shows rewards in a horizontally snapping carousel with a single action button beneath it.
 * RewardsCarouselAdapter holds the rewards and the selected ids. The tile receives per-item apply
 * and unselect events as the adapter's listener, updates the selection, relabels the button and
 * reports the full selection to RewardsListener. setAppliedRewardsAmount brings the selection in
 * line with an amount without notifying the listener, and setRewardsTotalAmount builds the title
 * with a bold price.
 */
package com.fenlatia.android.ui.cart

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PromoPanelBinding
import app.cart.rewards.ui.RewardItemViewHolder
import app.cart.rewards.ui.RewardsApplyClickListener
import app.cart.rewards.ui.RewardsCarouselAdapter
import app.cart.rewards.ui.RewardsClearClickListener
import app.cart.rewards.ui.RewardsItem
import com.fenlatia.android.R
import app.util.ViewUtils
import kotlin.math.abs
import kotlin.math.ceil

class CartRewardsTile(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs), RewardItemViewHolder.Listener {


    /**
     * These texts are read each time updateActionButton runs, so assign them first or the button
     * shows empty text.
     */
    var applyAllButtonText: CharSequence = ""
    var unSelectAllButtonText: CharSequence = ""
    var title: CharSequence
        get() = binding.subtitleView.text
        set(value) {
            binding.subtitleView.text = value
        }
    /**
     * Replacing the list notifies the adapter but leaves the selected ids as they were.
     */
    var rewards: List<RewardsItem>
        get() = rewardsAdapter.rewards
        set(value) {
            rewardsAdapter.rewards = value
            rewardsAdapter.notifyDataSetChanged()
        }

    private val binding: PromoPanelBinding
    val rewardsAdapter: RewardsCarouselAdapter
    var cartSubTotal: Double = 0.0

    init {
        LayoutInflater.from(context).inflate(R.layout.view_promo_panel, this)

        val view: View = this
        val view2 = view.findViewById<Button?>(R.id.action_button)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    this.resources.getResourceName(R.id.action_button)
                )
            )
        val view3 = view.findViewById<RecyclerView?>(R.id.rewards_recycler_view)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    this.resources.getResourceName(R.id.rewards_recycler_view)
                )
            )
        val view4 = view.findViewById<TextView?>(R.id.subtitle_view)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    this.resources.getResourceName(R.id.subtitle_view)
                )
            )
        val view5 = view.findViewById<TextView?>(R.id.title)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    this.resources.getResourceName(R.id.title)
                )
            )

        this.binding = PromoPanelBinding(
            view,
            view2,
            view3,
            view4,
            view5
        )


        rewardsAdapter = RewardsCarouselAdapter()

        // Turning off clipping lets child views draw beyond the tile's bounds and padding.
        clipChildren = false
        clipToPadding = false
        background = ContextCompat.getDrawable(context, R.drawable.rounded_white)
        elevation = ViewUtils.dpToPx(2.0f)

        rewardsAdapter.listener = this
        binding.recyclerView.adapter = rewardsAdapter

        // The snap helper settles each scroll on a single carousel item.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.recyclerView)
    }

    override fun onApply(id: String) {
        // The id is appended without checking whether it is already selected. The button is
        // relabelled before the listener hears of the change.
        rewardsAdapter.setSelectedIds(rewardsAdapter.selectedIds + listOf(id))
        updateActionButton()
        listener?.onRewardsChanged(rewardsAdapter.selectedIds, true)
    }

    override fun onUnselect(id: String) {
        // Removes every occurrence of the id. The listener is then called with isApplied false.
        rewardsAdapter.setSelectedIds(rewardsAdapter.selectedIds.filter { it != id })
        updateActionButton()
        listener?.onRewardsChanged(rewardsAdapter.selectedIds, false)
    }

    fun updateActionButton() {
        // An empty selection gives the apply-all label and an apply handler, and any selection
        // gives the clear label and a clear handler. A new click listener replaces the old one on
        // each call.
        if (rewardsAdapter.selectedIds.isEmpty()) {
            binding.actionButton.text = applyAllButtonText
            binding.actionButton.setOnClickListener(RewardsApplyClickListener(this))
        } else {
            if (!rewardsAdapter.selectedIds.isEmpty()) {
                binding.actionButton.text = unSelectAllButtonText
                binding.actionButton.setOnClickListener(RewardsClearClickListener(this))
            }
        }
    }

    var listener: RewardsListener? = null

    fun setAppliedRewardsAmount(appliedAmount: Double) {
        // For example, -25.0 gives abs 25.0, then 2.5, which ceil rounds up to 3, so three rewards
        // count as applied. An amount of 0.0 gives 0, which clears the selection. Only the counts
        // are compared, so a selection of the right size is kept even if it holds different ids.
        val numberOfRewardsApplied = ceil(abs(appliedAmount).div(10)).toInt()
        if (numberOfRewardsApplied != rewardsAdapter.selectedIds.size) {
            // Selects the first n rewards in list order. take returns all rewards when n exceeds
            // the list size. The listener is not notified here.
            rewardsAdapter.setSelectedIds(rewards.take(numberOfRewardsApplied).map { it.id })
        }
        updateActionButton()
    }

    fun setRewardsTotalAmount(amount: Double) {
        // The x_worth_of_rewards string must contain the formatted price verbatim, because the
        // bold range is found with indexOf.
        val totalPriceString = resources.getString(R.string.price_format, amount)
        val cartContents = resources.getString(R.string.x_worth_of_rewards, totalPriceString)
        val substrStartIndex = cartContents.indexOf(totalPriceString)
        val substrEndIndex = substrStartIndex + totalPriceString.length

        val ss = SpannableString(cartContents)

        val styleSpan = StyleSpan(Typeface.BOLD)
        // INCLUSIVE_EXCLUSIVE makes text inserted at the start of the price bold and text inserted
        // at its end plain.
        ss.setSpan(
            styleSpan,
            substrStartIndex,
            substrEndIndex,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        binding.titleView.text = ss
    }


    /**
     * Receives the whole selection after each single-item change: isApplied is true after onApply
     * and false after onUnselect.
     */
    interface RewardsListener {
        fun onRewardsChanged(selectedIds: List<String>, isApplied: Boolean)
    }
}
