/*
 * Binds each ItemView of items to one row whose holder finds the image, name and quantity views
 * once when it is created. onBindViewHolder then only copies the item's fields into those views.
 */
package app.orders.history.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.loadImage
import com.fenlatia.android.R
import com.fenlatia.android.models.ItemView

/**
 * The items of a curbside order, one row each (image, name, quantity). The caller sets items and
 * notifies the adapter.
 */
class ElvetroItemAdapter : RecyclerView.Adapter<ElvetroItemAdapter.ItemViewHolder>() {

    var items: List<ItemView> = emptyList()

    /**
     * OrderDetailsAdapter also builds this holder for its item rows, so list_item_elvetro_item
     * must keep these three ids.
     */
    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.itemImage)
        val name: TextView = view.findViewById(R.id.itemName)
        val quantity: TextView = view.findViewById(R.id.itemQuantity)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_elvetro_item, parent, false))

    /**
     * The image is loaded from imageUrl through loadImage, and quantity is shown as its plain
     * integer.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.image.loadImage(item.imageUrl)
        holder.name.text = item.name
        holder.quantity.text = item.quantity.toString()
    }

    override fun getItemCount(): Int = items.size
}
