/*
 * Gives typed access to an assets section: a root ConstraintLayout, a cover image in a
 * SimpleDraweeView, a list and a title. Its one bindable input is assets, which a subclass sets by
 * implementing setAssets. The constructor only stores the views it receives.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlatia.android.models.CMSAssetsView;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class CmsAssetsBinding3 extends ViewDataBinding {
    public final @NonNull 
    ConstraintLayout rootLayout;

    /**
     * Public and bindable, so the bound model can be read here. Changes should go through
     * setAssets, the setter the subclass implements.
     */
    @Bindable
    public CMSAssetsView assets;

    public final @NonNull 
    SimpleDraweeView coverImage;

    public final @NonNull 
    RecyclerView itemList;

    public final @NonNull 
    TextView titleText;

    public CmsAssetsBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, SimpleDraweeView coverImage, RecyclerView itemList,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.itemList = itemList;
        this.titleText = titleText;
    }

    public abstract void setAssets(@Nullable CMSAssetsView assets);
}
