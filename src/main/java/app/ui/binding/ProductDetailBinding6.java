/*
 * Data binding base that keeps three views, fixed when it is built, and two bindable variables.
 * The getters only read the m-fields, so they return whatever the subclass setters last stored,
 * and null before then.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenlatia.android.models.CMSProduct;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Abstract base with a CMSProduct and a click listener as variables, and an image, layout and
 * title as views. The subclass implements both setters.
 */
public abstract class ProductDetailBinding6 extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView cmsProductImage;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView titleText;

  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public CMSProduct mProduct;

  /**
   * The first three arguments go unchanged to ViewDataBinding; the three views are final, so a
   * binding keeps the same views for its whole life.
   */
  public ProductDetailBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView cmsProductImage, ConstraintLayout layout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cmsProductImage = cmsProductImage;
    this.layout = layout;
    this.titleText = titleText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Abstract, so each concrete binding decides how a new product reaches the image and title
   * views.
   */
  public abstract void setProduct(@Nullable CMSProduct product);

  @Nullable
  public CMSProduct getProduct() {
    return mProduct;
  }
}
