/*
 * Renders reward cards in a carousel and styles each card's action button by whether its id is in
 * selectedIds. Every card shows the same shared labels from RewardItemViewHolder plus its own
 * validity date. The button then gets either the unselect styling with a
 * RewardUnselectClickListener or the apply styling with a RewardApplyClickListener, each given the
 * holder, item, selection flag and listener. Selection changes come in through setSelectedIds,
 * which rebinds all rows.
 */
package app.cart.rewards.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ProductCardBinding
import com.fenlatia.android.R

class RewardsCarouselAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must be set before the first bind; otherwise reading it in onBindViewHolder throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: RewardItemViewHolder.Listener
    /**
     * Assigning a new list does not notify the adapter by itself; setSelectedIds is the only
     * member here that triggers a rebind.
     */
    var rewards: List<RewardsItem> = emptyList()
    var selectedIds: List<String> = emptyList()
        /**
         * The private setter routes every update through setSelectedIds, so the refresh call is
         * never skipped.
         */
        private set
    override fun getItemCount(): Int {
        return rewards.size
    }

    fun setSelectedIds(ids: List<String>) {
        selectedIds = ids
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RewardItemViewHolder).apply {
            val item = rewards[position]
            val itemListener = listener
            // This is a linear lookup on each bind; for example, selectedIds ["a","b"] marks item
            // id "b" selected and id "c" not.
            val selected = selectedIds.contains(item.id)
            holder.apply {
                binding.nameView.text = RewardItemViewHolder.certificateLabel
                binding.badgeText.text = RewardItemViewHolder.rewardCurrencyLabel
                binding.priceView.text = RewardItemViewHolder.rewardAmountLabel
                binding.detailView.text =
                    binding.root.resources.getString(R.string.expires_fragment, item.validityDate)
                // Selected rewards get the unselect styling, the rest the apply styling
                if (selected) {
                    binding.actionButton.text = RewardItemViewHolder.unselectLabel
                    binding.actionButton.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.colorPrimary
                        )
                    )
                    binding.actionButton.background = ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.button_secondary
                    )
                    // The click listener is replaced on every bind, so a recycled holder never
                    // keeps the previous item's handler.
                    binding.actionButton.setOnClickListener(
                        RewardUnselectClickListener(
                            this,
                            item,
                            selected,
                            itemListener
                        )
                    )
                } else {
                    binding.actionButton.text = RewardItemViewHolder.applyLabel
                    binding.actionButton.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.primaryText
                        )
                    )
                    binding.actionButton.background = ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.button_primary
                    )
                    binding.actionButton.setOnClickListener(
                        RewardApplyClickListener(
                            binding,
                            this,
                            item,
                            selected,
                            itemListener
                        )
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.reward_item, parent, false)
        val binding = ProductCardBinding.bind(view)
        return RewardItemViewHolder(binding)
    }
}
