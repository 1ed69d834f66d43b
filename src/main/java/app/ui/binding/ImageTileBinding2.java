package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlatia.android.R;

/**
 * Base of list_item_pdp_header (bound by ImageCardBinding): the layout and its image, with a label
 * and a click listener.
 */
public abstract class ImageTileBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout layout;
    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected String mLabel;

    public ImageTileBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , ConstraintLayout layout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.layout = layout;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ImageTileBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return (ImageTileBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_pdp_header, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }
}
