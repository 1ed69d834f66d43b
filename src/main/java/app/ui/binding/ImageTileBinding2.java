/*
 * Abstract data-binding base for a tile with an image and a ConstraintLayout that holds a click
 * listener and a label as bindable variables. A subclass passes the two views through the
 * constructor and implements setClickListener. The static inflate builds the binding through
 * ViewDataBinding.inflateInternal with the default DataBindingComponent and casts the result to
 * this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlatia.android.R;

/**
 * Abstract base for an image tile layout. A subclass supplies setClickListener and the binding
 * logic.
 */
public abstract class ImageTileBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout layout;

  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public String mLabel;

  /**
   * Views follow the three ViewDataBinding arguments in this order.
   */
  public ImageTileBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ConstraintLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.layout = layout;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns whatever the subclass setter last stored, or null before any call.
    return mClickListener;
  }

  /** Inflates list_item_pdp_header, which ImageCardBinding binds. */
  @NonNull
  public static ImageTileBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The cast holds only if the binding created for that layout extends this class; any other
    // binding type throws ClassCastException here.
    return (ImageTileBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_pdp_header, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
