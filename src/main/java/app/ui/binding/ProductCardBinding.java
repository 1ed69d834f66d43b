package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the card views. Constructor order differs from field order, and several arguments share a
 * type (four TextViews, two ImageViews), so a swap compiles but binds the wrong view.
 */
public final class ProductCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView priceView;

  public ProductCardBinding(@NonNull CardView rootView, @NonNull TextView nameView,
      @NonNull TextView priceView, @NonNull TextView detailView, @NonNull Guideline guideline,
      @NonNull ImageView imageView, @NonNull Button actionButton, @NonNull ImageView badgeImage,
      @NonNull TextView badgeText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.badgeImage = badgeImage;
    this.badgeText = badgeText;
    this.detailView = detailView;
    this.guideline = guideline;
    this.imageView = imageView;
    this.nameView = nameView;
    this.priceView = priceView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
