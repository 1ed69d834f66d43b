/*
 * Lets DiffUtil compare two item lists by equals alone, so an edited entry shows up as a removal
 * plus an insertion rather than an in-place change.
 */
package app.address2

import androidx.recyclerview.widget.DiffUtil

/**
 * Takes the new list before the old one.
 */
class AddressDiffCallback(
    private val newList: List<Any>,
    private val oldList: List<Any>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return super.getChangePayload(oldItemPosition, newItemPosition)
    }
}
