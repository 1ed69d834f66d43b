/*
 * Declares a layout with a shimmer placeholder, a relative layout and a title text, plus a
 * bindable title string and click listener whose abstract setters a concrete subclass implements
 * to update the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerRelativeBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView titleView;

  @Bindable
  public String mTitle;

  @Bindable
  public View.OnClickListener mClickListener;

  public ShimmerRelativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout shimmerLayout, RelativeLayout contentLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerLayout = shimmerLayout;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
  }

  /**
   * Accepts a null title.
   */
  public abstract void setTitle(@Nullable String title);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
