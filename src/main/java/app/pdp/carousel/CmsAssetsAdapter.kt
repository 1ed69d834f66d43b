/*
 * Shows CMS assets in a RecyclerView, inflating one CmsAssetBinding per row and binding each asset
 * together with its own click listener through data binding. The adapter calls no notify method
 * when assets or onAssetClick is reassigned, so the caller must do that for visible rows to
 * change.
 */
package app.pdp.carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CmsAssetBinding
import com.fenlatia.android.models.CMSAssetsView

class CmsAssetsAdapter(
    var assets: List<CMSAssetsView>,
    var onAssetClick: ((CMSAssetsView) -> Unit)?
) :
    RecyclerView.Adapter<CmsAssetsAdapter.CmsAssetViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CmsAssetViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CmsAssetBinding.inflate(inflater, parent, false)
        return CmsAssetViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CmsAssetViewHolder, position: Int) {
        val asset = assets[position]
        // The callback is read at bind time, so a later change to onAssetClick reaches a row only
        // once that row is bound again.
        val clickListener = onAssetClick

        holder.binding.asset = asset
        holder.binding.clickListener = CmsAssetClickListener(clickListener, asset)
        // Applies the binding now rather than on the next frame, so a reused row shows the new
        // asset at once.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return assets.size
    }

    class CmsAssetViewHolder(
        var binding: CmsAssetBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
