/*
 * Holds the views of a horizontal product section: the custom product list, its recycler view, the
 * title, arrow icon, divider and see-all text. It has no bindable variables. bind turns an
 * inflated view into this holder.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlatia.android.ui.common.HorizontalProductList;

public abstract class HorizontalProductListBinding2 extends ViewDataBinding {
    @NonNull
    public final HorizontalProductList productList;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView seeAllText;

    public HorizontalProductListBinding2(Object _bindingComponent, View _root,
            int _localFieldCount, HorizontalProductList productList, RecyclerView recyclerView,
            TextView titleText, ImageView arrowIcon, View divider, TextView seeAllText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productList = productList;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.arrowIcon = arrowIcon;
        this.divider = divider;
        this.seeAllText = seeAllText;
    }

    /**
     * Binds an already inflated view using the default binding component and a fixed layout id.
     * The result is cast to this type, so the view must come from a layout whose binding extends
     * HorizontalProductListBinding2, or the cast throws ClassCastException.
     */
    public static HorizontalProductListBinding2 bind(@NonNull View view) {
        return (HorizontalProductListBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558444);
    }
}
