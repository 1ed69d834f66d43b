package app.pdp.carousel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.search.adapter.IndexClickListener
import app.search.adapter.SettingsHeaderViewHolder
import app.ui.binding.ProductHeaderBinding
import app.util.ViewUtils
import com.fenlatia.android.models.ProductColorsView
import java.lang.ref.WeakReference

/**
 * One swatch per product color. selectedPosition marks the highlighted swatch.
 */
class ColorSwatchAdapter(
    private var colors: List<ProductColorsView> = emptyList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Changing this does not rebind rows. The old and new positions need a notify to redraw.
     */
    var selectedPosition: Int = 0
    /**
     * Held weakly, and must be assigned before the first bind, since every bind reads it.
     */
    lateinit var onSelectedColor: WeakReference<(Int) -> Unit>

    override fun getItemCount(): Int {
        return colors.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as SettingsHeaderViewHolder
        val isSelectedIndex = selectedPosition == position
        val headerItem = colors[position]
        val onSelectedColor = this.onSelectedColor
        with (holder) {
            // Selection styling is applied first. The placeholder and unavailable branches below
            // may overwrite the background and hide the badge.
            if (isSelectedIndex) {
                binding.container.background = ContextCompat.getDrawable(binding.container.context, R.drawable.bg_cta_explicitly_selected)
                ViewUtils.setVisible(binding.badgeImage, true)
            } else {
                binding.container.background = ContextCompat.getDrawable(binding.container.context, R.drawable.bg_cta_secondary_normal)
                ViewUtils.setVisible(binding.badgeImage, false)
            }

            // Placeholder swatches hide the image, badge and overlay. INVISIBLE keeps the
            // overlay's layout space.
            if (headerItem.isPlaceHolder) {
                binding.shimmerLayout.c()
                ViewUtils.setVisible(binding.heroImage, false)
                ViewUtils.setVisible(binding.badgeImage, false)
                binding.overlay.visibility = View.INVISIBLE
                binding.container.background = ContextCompat.getDrawable(binding.container.context, 2131099977)
            } else {
                binding.shimmerLayout.d()
                binding.shimmerLayout.a()
                ViewUtils.setVisible(binding.heroImage, true)
                // Unavailable colors show the overlay and get no click handler, so they cannot be
                // chosen by tapping.
                if (!headerItem.available) {
                    binding.clickHandler = null
                    ViewUtils.setVisible(binding.overlay, true)
                    binding.container.background = ContextCompat.getDrawable(binding.container.context, 2131099977)
                    ViewUtils.setVisible(binding.badgeImage, false)
                } else {
                    ViewUtils.setVisible(binding.overlay, false)
                    // Set on every bind, because a recycled row may carry the null handler of an
                    // unavailable color.
                    binding.clickHandler = IndexClickListener(onSelectedColor, position)
                }
            }

            // Shimmer visibility follows isPlaceHolder, whichever branch ran above.
            ViewUtils.setShimmerVisible(binding.shimmerLayout, headerItem.isPlaceHolder)

            binding.subtitle = headerItem.imageUrl
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ProductHeaderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return SettingsHeaderViewHolder(binding)
    }
}
