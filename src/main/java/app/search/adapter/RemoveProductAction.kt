/*
 * Removes the referenced product from the adapter's items, records its old position, notifies the
 * RecyclerView of the removal and the shifted rows, then reports the product through onItemClick.
 */
package app.search.adapter

import com.fenlatia.android.models.ProductView
import kotlin.jvm.internal.Ref

class RemoveProductAction(
    val adapter: MultiTypeListAdapter,
    val productRef: Ref.ObjectRef<ProductView>
) : (Any) -> Unit {

    override fun invoke(item: Any) {
        val product = productRef.element
        adapter.let { a ->
            a.lastBoundPosition = adapter.items.indexOf(product)
            val position = a.items.indexOf(product)
            // If the product is not in items, indexOf gives -1 and removeAt throws.
            a.items.removeAt(position)
            a.notifyItemRangeChanged(position, adapter.items.size - position)
            a.notifyItemRemoved(position)
            adapter.onItemClick?.invoke(product)
        }
    }
}
