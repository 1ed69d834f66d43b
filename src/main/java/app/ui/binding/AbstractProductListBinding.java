/*
 * Holds typed references to a layout with a title text, a horizontal product list and their
 * enclosing constraint container; it declares no bindable variables, so a concrete subclass
 * supplies the binding logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenlatia.android.ui.common.HorizontalProductList;

public abstract class AbstractProductListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final HorizontalProductList productList;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;
  public AbstractProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalProductList productList, TextView titleView,
      androidx.constraintlayout.widget.ConstraintLayout container) {
    // localFieldCount is passed through as given, and no observable fields are tracked at this
    // level.
    super(_bindingComponent, _root, _localFieldCount);
    this.productList = productList;
    this.titleView = titleView;
    this.container = container;
  }

}
