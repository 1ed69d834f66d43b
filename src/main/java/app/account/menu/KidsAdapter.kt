/*
 * Shows either one empty-state card or one row per kid in a RecyclerView, switched by
 * showEmptyState. getItemCount and getItemViewType both read that flag, onCreateViewHolder turns
 * the type into a holder, and onBindViewHolder checks the holder's class to pick what to fill.
 * Each holder reads its label texts from the shared config once when it is built, not on every
 * bind. Setting kids, showEmptyState or onKidClick sends no change notification, so rows reflect
 * new values only once the list is told to rebind.
 */
package app.account.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.customer.ConfigSource
import app.ui.binding.CardContentBinding
import app.ui.binding.KidItemBinding
import app.util.formatDisplayDate
import com.fenlatia.android.api.models.Kid
import com.fenlatia.android.config.DynamicTextKey

class KidsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class KidViewHolder(val binding: KidItemBinding) : RecyclerView.ViewHolder(binding.root) {

        val ageText =
            ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Kids_age)
        val genderText =
            ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Kids_gender)

    }

    class EmptyKidsViewHolder(val binding: CardContentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val emptyTitle =
            ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Kids_EmptyTitle)
        val emptyDescription =
            ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Kids_EmptyDescription)
    }

    /**
     * When true the adapter has exactly one item, of type 1, whatever kids holds; when false an
     * empty kids list gives zero items.
     */
    var showEmptyState = true

    var kids: List<Kid> = listOf()

    var onKidClick: ((Kid) -> Unit)? = null

    override fun getItemCount(): Int {
        return if (showEmptyState) 1 else kids.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (showEmptyState) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is EmptyKidsViewHolder -> {
                holder.binding.subtitleText.text = holder.emptyTitle
                holder.binding.titleText.text = holder.emptyDescription

            }
            is KidViewHolder -> {
                val kid = kids[position]

                val binding = holder.binding

                binding.kidAgeLabel.text = holder.ageText
                binding.kidGenderLabel.text = holder.genderText
                binding.kidNameLabel.text = kid.name
                binding.dobLabel.text = kid.dateOfBirth.formatDisplayDate()
                binding.kidAgeValue.text = kid.age()
                binding.kidGenderValue.text = kid.displayGender()
                // The listener keeps the onKidClick value current at this bind, so a later change
                // reaches a row only after that row is rebound.
                binding.root.setOnClickListener(KidClickListener(onKidClick, kid))
            }
            else -> throw IllegalArgumentException()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            0 -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = KidItemBinding.inflate(inflater, parent, false)
                KidViewHolder(binding)
            }
            1 -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = CardContentBinding.inflate(inflater, parent, false)
                EmptyKidsViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Unknown Item view type")
        }

    }


}
