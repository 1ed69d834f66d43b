/*
 * View binding for a loading placeholder item whose content sits inside a ShimmerFrameLayout.
 * inflate builds the item layout, bind finds its seven child views by id once, and getRoot returns
 * the outer ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlatia.android.R;

public final class ShimmerLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout detailsList;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * The parameters come in a different order from the field declarations, so callers must follow
   * this signature, as bind does. Swapping titleText and subtitleText would still compile but
   * would bind the wrong views.
   */
  public ShimmerLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull ImageView iconImage, @NonNull TextView subtitleText,
      @NonNull ConstraintLayout contentLayout, @NonNull Button actionButton,
      @NonNull LinearLayout detailsList, @NonNull ShimmerFrameLayout shimmerContainer) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
    this.detailsList = detailsList;
    this.shimmerContainer = shimmerContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the item root that bind casts,
    // not the parent. The view is attached by hand afterwards when requested.
    View root = inflater.inflate(R.layout.list_item_cms_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLoadingBinding bind(@NonNull View rootView) {
    // The title and icon use short ids and actionButton uses the id actionButton; the subtitle,
    // content, details and shimmer views use ids starting with cms_loading_.
    return new ShimmerLoadingBinding((ConstraintLayout) rootView,
        (TextView) rootView.findViewById(R.id.title),
        (ImageView) rootView.findViewById(R.id.icon),
        (TextView) rootView.findViewById(R.id.cms_loading_subtitle),
        (ConstraintLayout) rootView.findViewById(R.id.cms_loading_content),
        (Button) rootView.findViewById(R.id.actionButton),
        (LinearLayout) rootView.findViewById(R.id.cms_loading_details),
        (ShimmerFrameLayout) rootView.findViewById(R.id.cms_loading_shimmer));
  }
}
