/*
 * Abstract data-binding class for a layout holding a background image, header text, two buttons
 * and two product lists: one a RecyclerView, one a HorizontalProductList. The constructor only
 * stores view references. The static inflate creates the concrete binding through
 * ViewDataBinding.inflateInternal with the default binding component, so callers obtain instances
 * through inflate rather than the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlatia.android.ui.common.HorizontalProductList;

public abstract class ProductListBinding5 extends ViewDataBinding {
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final RecyclerView productRecycler;
    @NonNull
    public final HorizontalProductList productList;

    public ProductListBinding5(
            Object dataBindingComponent, View rootView, int localFieldCount, ImageView backgroundImage,
            TextView headerText, Button primaryButton, Button secondaryButton,
            RecyclerView productRecycler, HorizontalProductList productList) {
        // localFieldCount is forwarded so the superclass knows how many observable fields to
        // track.
        super(dataBindingComponent, rootView, localFieldCount);
        this.backgroundImage = backgroundImage;
        this.headerText = headerText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.productRecycler = productRecycler;
        this.productList = productList;
    }

    @NonNull
    public static ProductListBinding5 inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The layout id is fixed, so inflate always produces the same layout. The cast holds only
        // because that layout is registered to this binding class. As with LayoutInflater,
        // attachToRoot has no effect when root is null.
        return (ProductListBinding5) ViewDataBinding.inflateInternal(inflater, 2131558729, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
