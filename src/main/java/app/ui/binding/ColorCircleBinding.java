/*
 * Abstract data-binding base for a CircleView swatch inside a FrameLayout container. It holds a
 * bindable click listener whose setter a subclass implements, and inflate builds the layout and
 * returns the matching binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circleview.CircleView;

public abstract class ColorCircleBinding extends ViewDataBinding {
  @NonNull
  public final CircleView swatch;

  @NonNull
  public final FrameLayout container;

  @Bindable
  public View.OnClickListener mClickListener;

  public ColorCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleView swatch, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swatch = swatch;
    this.container = container;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static ColorCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to ViewDataBinding.inflateInternal with a fixed layout resource id and the default
    // DataBindingComponent, passing parent and attachToParent through unchanged.
    return ViewDataBinding.<ColorCircleBinding>inflateInternal(inflater, 2131558605, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
