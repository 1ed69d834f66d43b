package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenlatia.android.ui.common.AfterpayView;
import com.fenlatia.android.ui.common.FenlatiaPrimaryButton;

/**
 * Direct references to the cart summary's views. The root is a plain View, so callers needing
 * layout-specific methods must cast it.
 */
public final class CartSummaryBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FenlatiaPrimaryButton checkoutButton;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ConstraintLayout itemHeader;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView itemSubtitle;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView itemThumbnail;

  @NonNull
  public final Guideline margin;

  @NonNull
  public final LinearLayout photoButtons;

  @NonNull
  public final TextView priorPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final AfterpayView promoZone;

  @NonNull
  public final TextView promoZoneStoreId;

  @NonNull
  public final TextView rejectSubtitle;

  @NonNull
  public final TextView rejectTitle;

  @NonNull
  public final RecyclerView rejectedPhotoList;

  public CartSummaryBinding(@NonNull View rootView,
      @NonNull FenlatiaPrimaryButton checkoutButton, @NonNull ConstraintLayout header,
      @NonNull ConstraintLayout itemHeader, @NonNull RecyclerView itemList,
      @NonNull TextView itemSubtitle, @NonNull TextView itemTitle,
      @NonNull ImageView itemThumbnail, @NonNull Guideline margin,
      @NonNull LinearLayout photoButtons, @NonNull TextView priorPrice, @NonNull TextView price,
      @NonNull AfterpayView promoZone, @NonNull TextView promoZoneStoreId,
      @NonNull TextView rejectSubtitle, @NonNull TextView rejectTitle,
      @NonNull RecyclerView rejectedPhotoList) {
    this.rootView = rootView;
    this.checkoutButton = checkoutButton;
    this.header = header;
    this.itemHeader = itemHeader;
    this.itemList = itemList;
    this.itemSubtitle = itemSubtitle;
    this.itemTitle = itemTitle;
    this.itemThumbnail = itemThumbnail;
    this.margin = margin;
    this.photoButtons = photoButtons;
    this.priorPrice = priorPrice;
    this.price = price;
    this.promoZone = promoZone;
    this.promoZoneStoreId = promoZoneStoreId;
    this.rejectSubtitle = rejectSubtitle;
    this.rejectTitle = rejectTitle;
    this.rejectedPhotoList = rejectedPhotoList;
  }

  /**
   * Returns the same root instance on every call, so repeated attaches refer to one view tree.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
