/*
 * Wraps the rewards section as an adapter with exactly one row. That row holds a title from config
 * and a horizontal list backed by a new HorizontalListAdapter on each bind. The row hides itself
 * when there are fewer than minCount rewards. rewards, minCount and onItemSelected are read only
 * at bind time, so a change needs a rebind to show. onItemSelected is handed straight to the inner
 * adapter, which is where reward selections are reported.
 */
package app.home.carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.customer.ConfigSource as CustomerBeInstance
import app.search.adapter.HorizontalListAdapter
import app.ui.binding.RecyclerTextBinding
import app.util.setShown
import com.fenlatia.android.R
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.models.HorizontalListProduct
import com.fenlatia.android.models.RecommendedReward

/**
 * An individual recycler view to encompass rewards
 */
class RewardsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var rewards = listOf<RecommendedReward>()
    var onItemSelected: ((HorizontalListProduct) -> Unit)? = null
    /**
     * A minimum count, not a limit: every reward is listed once the row is shown.
     */
    var minCount: Int = 0

    override fun getItemViewType(position: Int) = 0

    /**
     * The row always exists and hides its own view when there are too few rewards.
     */
    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val binding: RecyclerTextBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context), R.layout.view_home_reco_zone_rewards, parent, false)
                return RewardsViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Unknown Item view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as RewardsViewHolder
        val rewards = this.rewards
        val count = minCount
        val itemSelected = onItemSelected
        val text = CustomerBeInstance.instance.fetchConfig().getText(DynamicTextKey.Screen_Home_recoZoneRewardsTitleText)
        // 1. If the list has no contents or less than the specified product count, hide it.
        // 2. If the list has >= count, then render the list.

        // bind the Binding
        val binding = h.binding
        // For example, minCount 3 with 2 rewards hides the whole rewards view, and an empty list
        // is hidden even when minCount is 0.
        if (rewards.isNullOrEmpty() || rewards.size < count) {
            binding.homeRecoZoneRewardsView.setShown(false)
        } else {
            binding.homeRecoZoneRewardsView.setShown(true)
            binding.titleView.text = text
            // toMutableList hands the inner adapter its own copy, so later changes to rewards
            // reach it only on the next bind.
            val adapter = HorizontalListAdapter(rewards.toMutableList(), false, itemSelected)
            binding.homeRecoZoneRewardsCarousel.apply {
                // A new horizontal layout manager is set on each bind together with the new
                // adapter.
                layoutManager = LinearLayoutManager(h.binding.root.context,
                        LinearLayoutManager.HORIZONTAL, false)
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                this.adapter = adapter
            }
        }
        // Applies the title and visibility at once so the row does not show stale content.
        binding.executePendingBindings()
    }

    class RewardsViewHolder(var binding: RecyclerTextBinding) : RecyclerView.ViewHolder(binding.root)
}
