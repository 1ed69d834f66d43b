/*
 * Abstract data binding for a product card holding a CardView, a MotionLayout, two ImageViews and
 * an overlay view, plus two bindable fields, product and clickListener.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenlatia.android.models.ProductView;

public abstract class ProductCardBinding9 extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final View overlayView;

  @Bindable
  public ProductView product;

  @Bindable
  public View.OnClickListener clickListener;

  /**
   * Views arrive by position; productImage and badgeImage are both ImageView, so swapping them
   * compiles. Only clickListener has an abstract setter here.
   */
  public ProductCardBinding9(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, MotionLayout motionLayout, ImageView productImage, ImageView badgeImage,
      View overlayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.motionLayout = motionLayout;
    this.productImage = productImage;
    this.badgeImage = badgeImage;
    this.overlayView = overlayView;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
