/*
 * Abstract data-binding base for a product action row with title, subtitle, icon, price and detail
 * views. It declares four bindable variables, two strings and two click listeners, whose setters
 * are left to a subclass. inflate creates the layout and returns that binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ProductActionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView detailView;

  @Bindable
  public View.OnClickListener mSecondaryAction;

  @Bindable
  public String mSubtitle;

  @Bindable
  public String mTitle;

  @Bindable
  public View.OnClickListener mPrimaryAction;

  public ProductActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView subtitleView, ImageView iconView, TextView priceView,
      TextView detailView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.priceView = priceView;
    this.detailView = detailView;
  }

  public abstract void setSecondaryAction(@Nullable View.OnClickListener secondaryAction);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setTitle(@Nullable String title);

  public abstract void setPrimaryAction(@Nullable View.OnClickListener primaryAction);

  @NonNull
  public static ProductActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to ViewDataBinding.inflateInternal with a fixed layout resource id and the default
    // DataBindingComponent, passing parent and attachToParent through.
    return ViewDataBinding.<ProductActionsBinding>inflateInternal(inflater, 2131558439, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
