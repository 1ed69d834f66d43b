/*
 * Renders product color swatches and highlights the one at selectedPosition. Each bind first
 * applies the selected or normal background and logo, and the placeholder and availability checks
 * that follow can override them. Only available, non-placeholder swatches get an
 * IndexClickListener, which carries the weak onSelectedColor reference and the position.
 */
package app.pdp.carousel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.search.adapter.IndexClickListener
import app.search.adapter.SettingsViewHolder.SettingsHeaderViewHolder
import app.ui.binding.ProductHeaderBinding
import app.util.ViewUtils
import com.fenlatia.android.R
import com.fenlatia.android.models.ProductColorsView
import java.lang.ref.WeakReference

class ColorSwatchAdapter(
    var colors: List<ProductColorsView> = emptyList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only while binding; nothing in this adapter rebinds rows when it changes.
     */
    var selectedPosition: Int = 0
    /**
     * Must be assigned before the first bind, because onBindViewHolder reads it and an unset
     * lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var onSelectedColor: WeakReference<((Int) -> Unit)?>

    override fun getItemCount(): Int {
        return colors.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as SettingsHeaderViewHolder
        val isSelectedIndex = selectedPosition == position
        val headerItem = colors[position]
        val onSelectedColor = this.onSelectedColor
        with (holder) {
            // For example, with selectedPosition 0, position 0 gets bg_cta_explicitly_selected and
            // the logo, and every other position gets bg_cta_secondary_normal.
            if (isSelectedIndex) {
                binding.headerImage.background = ContextCompat.getDrawable(binding.headerImage.context, R.drawable.bg_cta_explicitly_selected)
                ViewUtils.setVisible(binding.productStickyLogo, true)
            } else {
                binding.headerImage.background = ContextCompat.getDrawable(binding.headerImage.context, R.drawable.bg_cta_secondary_normal)
                ViewUtils.setVisible(binding.productStickyLogo, false)
            }

            // A placeholder overrides the selection state: it hides the logo, replaces the
            // background even at the selected index and clears clickHandler, so it cannot be
            // chosen.
            if (headerItem.isPlaceHolder) {
                binding.shimmerSubTitle.startShimmer()
                binding.clickHandler = null
                ViewUtils.setVisible(binding.productImage, false)
                ViewUtils.setVisible(binding.productStickyLogo, false)
                binding.productShader.visibility = View.INVISIBLE
                binding.headerImage.background = ContextCompat.getDrawable(binding.headerImage.context, 2131099977)
            } else {
                binding.shimmerSubTitle.stopShimmer()
                binding.shimmerSubTitle.hideShimmer()
                ViewUtils.setVisible(binding.productImage, true)
                // An unavailable color still shows its image, but under the shader overlay, with
                // no click handler and without the selected look.
                if (!headerItem.available) {
                    binding.clickHandler = null
                    ViewUtils.setVisible(binding.productShader, true)
                    binding.headerImage.background = ContextCompat.getDrawable(binding.headerImage.context, 2131099977)
                    ViewUtils.setVisible(binding.productStickyLogo, false)
                } else {
                    ViewUtils.setVisible(binding.productShader, false)
                    // This is the only branch that sets a click handler.
                    binding.clickHandler = IndexClickListener(onSelectedColor, position)
                }
            }

            ViewUtils.setShimmerVisible(binding.shimmerSubTitle, headerItem.isPlaceHolder)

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
