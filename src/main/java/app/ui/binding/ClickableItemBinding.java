package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for layouts with a title and a clickable container; how the handler reaches the view is
 * left to setClickHandler.
 */
public abstract class ClickableItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  /**
   * Assign through setClickHandler; writing the field directly schedules no rebind.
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
}
