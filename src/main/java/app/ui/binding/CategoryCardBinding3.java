/*
 * Declares the view references of a category card layout and one bindable category model; the
 * abstract setCategory leaves storing the model and refreshing the views to a concrete subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenlatia.android.models.CMSCondensedCategory;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class CategoryCardBinding3 extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Marked Bindable, so the data binding framework generates a property id for it and can notify
   * observers when it changes.
   */
  @Bindable
  public CMSCondensedCategory mCategory;

  /**
   * Passes the binding component, root view and count of observed local fields to ViewDataBinding,
   * then keeps each view reference for direct access by callers.
   */
  public CategoryCardBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView titleView, ConstraintLayout contentLayout,
      SimpleDraweeView imageView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleView = titleView;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.subtitleView = subtitleView;
  }

  /**
   * Accepts a null category.
   */
  public abstract void setCategory(@Nullable CMSCondensedCategory category);
}
