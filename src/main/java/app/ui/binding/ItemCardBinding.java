/*
 * Holds the views of one item card, a CardView root with an image, an inner ConstraintLayout and
 * price and subtitle texts, as final fields set by the constructor; getRoot returns the CardView
 * itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView priceTxt;

  @NonNull
  public final TextView subtitle;

  public ItemCardBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
      @NonNull ConstraintLayout itemLayout, @NonNull TextView priceTxt,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.itemLayout = itemLayout;
    this.priceTxt = priceTxt;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
