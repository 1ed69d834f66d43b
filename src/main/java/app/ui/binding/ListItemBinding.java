/*
 * Abstract data-binding holder for a list item: a carousel list, a divider, an image, a title and
 * two more text views inside a container. The constructor receives views under different parameter
 * names and stores them by position, so argument order alone decides which view lands in which
 * field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView homeStoreProductCarousel;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView homeStoreProductCarouselImageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView homeStoreProductCarouselShopAll;

  @NonNull
  public final TextView homeStoreProductCarouselTitle;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Mapping by position: addAddressList becomes homeStoreProductCarousel, divider20 becomes
   * divider, fieldEndIcon the image, fieldLabel titleText, fieldTextValue the shop-all text,
   * fieldValueInfo the carousel title and productItemContainer the container.
   */
  public ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView addAddressList, View divider20, ImageView fieldEndIcon, TextView fieldLabel,
      TextView fieldTextValue, TextView fieldValueInfo, ConstraintLayout productItemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeStoreProductCarousel = addAddressList;
    this.divider = divider20;
    this.homeStoreProductCarouselImageView = fieldEndIcon;
    this.titleText = fieldLabel;
    this.homeStoreProductCarouselShopAll = fieldTextValue;
    this.homeStoreProductCarouselTitle = fieldValueInfo;
    this.container = productItemContainer;
  }
}
