/*
 * Declares the data-binding base for a titled horizontal product list inside a root layout. It
 * stores the three views and declares no bindable variables or setters, so any binding logic comes
 * from a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenlatia.android.ui.common.HorizontalProductList;

public abstract class ProductListBinding2 extends ViewDataBinding {
  // Views
  @NonNull
public final HorizontalProductList productList;

  @NonNull
public final ConstraintLayout rootLayout;

  @NonNull
public final TextView titleView;
  public ProductListBinding2 (Object _bindingComponent, View _root, int _localFieldCount, HorizontalProductList productList, TextView titleView, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productList = productList;
    this.titleView = titleView;
    this.rootLayout = rootLayout;
  }
}
