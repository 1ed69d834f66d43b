/*
 * Declares the data-binding base for a menu card with a title, subtitle and icon, plus two
 * bindable variables: the menu item view model and a click listener. The constructor stores only
 * the views. Both variables stay null until the abstract setters, implemented by a concrete
 * subclass, assign them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenlatia.android.models.MenuItemView;

public abstract class MenuItemBinding extends ViewDataBinding {
  // Views
  @NonNull
public final ConstraintLayout contentLayout;

  @NonNull
public final ImageView iconView;

  @NonNull
public final CardView cardView;

  @NonNull
public final TextView subtitleView;

  @NonNull
public final TextView titleView;
  // Variables
  @Bindable
 public MenuItemView menuItem;

  @Bindable
 public View.OnClickListener clickListener;
  /**
   * The card view is the first view argument, and the rest follow an order unlike the field
   * declarations.
   */
  public MenuItemBinding (Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ConstraintLayout contentLayout, TextView subtitleView, ImageView iconView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.titleView = titleView;
  }
  public abstract void setMenuItem(@Nullable MenuItemView MenuItem);
  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
}
