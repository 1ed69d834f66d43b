/*
 * Keeps final references to the views of a home feed screen, from the banner, logo and price to
 * the promo pager, tab strip, scroll view and button panels, so callers reach them without
 * findViewById. Nothing here inflates, looks up or fills views: a caller passes every view to the
 * constructor, and getRoot returns the root ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlatia.android.ui.common.FenlatiaHeartView;
import com.fenlatia.android.ui.common.FenlatiaPrimaryButton;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

public final class HomeFeedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView price;

  /**
   * promos and tabs are held separately; this class does not connect the ViewPager2 to the
   * TabLayout.
   */
  @NonNull
  public final ViewPager2 promos;

  @NonNull
  public final ConstraintLayout buttonPanel;

  @NonNull
  public final ConstraintLayout feedPanel;

  @NonNull
  public final ConstraintLayout titlePanel;

  @NonNull
  public final LinearLayout buttonContainer;

  /**
   * likeButton is a custom heart view type, not a standard Button.
   */
  @NonNull
  public final FenlatiaHeartView likeButton;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Of the two shimmer-named containers only shimmerSkeletonContainer is a ShimmerFrameLayout;
   * shimmerContentContainer is a plain ConstraintLayout, so shimmer calls apply to the skeleton
   * one alone.
   */
  @NonNull
  public final ConstraintLayout shimmerContentContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerSkeletonContainer;

  @NonNull
  public final FenlatiaPrimaryButton button;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TabLayout tabs;

  public HomeFeedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView banner,
      @NonNull ImageView logo, @NonNull TextView price, @NonNull ViewPager2 promos,
      @NonNull ConstraintLayout buttonPanel, @NonNull ConstraintLayout feedPanel,
      @NonNull ConstraintLayout titlePanel, @NonNull LinearLayout buttonContainer,
      @NonNull FenlatiaHeartView likeButton, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout shimmerContentContainer,
      @NonNull ShimmerFrameLayout shimmerSkeletonContainer,
      @NonNull FenlatiaPrimaryButton button, @NonNull TextView subtitle,
      @NonNull TextView textView5, @NonNull TextView textView8, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.banner = banner;
    this.logo = logo;
    this.price = price;
    this.promos = promos;
    this.buttonPanel = buttonPanel;
    this.feedPanel = feedPanel;
    this.titlePanel = titlePanel;
    this.buttonContainer = buttonContainer;
    this.likeButton = likeButton;
    this.scrollView = scrollView;
    this.shimmerContentContainer = shimmerContentContainer;
    this.shimmerSkeletonContainer = shimmerSkeletonContainer;
    this.button = button;
    this.subtitle = subtitle;
    this.textView5 = textView5;
    this.textView8 = textView8;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
