/*
 * Maps a CardView-rooted card onto nine typed fields. bind fetches each child by id through
 * required, which turns any absent view into a NullPointerException naming its resource, and
 * passes the views to the constructor in its parameter order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.fenlatia.android.R;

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

  /**
   * The parameters run name, price, detail, guideline, image, action button, badge image, badge
   * text, which is not the field order. bind depends on this exact order.
   */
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

  /**
   * Binds the reward card of layout reward_item (RewardsCarouselAdapter): the certificate label,
   * amount, validity and currency symbol are nameView, priceView, detailView and badgeText.
   */
  @NonNull
  public static ProductCardBinding bind(@NonNull View rootView) {
    // Every lookup is required, so the first missing id in argument order aborts binding. The root
    // itself must be a CardView or the cast throws.
    return new ProductCardBinding((CardView) rootView, required(rootView, R.id.certificateLabel),
        required(rootView, R.id.amount), required(rootView, R.id.validity),
        required(rootView, R.id.guideline), required(rootView, R.id.imageView),
        required(rootView, R.id.actionButton), required(rootView, R.id.badgeImage),
        required(rootView, R.id.currencySymbol));
  }

  /**
   * T is inferred from the constructor parameter at each call site, so the cast happens there. A
   * view of the wrong type fails with ClassCastException in bind rather than inside this helper.
   */
  private static <T extends View> T required(View rootView, int id) {
    T view = rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
