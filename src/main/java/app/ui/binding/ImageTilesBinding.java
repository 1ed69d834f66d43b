/*
 * Declares a layout of three images, a container and a label, with a bindable label string and two
 * bindable click listeners that concrete subclasses apply through the abstract setters. The static
 * bind method attaches a binding to a view that is already inflated, using the default binding
 * component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTilesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final TextView labelView;

  /**
   * Bindable fields get generated property ids, so observers can be notified when a setter changes
   * them.
   */
  @Bindable
  public String mLabel;

  @Bindable
  public View.OnClickListener mFirstClickListener;

  @Bindable
  public View.OnClickListener mSecondClickListener;

  public ImageTilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageOne, ImageView imageTwo, ConstraintLayout container, ImageView imageThree,
      TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.container = container;
    this.imageThree = imageThree;
    this.labelView = labelView;
  }

  public abstract void setLabel(@Nullable String label);

  public abstract void setFirstClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setSecondClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Casts the framework's result to this type, so the view must come from the layout whose id is
   * passed here; that id lets the framework pick the matching binding class.
   */
  public static ImageTilesBinding bind(@NonNull View view) {
    return (ImageTilesBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558634);
  }
}
