package com.fenlatia.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.fenlatia.android.R;
import com.fenlatia.android.ui.common.PLPSearchHeaderView;

/**
 * View binding of the product list's search header inside fragment_plp, written by hand.
 */
public final class LayoutPlpSearchHeaderToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PLPSearchHeaderView plpSearchHeader;

  private LayoutPlpSearchHeaderToolbarBinding(@NonNull View rootView, @NonNull PLPSearchHeaderView plpSearchHeader) {
    this.rootView = rootView;
    this.plpSearchHeader = plpSearchHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks the views up under rootView; a missing one is an error of the layout.
   */
  @NonNull
  public static LayoutPlpSearchHeaderToolbarBinding bind(@NonNull View rootView) {
    PLPSearchHeaderView plpSearchHeader = rootView.findViewById(R.id.plpSearchHeader);
    if (plpSearchHeader == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.plpSearchHeader));
    }
    return new LayoutPlpSearchHeaderToolbarBinding(rootView, plpSearchHeader);
  }
}
