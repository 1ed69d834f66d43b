/*
 * Binds an existing view tree that holds three product images and a badge text view. There is no
 * inflate, so the caller inflates first and passes the root to bind. The root is kept without a
 * cast, so any view type works as long as the four ids are found beneath it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fenlatia.android.R;

/**
 * View binding of layout view_horizontal_product_image_list (three product images and a "+n"
 * badge), bound on the HorizontalProductImageList the layout is inflated into. Written by hand
 * since no binding compiler runs here.
 */
public final class ViewHorizontalProductImageListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView firstItemImage;

  @NonNull
  public final ImageView secondItemImage;

  @NonNull
  public final ImageView thirdItemImage;

  @NonNull
  public final TextView badge;

  /**
   * Private, so every instance comes from bind and has passed its null check.
   */
  private ViewHorizontalProductImageListBinding(@NonNull View rootView,
      @NonNull ImageView firstItemImage, @NonNull ImageView secondItemImage,
      @NonNull ImageView thirdItemImage, @NonNull TextView badge) {
    this.rootView = rootView;
    this.firstItemImage = firstItemImage;
    this.secondItemImage = secondItemImage;
    this.thirdItemImage = thirdItemImage;
    this.badge = badge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHorizontalProductImageListBinding bind(@NonNull View rootView) {
    ImageView firstItemImage = rootView.findViewById(R.id.firstItemImage);
    ImageView secondItemImage = rootView.findViewById(R.id.secondItemImage);
    ImageView thirdItemImage = rootView.findViewById(R.id.thirdItemImage);
    TextView badge = rootView.findViewById(R.id.badge);
    // One combined check after all four lookups: any single missing id throws, but the message
    // names the layout rather than the id.
    if (firstItemImage == null || secondItemImage == null || thirdItemImage == null || badge == null) {
      throw new NullPointerException("Missing required view in view_horizontal_product_image_list");
    }
    return new ViewHorizontalProductImageListBinding(rootView, firstItemImage, secondItemImage,
        thirdItemImage, badge);
  }
}
