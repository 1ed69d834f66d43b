/*
 * Abstract data-binding holder for a category tile with an image, a layout and a label, plus
 * bindable category and click-listener fields. A concrete subclass implements the two setters and
 * applies their values to the views. This class only keeps the view references it is given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenlatia.android.models.CategoryView;

public abstract class CategoryBinding2 extends ViewDataBinding {
  @Bindable
  public CategoryView category;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final ConstraintLayout categoryLayout;

  @NonNull
  public final TextView categoryLabel;

  /**
   * The field name carries an m prefix, but the setter is setItemClickListener.
   */
  @Bindable
  public View.OnClickListener mClickListener2;

  /**
   * Forwards binding setup to ViewDataBinding, then keeps the three views in the order passed.
   */
  public CategoryBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView categoryImage, ConstraintLayout categoryLayout, TextView categoryLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryImage = categoryImage;
    this.categoryLayout = categoryLayout;
    this.categoryLabel = categoryLabel;
  }

  public abstract void setCategory(@Nullable CategoryView category);

  /**
   * Abstract, so which view receives the listener is decided by the implementing subclass.
   */
  public abstract void setItemClickListener(@Nullable View.OnClickListener itemClickListener);
}
