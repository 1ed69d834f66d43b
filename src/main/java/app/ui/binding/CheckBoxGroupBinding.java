/*
 * Abstract data binding base for a layout with a title, three custom text check boxes and a footer
 * text inside a ConstraintLayout root. A concrete subclass maps the views and passes them to the
 * constructor, which keeps each one in a public final field for callers to use directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenlatia.android.ui.common.FenlatiaTextCheckBox;

public abstract class CheckBoxGroupBinding extends ViewDataBinding {
  @NonNull
  public final FenlatiaTextCheckBox firstCheckBox;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FenlatiaTextCheckBox secondCheckBox;

  @NonNull
  public final FenlatiaTextCheckBox thirdCheckBox;

  @NonNull
  public final TextView footerText;

  public CheckBoxGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FenlatiaTextCheckBox firstCheckBox, ConstraintLayout rootLayout, TextView titleText,
      FenlatiaTextCheckBox secondCheckBox, FenlatiaTextCheckBox thirdCheckBox, TextView footerText) {
    // _localFieldCount passes straight to ViewDataBinding; the subclass in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCheckBox = firstCheckBox;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.secondCheckBox = secondCheckBox;
    this.thirdCheckBox = thirdCheckBox;
    this.footerText = footerText;
  }
}
