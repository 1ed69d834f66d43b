/*
 * Base binding for a row that shows an asset's icon and title with a click listener; a subclass
 * applies the bindable asset and listener to the views. The static inflate method builds the
 * concrete binding for the list_item_category_bubble layout through the data binding library and
 * casts it to this type, so that layout's binding must be a subclass of this class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlatia.android.R;
import com.fenlatia.android.models.CMSAssetsView;

public abstract class CmsAssetBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * Null until setAsset runs; getAsset returns the last stored value.
     */
    @Bindable
    public CMSAssetsView mAsset;
    @Bindable
    public View.OnClickListener mClickListener;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;

    /**
     * Positional arguments stored as given; callers must match this order.
     */
    public CmsAssetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage
        , ConstraintLayout contentLayout
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }
    public abstract void setAsset(@Nullable CMSAssetsView Asset);
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

    @Nullable
    public CMSAssetsView getAsset() {
        return mAsset;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static CmsAssetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is added to parent only when attachToParent is true; otherwise parent just
        // supplies layout params. The default component from DataBindingUtil is passed so any
        // component-provided adapters take effect.
        return (CmsAssetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_category_bubble, parent,
            attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
