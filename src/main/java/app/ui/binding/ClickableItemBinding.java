/*
 * Abstract data-binding base for one clickable row with a title and a container; a concrete
 * subclass such as FooterBinding implements setClickHandler and the rebind step that applies
 * mClickHandler to the views. inflate builds the row from R.layout.list_item_age_group through the
 * data binding library.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlatia.android.R;

public abstract class ClickableItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  /**
   * The subclass setter writes this field and also marks the binding dirty; assigning the field
   * directly skips that step, so the new listener reaches the view only when some later rebind
   * runs.
   */
  @Bindable
  public View.OnClickListener mClickHandler;

  @NonNull
  public final TextView titleText;

  public ClickableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.container = container;
  }

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @NonNull
  public static ClickableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ClickableItemBinding>inflateInternal(inflater, R.layout.list_item_age_group, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
