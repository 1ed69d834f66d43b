/*
 * Displays a fixed list of image URLs, one PhotoViewBinding per item, and loads each one into its
 * photoView through ViewUtils.loadImage. No click handling is attached, and nothing in this class
 * changes the list after construction.
 */
package app.pdp.carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PhotoViewBinding
import app.util.ViewUtils

class ProductImageAdapter(private val images: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return images.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns ProductImageViewHolder.
        val holder = holder as ProductImageViewHolder
        val image = images[position]
        ViewUtils.loadImage(holder.binding.photoView, image)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = PhotoViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ProductImageViewHolder(binding)
    }

    class ProductImageViewHolder(var binding: PhotoViewBinding) : RecyclerView.ViewHolder(binding.root)
}
