/*
 * Lists reviews in a RecyclerView followed, while showFooter is true, by one loading shimmer row.
 * Positions below reviews.size are review rows of type 0 and any later position is the footer of
 * type 1. onCreateViewHolder inflates the matching data-binding layout, and onBindViewHolder fills
 * it by holder class.
 */
package app.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valdelio.bvandroidsdk.Photo
import com.fenlatia.android.R
import com.fenlatia.android.models.bv.ReviewView
import app.util.loadImage
import app.util.showOrHide
import app.ui.binding.ReviewBinding2
import app.ui.binding.ReviewShimmerBinding

class ReviewsAdapter(
    var reviews: List<ReviewView>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ReviewViewHolder(val binding: ReviewBinding2) : RecyclerView.ViewHolder(binding.getRoot())
    class FooterViewHolder(val binding: ReviewShimmerBinding) : RecyclerView.ViewHolder(binding.root)

    // Adds one footer item after the reviews
    var showFooter: Boolean = true

    /**
     * With 3 reviews and the footer on this gives 4, and position 3 is the footer; with the footer
     * off it is just 3.
     */
    override fun getItemCount(): Int = reviews.size + if (showFooter) 1 else 0

    override fun getItemViewType(position: Int): Int {
        return if (position < reviews.size) {
            0
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ReviewViewHolder -> {
                val review = reviews[position]
                holder.binding.run {
                    avatarImage.let {
                        // Hidden first because holders are recycled, so a row without a photo
                        // never keeps an avatar shown for an earlier review.
                        it.showOrHide(false)
                        val photos = review.photos
                        if (photos != null) {
                            // The avatar is shown only when photos is a List with a first element
                            // present, and that element is cast to Photo; a non-List value or an
                            // empty list leaves the avatar hidden.
                            val photo = (photos as? List<*>)?.firstOrNull() as Photo?
                            if (photo != null) {
                                it.showOrHide(true)
                                it.loadImage("")
                            }
                        }
                    }
                    setReview(review)
                    // Applies the binding now instead of on the next frame, so the recycled row
                    // shows this review before it is measured.
                    executePendingBindings()
                }
            }
            is FooterViewHolder -> {
                holder.binding.run {
                    executePendingBindings()
                }
            }
            else -> throw IllegalArgumentException()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            //Review Item
            0 -> {
                val binding = DataBindingUtil.inflate<ReviewBinding2>(
                    layoutInflater,
                    R.layout.list_item_review,
                    parent,
                    false
                )
                ReviewViewHolder(binding)
            }
            //Footer
            1 -> {
                val binding = DataBindingUtil.inflate<ReviewShimmerBinding>(
                    layoutInflater,
                    R.layout.item_loading,
                    parent,
                    false
                )
                FooterViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }
}
