/*
 * Holds three views of an orders tile list, the root ConstraintLayout, a LinearLayout container
 * and the OrdersTileList, set once after the component, root view and local field count are passed
 * to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenlatia.android.ui.common.OrdersTileList;

public abstract class OrdersTileListBinding extends ViewDataBinding {

    @NonNull
    public final OrdersTileList ordersList;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout listContainer;

    /**
     * Arguments come as root layout, container, list, the reverse of field order; every type is
     * different, so a mix-up fails to compile.
     */
    public OrdersTileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, LinearLayout listContainer, OrdersTileList ordersList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.listContainer = listContainer;
        this.ordersList = ordersList;
    }
}
