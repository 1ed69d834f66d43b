/*
 * Binds the doorbuster carousel's views from a view that is already inflated, such as an included
 * layout, and exposes the product list, title, shop-all label and shop-all button as fields. bind
 * is the only way to build it: it looks up each view once by id and passes them to the private
 * constructor. getRoot returns the ConstraintLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.fenlatia.android.R;
import com.fenlatia.android.ui.common.HorizontalProductList;

/**
 * View binding of layout view_doorbuster_carousel (the Deals page's doorbuster products with their
 * title and "shop all" link), included in fragment_deals_tab as doorbusterCarousel; written by
 * hand since no binding compiler runs here.
 */
public final class ViewDoorbusterCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalProductList carousel;

  @NonNull
  public final TextView doorbustersTitle;

  @NonNull
  public final TextView shopAllLabel;

  @NonNull
  public final View shopAllButton;

  private ViewDoorbusterCarouselBinding(@NonNull ConstraintLayout rootView, @NonNull HorizontalProductList carousel, @NonNull TextView doorbustersTitle, @NonNull TextView shopAllLabel, @NonNull View shopAllButton) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.doorbustersTitle = doorbustersTitle;
    this.shopAllLabel = shopAllLabel;
    this.shopAllButton = shopAllButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * There is no inflate method, so the caller supplies a root that is already in the hierarchy.
   * Each id is checked, and a missing view throws a NullPointerException that names the resource.
   */
  @NonNull
  public static ViewDoorbusterCarouselBinding bind(@NonNull View rootView) {
    // The carousel field comes from id deals_carousel and not from an id named carousel, so
    // renaming that id in the layout breaks this lookup.
    HorizontalProductList carousel = rootView.findViewById(R.id.deals_carousel);
    if (carousel == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.deals_carousel));
    }
    TextView doorbustersTitle = rootView.findViewById(R.id.doorbustersTitle);
    if (doorbustersTitle == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.doorbustersTitle));
    }
    TextView shopAllLabel = rootView.findViewById(R.id.shopAllLabel);
    if (shopAllLabel == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.shopAllLabel));
    }
    View shopAllButton = rootView.findViewById(R.id.shopAllButton);
    if (shopAllButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.shopAllButton));
    }
    // The root must be a ConstraintLayout; any other type throws ClassCastException after the id
    // checks.
    return new ViewDoorbusterCarouselBinding((ConstraintLayout) rootView, carousel, doorbustersTitle, shopAllLabel, shopAllButton);
  }
}
