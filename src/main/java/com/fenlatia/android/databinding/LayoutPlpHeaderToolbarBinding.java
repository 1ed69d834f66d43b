/*
 * Gathers the four views of the product list's category header from an existing view into final
 * fields. bind searches rootView for each ID in field order and throws on the first one that is
 * absent. It then passes the found views, with the untouched root, to the private constructor.
 * There is no inflate method, so the header must already be part of an inflated tree.
 */
package com.fenlatia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.fenlatia.android.R;

/**
 * View binding of the product list's category header (image, back button, category and
 * consumer segment names) inside fragment_plp, written by hand.
 */
public final class LayoutPlpHeaderToolbarBinding implements ViewBinding {
  /**
   * Kept as the plain View that bind received, so getRoot returns it with no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView plpToolbarImage;

  /**
   * An ImageView rather than a button class, so its click behaviour comes only from what a caller
   * sets on it.
   */
  @NonNull
  public final ImageView plpBackButton;

  @NonNull
  public final TextView plpCategoryNameTextView;

  @NonNull
  public final TextView plpConsumerSegmentTextView;

  private LayoutPlpHeaderToolbarBinding(@NonNull View rootView, @NonNull ImageView plpToolbarImage, @NonNull ImageView plpBackButton, @NonNull TextView plpCategoryNameTextView, @NonNull TextView plpConsumerSegmentTextView) {
    this.rootView = rootView;
    this.plpToolbarImage = plpToolbarImage;
    this.plpBackButton = plpBackButton;
    this.plpCategoryNameTextView = plpCategoryNameTextView;
    this.plpConsumerSegmentTextView = plpConsumerSegmentTextView;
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
  public static LayoutPlpHeaderToolbarBinding bind(@NonNull View rootView) {
    // Lookup order decides which error is reported: with both plp_back_button and
    // plp_category_name_text_view absent, the exception names only plp_back_button.
    ImageView plpToolbarImage = rootView.findViewById(R.id.plp_toolbar_image);
    if (plpToolbarImage == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.plp_toolbar_image));
    }
    ImageView plpBackButton = rootView.findViewById(R.id.plp_back_button);
    if (plpBackButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.plp_back_button));
    }
    TextView plpCategoryNameTextView = rootView.findViewById(R.id.plp_category_name_text_view);
    if (plpCategoryNameTextView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.plp_category_name_text_view));
    }
    TextView plpConsumerSegmentTextView = rootView.findViewById(R.id.plp_consumer_segment_text_view);
    if (plpConsumerSegmentTextView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.plp_consumer_segment_text_view));
    }
    return new LayoutPlpHeaderToolbarBinding(rootView, plpToolbarImage, plpBackButton, plpCategoryNameTextView, plpConsumerSegmentTextView);
  }
}
