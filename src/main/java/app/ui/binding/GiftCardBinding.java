/*
 * View-binding holder for a scrolling gift-card screen. The constructor keeps references to two
 * buttons, an applied-gift-card view, an image, a list and a title, and getRoot returns the root
 * ScrollView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenlatia.android.ui.checkout.AppliedGiftCardView;
import com.fenlatia.android.ui.common.FenlatiaPrimaryButton;

public final class GiftCardBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final FenlatiaPrimaryButton primaryButton;

  @NonNull
  public final AppliedGiftCardView giftCardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  /**
   * Only stores references and does no lookup or null check, so each argument must already be the
   * matching view.
   */
  public GiftCardBinding(@NonNull ScrollView rootView, @NonNull AppCompatButton button,
      @NonNull FenlatiaPrimaryButton primaryButton, @NonNull AppliedGiftCardView giftCardView,
      @NonNull ImageView imageView, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.button = button;
    this.primaryButton = primaryButton;
    this.giftCardView = giftCardView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the ScrollView passed in, which is the view to attach to a parent or to set as
    // content.
    return rootView;
  }

 }
