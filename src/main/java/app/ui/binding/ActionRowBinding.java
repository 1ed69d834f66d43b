/*
 * Abstract data-binding base for a row with a text label and an icon, kept as final view
 * references, plus a bindable click handler whose setter a concrete subclass supplies.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActionRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionLabel;

  @NonNull
  public final ImageView actionIcon;

  @Bindable
  public View.OnClickListener clickHandler;

  public ActionRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionLabel, ImageView actionIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLabel = actionLabel;
    this.actionIcon = actionIcon;
  }

  /**
   * Declared abstract, so how the handler reaches the views is decided by the concrete subclass.
   */
  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);
}
