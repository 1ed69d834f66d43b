/*
 * Wraps an inflated deal-category row and exposes its title, shop-all label, divider and product
 * list as fields. inflate builds the row from its layout and then calls bind. bind looks up each
 * view once by id and builds the binding through the private constructor. After that, callers read
 * the fields instead of searching the view tree, and getRoot returns the row's ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.fenlatia.android.R;
import com.fenlatia.android.ui.common.HorizontalProductList;

/**
 * View binding of layout list_item_deal_category (one deal category row of the Deals page: title,
 * "shop all" link and its products), written by hand since no binding compiler runs here.
 */
public final class ListItemDealCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dealTitle;

  @NonNull
  public final TextView shopAllLabel;

  @NonNull
  public final View divider;

  @NonNull
  public final HorizontalProductList productList;

  private ListItemDealCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dealTitle, @NonNull TextView shopAllLabel, @NonNull View divider, @NonNull HorizontalProductList productList) {
    this.rootView = rootView;
    this.dealTitle = dealTitle;
    this.shopAllLabel = shopAllLabel;
    this.divider = divider;
    this.productList = productList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDealCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with attachToParent false so that inflate returns the row itself,
    // which bind needs, while parent still supplies the layout params. When attachToParent is
    // true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.list_item_deal_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDealCategoryBinding bind(@NonNull View rootView) {
    // Each required view is checked in turn. A missing id stops binding with a
    // NullPointerException that names the resource, so a layout that drops or renames a view fails
    // here and not at first use.
    TextView dealTitle = rootView.findViewById(R.id.dealTitle);
    if (dealTitle == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.dealTitle));
    }
    TextView shopAllLabel = rootView.findViewById(R.id.shopAllLabel);
    if (shopAllLabel == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.shopAllLabel));
    }
    View divider = rootView.findViewById(R.id.divider);
    if (divider == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.divider));
    }
    HorizontalProductList productList = rootView.findViewById(R.id.productList);
    if (productList == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.productList));
    }
    // The root must be a ConstraintLayout; any other type throws ClassCastException once all id
    // checks pass.
    return new ListItemDealCategoryBinding((ConstraintLayout) rootView, dealTitle, shopAllLabel, divider, productList);
  }
}
