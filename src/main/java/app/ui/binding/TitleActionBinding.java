/*
 * Abstract data-binding base that exposes a title TextView, an action Button and their
 * ConstraintLayout container as typed fields. It declares no bindable variables and no inflate or
 * bind method.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleActionBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ConstraintLayout container;

  public TitleActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, Button actionButton, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.actionButton = actionButton;
    this.container = container;
  }
}
