package app.common.extensions

import androidx.recyclerview.widget.RecyclerView
import app.pdp.carousel.ProductSizeAdapter
import app.util.markSelectedSize
import app.util.setupSizeSelection

/** Marks the size with [upc] as chosen in [adapter] and scrolls it into view; a UPC no size has marks none. */
fun RecyclerView.setSelectedUpc(adapter: ProductSizeAdapter, upc: String) {
    if (adapter.sizes.none { it.upc == upc }) return
    adapter.markSelectedSize(upc)
    adapter.setupSizeSelection(this) {}
}

/** Shows this adapter in [view] (unless it already does), with [layoutManager] when one is given. */
fun RecyclerView.Adapter<*>.attachAdapter(view: RecyclerView, layoutManager: RecyclerView.LayoutManager?) {
    layoutManager?.let { view.layoutManager = it }
    if (view.adapter !== this) view.adapter = this
}
