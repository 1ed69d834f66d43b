/*
 * Plain view-binding holder for a loading order tile with a shimmer layout. It has no inflate or
 * bind method, so the code that constructs it must look up all nine views and pass them in
 * parameter order. getRoot returns the separate rootView argument, which need not be the same view
 * as the layout field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlatia.android.ui.common.OrderProgressIndicator;

/**
 * Holds direct references to the views of the loading order tile (list_item_order_tile_loading);
 * OrderHistoryAdapter looks them up and builds it.
 */
public final class LoadingOrderTileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final Button orderActionButton;

  @NonNull
  public final TextView orderLocationLabel;

  @NonNull
  public final TextView orderLocationValue;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final OrderProgressIndicator orderStatusProgress;

  @NonNull
  public final ImageView productFirstImage;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * The constructor is public and checks nothing, so a null passed for any view is stored as it
   * is, despite the annotations.
   */
  public LoadingOrderTileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull Button orderActionButton,
      @NonNull TextView orderLocationLabel, @NonNull TextView orderLocationValue,
      @NonNull TextView orderStatus, @NonNull OrderProgressIndicator orderStatusProgress,
      @NonNull ImageView productFirstImage, @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.layout = layout;
    this.orderActionButton = orderActionButton;
    this.orderLocationLabel = orderLocationLabel;
    this.orderLocationValue = orderLocationValue;
    this.orderStatus = orderStatus;
    this.orderStatusProgress = orderStatusProgress;
    this.productFirstImage = productFirstImage;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // ViewBinding callers attach and measure this view, not the layout field.
    return rootView;
  }
}
