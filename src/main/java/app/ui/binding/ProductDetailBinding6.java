package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenlatia.android.models.CMSProduct;

/**
 * Abstract binding of list_item_cms_multiproduct (bound by ProductBinding): the root layout, the
 * product image and the consumer segment badge, with a product and a click listener.
 */
public abstract class ProductDetailBinding6 extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView cmsProductImage;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected CMSProduct mProduct;

  @Bindable
  protected View.OnClickListener mClickListener;

  public ProductDetailBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView cmsProductImage, ConstraintLayout layout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cmsProductImage = cmsProductImage;
    this.layout = layout;
    this.titleText = titleText;
  }

  public abstract void setProduct(@Nullable CMSProduct product);

  @Nullable
  public CMSProduct getProduct() {
    return mProduct;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }
}
