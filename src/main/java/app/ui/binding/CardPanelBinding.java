/*
 * Bundles the views of one cart card, so a caller can fill in the product name, prices, images,
 * promotion, warnings and barcode through fields. Nothing here finds views. The builder passes all
 * thirteen in, and getRoot returns the CardView given as rootView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the cart row's card (the CardView with id cardView inside list_item_cart), which
 * PanelDialogBinding builds as its panel; written by hand since no binding compiler runs here.
 */
public final class CardPanelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView barcodeDescriptionLabel;

  @NonNull
  public final ImageView barcodeImage;

  @NonNull
  public final ImageView brandImage;

  /**
   * Filled from its own constructor argument, separate from rootView. Whether both are the same
   * CardView depends on the caller.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView msrp;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productWarnings;

  @NonNull
  public final TextView promotionLabel;

  @NonNull
  public final TextView sizeColorQuantityLabel;

  /**
   * Parameters are stored in declaration order without null checks. Many share the TextView or
   * ImageView type, so swapped arguments compile and only show up as wrong content on screen.
   */
  public CardPanelBinding(@NonNull CardView rootView, @NonNull TextView barcodeDescriptionLabel,
      @NonNull ImageView barcodeImage, @NonNull ImageView brandImage, @NonNull CardView cardView,
      @NonNull ConstraintLayout layout, @NonNull TextView msrp, @NonNull TextView price,
      @NonNull ImageView productImage, @NonNull TextView productName,
      @NonNull TextView productWarnings, @NonNull TextView promotionLabel,
      @NonNull TextView sizeColorQuantityLabel) {
    this.rootView = rootView;
    this.barcodeDescriptionLabel = barcodeDescriptionLabel;
    this.barcodeImage = barcodeImage;
    this.brandImage = brandImage;
    this.cardView = cardView;
    this.layout = layout;
    this.msrp = msrp;
    this.price = price;
    this.productImage = productImage;
    this.productName = productName;
    this.productWarnings = productWarnings;
    this.promotionLabel = promotionLabel;
    this.sizeColorQuantityLabel = sizeColorQuantityLabel;
  }

  /**
   * Typed as CardView, so callers can set card properties on the root without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
