/*
 * Inflates or wraps the gift options tile and exposes its eight child views as fields. inflate
 * always inflates without attaching and then hands the root to bind, so both paths share one
 * lookup. bind resolves every id through required, which fails fast with the resource name of the
 * first absent view.
 */
package app.shop.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import com.fenlatia.android.R;

/**
 * View binding of layout view_gifting_tile (the cart's gift options tile), written by hand since no binding compiler runs here.
 */
public final class ViewGiftingTileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mainLabel;

  @NonNull
  public final SwitchCompat giftToggle;

  @NonNull
  public final TextView detailLink;

  @NonNull
  public final LinearLayout expandedItems;

  @NonNull
  public final CheckBox giftBoxCheck;

  @NonNull
  public final TextView giftBoxCheckLabel;

  @NonNull
  public final EditText giftMessage;

  @NonNull
  public final TextView characterCount;

  private ViewGiftingTileBinding(@NonNull LinearLayout rootView, @NonNull TextView mainLabel, @NonNull SwitchCompat giftToggle,
      @NonNull TextView detailLink, @NonNull LinearLayout expandedItems, @NonNull CheckBox giftBoxCheck,
      @NonNull TextView giftBoxCheckLabel, @NonNull EditText giftMessage, @NonNull TextView characterCount) {
    this.rootView = rootView;
    this.mainLabel = mainLabel;
    this.giftToggle = giftToggle;
    this.detailLink = detailLink;
    this.expandedItems = expandedItems;
    this.giftBoxCheck = giftBoxCheck;
    this.giftBoxCheckLabel = giftBoxCheckLabel;
    this.giftMessage = giftMessage;
    this.characterCount = characterCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it after
   * inflation.
   */
  @NonNull
  public static ViewGiftingTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the layout root itself rather than the parent, and bind
    // needs that root so it can cast it to LinearLayout.
    View root = inflater.inflate(R.layout.view_gifting_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * T is inferred from the constructor parameter each call fills. A view of another class under
   * the id therefore fails with ClassCastException in bind, not here.
   */
  private static <T extends View> T required(View rootView, int id) {
    T view = rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }

  @NonNull
  public static ViewGiftingTileBinding bind(@NonNull View rootView) {
    // Arguments are evaluated left to right, so when several ids are missing the exception names
    // the first one in this order. The root must itself be a LinearLayout.
    return new ViewGiftingTileBinding((LinearLayout) rootView, required(rootView, R.id.mainLabel), required(rootView, R.id.giftToggle),
        required(rootView, R.id.detailLink), required(rootView, R.id.expandedItems), required(rootView, R.id.giftBoxCheck),
        required(rootView, R.id.giftBoxCheckLabel), required(rootView, R.id.giftMessage), required(rootView, R.id.characterCount));
  }
}
