/*
 * Shows up to three product thumbnails from a list of image URL providers, plus a badge counting
 * the rest. Assigning items first resets the view to its default visibility. It then hides the
 * slots the list cannot fill and loads a URL into each slot it can.
 */
package com.fenlatia.android.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ViewHorizontalProductImageListBinding
import app.ui.components.ImageUrlProvider
import app.util.loadUrl
import com.fenlatia.android.R

class HorizontalProductImageList(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * The empty default is a field initializer and does not run this setter; the layout's own
     * visibility holds until the first assignment.
     */
    var items: List<ImageUrlProvider> = emptyList()
        set(value) {
            field = value
            this.visibility = VISIBLE
            binding.secondItemImage.visibility = VISIBLE
            binding.thirdItemImage.visibility = VISIBLE
            binding.badge.visibility = GONE
            when (value.size) {
                0 -> {
                    // An empty list hides the whole view; the first image keeps whatever it last
                    // loaded.
                    this.visibility = GONE
                }
                1 -> {
                    binding.firstItemImage.loadUrl(value[0].getImageUrl())
                    binding.secondItemImage.visibility = GONE
                    binding.thirdItemImage.visibility = GONE
                }
                2 -> {
                    binding.firstItemImage.loadUrl(value[0].getImageUrl())
                    binding.secondItemImage.loadUrl(value[1].getImageUrl())
                    binding.thirdItemImage.visibility = GONE
                }
                else -> {
                    binding.firstItemImage.loadUrl(value[0].getImageUrl())
                    binding.secondItemImage.loadUrl(value[1].getImageUrl())
                    binding.thirdItemImage.loadUrl(value[2].getImageUrl())
                    // Example: 5 items fill three slots and the badge shows the plus-x text with
                    // 2; exactly 3 items leave the badge hidden.
                    if(value.size >= 4) {
                        val count = value.size - 3;
                        binding.badge.visibility = VISIBLE
                        binding.badge.text = resources.getString(R.string.generic_plus_x,count)
                    }
                }
            }
        }

    private val binding: ViewHorizontalProductImageListBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Inflating with this as root attaches the layout directly, so the binding is bound to
        // this view itself.
        inflater.inflate(R.layout.view_horizontal_product_image_list, this)
        binding = ViewHorizontalProductImageListBinding.bind(this)
    }
}
