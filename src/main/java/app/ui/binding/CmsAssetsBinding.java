/*
 * Abstract data-binding base for a layout holding a RecyclerView, a message TextView and their
 * ConstraintLayout container, plus a bindable CMSAssetsView model. The constructor only stores the
 * three views. setAssets is left to a subclass such as CmsAssetsListBinding, which records the
 * model and schedules the pass that updates the views.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenlatia.android.models.CMSAssetsView;

public abstract class CmsAssetsBinding extends ViewDataBinding {
    @Bindable
    public CMSAssetsView mAssets;

    public CmsAssetsBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView assetList,
        android.widget.TextView emptyMessage,androidx.constraintlayout.widget.ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assetList = assetList;
        this.emptyMessage = emptyMessage;
        this.container = container;
    }
    public abstract void setAssets(@Nullable CMSAssetsView assets);

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView assetList;
    @NonNull
    public final android.widget.TextView emptyMessage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
}
