package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for an image tile layout. A subclass supplies setClickListener and the binding
 * logic.
 */
public abstract class ImageTileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout container;

  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public String mLabel;

  /**
   * Views follow the three ViewDataBinding arguments in this order.
   */
  public ImageTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.container = container;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
