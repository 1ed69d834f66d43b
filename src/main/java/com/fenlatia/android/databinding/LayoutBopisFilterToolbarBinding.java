/*
 * Collects the views of the pick-up-in-store and filter toolbar into final fields by searching a
 * view the caller already has, since no inflate method is offered. bind looks each ID up in turn
 * and stops at the first one it cannot find, throwing a NullPointerException that names it. Only
 * when all six are found does it call the private constructor, which stores the references
 * unchanged.
 */
package com.fenlatia.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import com.fenlatia.android.R;

/**
 * View binding of the product list's pick-up-in-store and filter toolbar inside fragment_plp,
 * written by hand.
 */
public final class LayoutBopisFilterToolbarBinding implements ViewBinding {
  /**
   * Whatever view bind received, uncast. It may be the toolbar itself or any ancestor, because
   * findViewById also matches the view it is called on.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout plpBopisFilterToolbar;

  /**
   * Plain View type, so the layout may use any widget class for this ID without a change here.
   */
  @NonNull
  public final View bopisClickArea;

  @NonNull
  public final TextView pickUpInTextView;

  @NonNull
  public final TextView storeNameTextView;

  @NonNull
  public final SwitchCompat bopisSwitch;

  @NonNull
  public final Button filterSortButton;

  /**
   * Private, so bind is the only way to create an instance and its checks always run first.
   */
  private LayoutBopisFilterToolbarBinding(@NonNull View rootView, @NonNull LinearLayout plpBopisFilterToolbar, @NonNull View bopisClickArea, @NonNull TextView pickUpInTextView, @NonNull TextView storeNameTextView, @NonNull SwitchCompat bopisSwitch, @NonNull Button filterSortButton) {
    this.rootView = rootView;
    this.plpBopisFilterToolbar = plpBopisFilterToolbar;
    this.bopisClickArea = bopisClickArea;
    this.pickUpInTextView = pickUpInTextView;
    this.storeNameTextView = storeNameTextView;
    this.bopisSwitch = bopisSwitch;
    this.filterSortButton = filterSortButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks the views up under rootView; a missing one is an error of the layout.
   */
  @NonNull
  public static LayoutBopisFilterToolbarBinding bind(@NonNull View rootView) {
    // An ID that is found but belongs to a different class throws ClassCastException at this
    // assignment, before the null check runs; the same holds for each lookup below.
    LinearLayout plpBopisFilterToolbar = rootView.findViewById(R.id.plpBopisFilterToolbar);
    if (plpBopisFilterToolbar == null) {
      // getResourceName gives package:type/entry, so the message ends with
      // id/plpBopisFilterToolbar.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.plpBopisFilterToolbar));
    }
    View bopisClickArea = rootView.findViewById(R.id.bopis_click_area);
    if (bopisClickArea == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.bopis_click_area));
    }
    TextView pickUpInTextView = rootView.findViewById(R.id.pick_up_in_text_view);
    if (pickUpInTextView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.pick_up_in_text_view));
    }
    TextView storeNameTextView = rootView.findViewById(R.id.store_name_text_view);
    if (storeNameTextView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.store_name_text_view));
    }
    SwitchCompat bopisSwitch = rootView.findViewById(R.id.bopis_switch);
    if (bopisSwitch == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.bopis_switch));
    }
    Button filterSortButton = rootView.findViewById(R.id.filter_sort_button);
    if (filterSortButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.filter_sort_button));
    }
    return new LayoutBopisFilterToolbarBinding(rootView, plpBopisFilterToolbar, bopisClickArea, pickUpInTextView, storeNameTextView, bopisSwitch, filterSortButton);
  }
}
