/*
 * Shows a list of RewardsHistoryView entries in a RecyclerView, inflating one data-bound row
 * layout per holder and pushing each entry into its binding on bind.
 */
package app.account.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RewardsHistoryBinding
import com.fenlatia.android.R
import com.fenlatia.android.models.RewardsHistoryView

/**
 * Reassigning rewards calls no notify method, so callers must refresh the adapter themselves after
 * changing it.
 */
class RewardsHistoryAdapter(
    var rewards: List<RewardsHistoryView> = emptyList()
) : RecyclerView.Adapter<RewardsHistoryAdapter.RewardsViewHolder>() {

    override fun getItemCount(): Int {
        return rewards.size
    }

    override fun onBindViewHolder(holder: RewardsViewHolder, position: Int) {
        val view = rewards[position]
        with(holder.binding) {
            setRewardsHistory(view)
            // Applies the binding now, so the row shows this entry before it is measured rather
            // than a frame later.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardsViewHolder {
        val binding = DataBindingUtil.inflate<RewardsHistoryBinding>(
            LayoutInflater.from(parent.context),
            R.layout.list_item_rewards_history,
            parent,
            false
        )
        return RewardsViewHolder(binding)
    }

    class RewardsViewHolder(val binding: RewardsHistoryBinding) :
        RecyclerView.ViewHolder(binding.root)
}
