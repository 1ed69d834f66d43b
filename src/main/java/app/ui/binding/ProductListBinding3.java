/*
 * Holds the views of a titled horizontal product list row with an icon, a divider and an action
 * text. It declares no bindable variables and no setters, so any content has to be set on the
 * views directly through these fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fenlatia.android.ui.common.HorizontalProductList;

public abstract class ProductListBinding3 extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final HorizontalProductList productList;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView actionText;

    /**
     * The two TextView arguments come first and last; swapping them would compile but exchange the
     * title and action views.
     */
    public ProductListBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , HorizontalProductList productList
        , ImageView iconImage
        , View divider
        , TextView actionText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.productList = productList;
        this.iconImage = iconImage;
        this.divider = divider;
        this.actionText = actionText;
    }
}
