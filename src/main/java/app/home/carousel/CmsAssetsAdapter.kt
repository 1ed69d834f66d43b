/*
 * Shows a list of CMS asset tiles, one row per entry in assets, each bound through data binding
 * with an image loaded by Glide. onCreateViewHolder copies the current onAssetAction into each new
 * holder. Each bind then installs a click listener that sends the bound asset and its listing flag
 * through that stored callback. Set onAssetAction before holders are created, because holders that
 * already exist keep the value they copied.
 */
package app.home.carousel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CmsAssetsBinding2 as CmsAssetsBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.fenlatia.android.R
import com.fenlatia.android.models.CMSAssetsView

class CmsAssetsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list does not notify the adapter by itself, so the caller must trigger a
     * refresh.
     */
    var assets: List<CMSAssetsView> = ArrayList()
    var onAssetAction: ((CMSAssetsView, Boolean) -> Unit)? = null

    override fun getItemCount() = assets.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val b: CmsAssetsBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.list_item_category, parent, false)
        val callback = onAssetAction
        return CmsAssetViewHolder(b, callback)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as CmsAssetViewHolder
        val asset = assets[position]
        // Rebuilt on each bind so the click reports the asset now at this position, along with its
        // listing flag.
        h.binding.setClickListener(View.OnClickListener {
            // The `== true` check makes a null destination report false rather than fail.
            h.onAssetAction?.invoke(asset, asset.destination?.isListingType() == true)
        })
        h.binding.setAssets(asset)

        // Height is fixed at 70 pixels and width is left at the source size, with a gray
        // placeholder until the image arrives.
        Glide.with(h.binding.image)
                .load(asset.imageUrl)
                .override(Target.SIZE_ORIGINAL, 70)
                .placeholder(R.color.gray)
                .into(h.binding.image)
        // Applies setAssets and the listener right away instead of on the next frame, so the
        // recycled row never shows the previous asset's data.
        h.binding.executePendingBindings()
    }

    class CmsAssetViewHolder(var binding: CmsAssetsBinding,
                             var onAssetAction: ((CMSAssetsView, Boolean) -> Unit)?)
        : RecyclerView.ViewHolder(binding.root)
}
