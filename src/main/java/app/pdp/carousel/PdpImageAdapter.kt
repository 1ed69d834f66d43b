/*
 * Shows product image URLs as tiles. setImages swaps the list and calls notifyDataSetChanged, so
 * every tile is redrawn. Each bound tile loads its URL through ViewUtils.loadImage and gets an
 * ImageClickListener carrying the whole list and its own index.
 */
package app.pdp.carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ImageTileBinding2
import app.util.ViewUtils
import java.lang.ref.WeakReference

class PdpImageAdapter(
    private var imageUrls: List<String> = emptyList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must be set before any tile is bound, since onBindViewHolder reads it and an unset lateinit
     * throws.
     */
    lateinit var onImageSelected: WeakReference<((List<String>, Int) -> Unit)>

    fun setImages(images: List<String>) {
        imageUrls = images
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return imageUrls.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as PdpImageViewHolder
        // Each listener keeps the list that was current at bind time, and the rebind triggered by
        // setImages gives every tile the new list.
        val images = imageUrls
        val clickListener = ImageClickListener(onImageSelected, images, position)
        holder.binding.clickListener = clickListener
        val imageView = holder.binding.imageView
        val url = images[position]
        ViewUtils.loadImage(imageView, url)
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ImageTileBinding2.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return PdpImageViewHolder(binding)
    }

    class PdpImageViewHolder(var binding: ImageTileBinding2) : RecyclerView.ViewHolder(binding.root)
}
