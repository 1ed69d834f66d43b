/*
 * Reports a tapped asset tile to its ProductTileViewHolder's onAssetSelected callback. The
 * callback gets the CMSAssetsView and a Boolean saying whether the asset's destination is
 * available. Modes 0 and 1 take the same path, and any other mode throws a NullPointerException on
 * click.
 */
package unnamed;

import android.view.View;

import app.cms.assets.ProductTileViewHolder;
import com.fenlatia.android.models.CMSAssetsView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AssetClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object asset;

    /**
     * The owner must be a ProductTileViewHolder and the asset a CMSAssetsView. Both are cast only
     * inside onClick, so a wrong type fails at click time with a ClassCastException.
     */
    public AssetClickListener(int i, Object obj, Object obj2) {
        this.mode = i;
        this.owner = obj;
        this.asset = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            Function2<CMSAssetsView, Boolean, Unit> function2 = ((ProductTileViewHolder) this.owner).onAssetSelected;
            // If no callback is set, the click is ignored without any error.
            if (function2 != null) {
                CMSAssetsView cMSAssetsView = (CMSAssetsView) this.asset;
                function2.invoke(cMSAssetsView, Boolean.valueOf(cMSAssetsView.destination.isAvailable()));
            }
            return;
        }
        Function2<CMSAssetsView, Boolean, Unit> function22 = ((ProductTileViewHolder) this.owner).onAssetSelected;
        if (function22 != null) {
            CMSAssetsView cMSAssetsView2 = (CMSAssetsView) this.asset;
            function22.invoke(cMSAssetsView2, Boolean.valueOf(cMSAssetsView2.destination.isAvailable()));
        }
    }
}
