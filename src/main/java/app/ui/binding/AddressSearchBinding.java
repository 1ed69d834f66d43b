/*
 * Abstract data-binding holder for one address suggestion row. It keeps the row's title text and
 * divider view, plus a click listener and a suggestion as bindable state that a concrete subclass
 * accepts through the two abstract setters. Callers get an instance from inflate.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlatia.android.api.models.ExperiansAddressSearchSuggestion;

public abstract class AddressSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerView;

  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public ExperiansAddressSearchSuggestion mSuggestion;

  public AddressSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.dividerView = dividerView;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setSuggestion(@Nullable ExperiansAddressSearchSuggestion suggestion);

  @NonNull
  public static AddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the fixed layout resource with the default binding component and
    // returns the binding it builds. The cast holds only if that layout's binding class extends
    // this one; otherwise it throws ClassCastException.
    return (AddressSearchBinding) ViewDataBinding.inflateInternal(inflater, 2131558520, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
