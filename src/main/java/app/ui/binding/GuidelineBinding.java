/*
 * Holds direct references to an image, a guideline and three text views of one layout, and getRoot
 * returns the given root view; nothing is bound from data, so callers set the view contents
 * themselves.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class GuidelineBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView priceView;

  /**
   * Stores each argument as given, with no lookup or validation.
   */
  public GuidelineBinding(@NonNull View rootView, @NonNull ImageView imageView,
      @NonNull Guideline guideline, @NonNull TextView titleView, @NonNull TextView subtitleView,
      @NonNull TextView priceView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.guideline = guideline;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
