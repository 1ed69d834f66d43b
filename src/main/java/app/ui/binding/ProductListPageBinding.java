/*
 * Holds direct references to the views of a product list page: an image, title, subtitle and price
 * texts, a horizontal product list, a container and a scroll view, with getRoot returning the
 * stored root view. No data is bound here; the caller fills each view through these fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.fenlatia.android.ui.common.HorizontalProductList;

public final class ProductListPageBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final HorizontalProductList productList;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Stores each reference as given, without lookup, so the fields refer to whatever views the
   * caller passes.
   */
  public ProductListPageBinding(@NonNull View rootView, @NonNull ImageView imageView,
      @NonNull TextView titleView, @NonNull HorizontalProductList productList,
      @NonNull TextView subtitleView, @NonNull TextView priceView,
      @NonNull ConstraintLayout container, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleView = titleView;
    this.productList = productList;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
    this.container = container;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
