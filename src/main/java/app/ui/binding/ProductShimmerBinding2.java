/*
 * Declares a product item layout with a shimmer placeholder, an image, and name and price texts,
 * plus bindable product and click listener fields. It declares no abstract setters, so the
 * bindable fields are the only data hooks shown, and a concrete subclass supplies the binding
 * logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenlatia.android.models.BaseProduct;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ProductShimmerBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView priceView;

  @Bindable
  public BaseProduct mProduct;

  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Passes the framework arguments to ViewDataBinding and keeps the five view references.
   */
  public ProductShimmerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ConstraintLayout contentLayout, ShimmerFrameLayout shimmerLayout,
      TextView nameView, TextView priceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.shimmerLayout = shimmerLayout;
    this.nameView = nameView;
    this.priceView = priceView;
  }
}
