/*
 * Abstract data-binding base for a product header with an image, a shader view, a sticky logo and
 * a shimmer subtitle area; it declares two bindable values, a subtitle string and a click handler,
 * whose setters a subclass implements. The getters only return the stored fields, so each reads
 * null until a value is stored. inflate creates the binding from
 * R.layout.list_item_color_carousel.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlatia.android.R;

public abstract class ProductHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerImage;

  @Bindable
  public String mSubtitle;

  @Bindable
  public View.OnClickListener mClickHandler;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final View productShader;

  @NonNull
  public final ImageView productStickyLogo;

  @NonNull
  public final ShimmerFrameLayout shimmerSubTitle;

  public ProductHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headerImage, ImageView productImage, View productShader,
      ImageView productStickyLogo, ShimmerFrameLayout shimmerSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImage = headerImage;
    this.productImage = productImage;
    this.productShader = productShader;
    this.productStickyLogo = productStickyLogo;
    this.shimmerSubTitle = shimmerSubTitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @Nullable
  public View.OnClickListener getClickHandler() {
    return mClickHandler;
  }

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  @NonNull
  public static ProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal returns the binding registered for that layout, cast here to this type; root
    // and attachToRoot pass through unchanged.
    return (ProductHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_color_carousel, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
