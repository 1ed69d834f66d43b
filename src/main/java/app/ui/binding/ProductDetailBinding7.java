/*
 * Abstract data binding for a product detail screen that keeps 26 views as final fields and four
 * bindable click listeners whose setters a concrete subclass implements. inflate builds the layout
 * through the data binding library and returns the binding typed as this class, with the library
 * adding it to root when attachToRoot is true.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlatia.android.ui.common.FenlatiaWebView;

public abstract class ProductDetailBinding7 extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final MotionLayout rootMotionLayout;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final RecyclerView relatedList;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView taxText;

  @NonNull
  public final TextView shippingText;

  @NonNull
  public final RecyclerView couponList;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final FenlatiaWebView webView;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final NestedScrollView detailScroll;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView statusText;

  /**
   * The four listeners are told apart only by order; nothing in this class ties one to a
   * particular view.
   */
  @Bindable
  public View.OnClickListener mPrimaryClickListener;

  @Bindable
  public View.OnClickListener mSecondaryClickListener;

  @Bindable
  public View.OnClickListener mTertiaryClickListener;

  @Bindable
  public View.OnClickListener mQuaternaryClickListener;

  /**
   * All 26 views come by position after the three superclass arguments. Ten are TextViews and five
   * are ImageViews, so slips among titleText, priceText, totalText and the other text fields, or
   * among closeButton, shareIcon and the other icons, compile and only show as wrong content. The
   * two Buttons, three RecyclerViews, two NestedScrollViews and two ConstraintLayouts are likewise
   * interchangeable.
   */
  public ProductDetailBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, ImageView shareIcon, ImageView logoImage, Button continueButton,
      MotionLayout rootMotionLayout, Button cancelButton, ImageView badgeImage, TextView titleText,
      TextView subtitleText, RecyclerView itemList, RecyclerView relatedList,
      NestedScrollView scrollContainer, TextView priceText, TextView totalText,
      TextView discountText, TextView taxText, TextView shippingText, RecyclerView couponList,
      ConstraintLayout contentLayout, TextView footerText, FenlatiaWebView webView,
      ConstraintLayout emptyLayout, NestedScrollView detailScroll, TextView helpText,
      ImageView arrowIcon, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.shareIcon = shareIcon;
    this.logoImage = logoImage;
    this.continueButton = continueButton;
    this.rootMotionLayout = rootMotionLayout;
    this.cancelButton = cancelButton;
    this.badgeImage = badgeImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.itemList = itemList;
    this.relatedList = relatedList;
    this.scrollContainer = scrollContainer;
    this.priceText = priceText;
    this.totalText = totalText;
    this.discountText = discountText;
    this.taxText = taxText;
    this.shippingText = shippingText;
    this.couponList = couponList;
    this.contentLayout = contentLayout;
    this.footerText = footerText;
    this.webView = webView;
    this.emptyLayout = emptyLayout;
    this.detailScroll = detailScroll;
    this.helpText = helpText;
    this.arrowIcon = arrowIcon;
    this.statusText = statusText;
  }

  /**
   * Each setter is abstract; how a listener reaches a view and when it is applied is left to the
   * subclass.
   */
  public abstract void setPrimaryClickListener(@Nullable View.OnClickListener primaryClickListener);

  public abstract void setSecondaryClickListener(
      @Nullable View.OnClickListener secondaryClickListener);

  public abstract void setTertiaryClickListener(
      @Nullable View.OnClickListener tertiaryClickListener);

  public abstract void setQuaternaryClickListener(
      @Nullable View.OnClickListener quaternaryClickListener);

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false the view is inflated against
   * root for its layout params but not added; the result is typed through the type argument.
   */
  @NonNull
  public static ProductDetailBinding7 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // 2131558727 is the layout resource id
    return ViewDataBinding.<ProductDetailBinding7>inflateInternal(inflater, 2131558727, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
