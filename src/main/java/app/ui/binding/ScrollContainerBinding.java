package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root plus the bindings of the included sections. Each section's views and variables
 * are reached through its own binding object.
 */
public final class ScrollContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested bindings are passed in, not created here, and are held for the lifetime of this object.
   */
  @NonNull
  public final FooterBinding footerSection;

  @NonNull
  public final CheckoutBinding2 contentSection;

  @NonNull
  public final CustomerHeaderBinding customerHeader;

  @NonNull
  public final CustomerInfoBinding customerInfo;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PriceCardBinding headerSection;

  /**
   * Arguments are assigned by position, so they must follow this parameter order.
   */
  public ScrollContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FooterBinding footerSection, @NonNull CheckoutBinding2 contentSection,
      @NonNull CustomerHeaderBinding customerHeader, @NonNull CustomerInfoBinding customerInfo,
      @NonNull ConstraintLayout bodyLayout, @NonNull NestedScrollView scrollView,
      @NonNull PriceCardBinding headerSection) {
    this.rootView = rootView;
    this.footerSection = footerSection;
    this.contentSection = contentSection;
    this.customerHeader = customerHeader;
    this.customerInfo = customerInfo;
    this.bodyLayout = bodyLayout;
    this.scrollView = scrollView;
    this.headerSection = headerSection;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
