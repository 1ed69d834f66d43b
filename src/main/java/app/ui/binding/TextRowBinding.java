/*
 * Declares a row binding made of a title text view inside a RelativeLayout, with a click listener
 * and a title string as bindable values. inflate creates the row through the data-binding runtime,
 * which picks the generated subclass for the layout. The setters are left to that subclass, and
 * the getters return the last stored values.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TextRowBinding extends ViewDataBinding {
  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public String mTitle;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView titleView;

  public TextRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.container = container;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static TextRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates the layout and builds its binding with the default
    // DataBindingComponent. The cast holds only if that layout's generated binding extends this
    // class.
    return (TextRowBinding) ViewDataBinding.inflateInternal(inflater, 2131558564, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
