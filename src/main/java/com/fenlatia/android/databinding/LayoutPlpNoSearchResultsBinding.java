/*
 * Binds the product list's no-results view, a scroll view with a title, a message and a
 * recommendation heading and list, from a view that already exists. bind looks up all five IDs
 * under rootView in field order and fails fast with a NullPointerException naming the first
 * missing one. It then hands the results, with the root, to the private constructor, which only
 * stores them in final fields.
 */
package com.fenlatia.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.fenlatia.android.R;
import com.fenlatia.android.ui.common.HorizontalProductList;

/**
 * View binding of the product list's no-results view (titles and recommendations) inside
 * fragment_plp, written by hand.
 */
public final class LayoutPlpNoSearchResultsBinding implements ViewBinding {
  /**
   * Stored uncast, as given to bind; it can be the scroll view itself or an ancestor of it.
   */
  @NonNull
  private final View rootView;

  /**
   * Typed as NestedScrollView, so the view at this ID must be that class or a subclass; any other
   * class makes bind throw ClassCastException.
   */
  @NonNull
  public final NestedScrollView plpNoSearchResultsScrollView;

  @NonNull
  public final TextView plpNoResultsTitle;

  @NonNull
  public final TextView plpNoResultsMessage;

  @NonNull
  public final TextView plpNoResultsRecoTitle;

  /**
   * Only the reference is held here; filling the recommendation list is up to the caller.
   */
  @NonNull
  public final HorizontalProductList plpNoResultsRecoList;

  private LayoutPlpNoSearchResultsBinding(@NonNull View rootView, @NonNull NestedScrollView plpNoSearchResultsScrollView, @NonNull TextView plpNoResultsTitle, @NonNull TextView plpNoResultsMessage, @NonNull TextView plpNoResultsRecoTitle, @NonNull HorizontalProductList plpNoResultsRecoList) {
    this.rootView = rootView;
    this.plpNoSearchResultsScrollView = plpNoSearchResultsScrollView;
    this.plpNoResultsTitle = plpNoResultsTitle;
    this.plpNoResultsMessage = plpNoResultsMessage;
    this.plpNoResultsRecoTitle = plpNoResultsRecoTitle;
    this.plpNoResultsRecoList = plpNoResultsRecoList;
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
  public static LayoutPlpNoSearchResultsBinding bind(@NonNull View rootView) {
    // Each check below throws before the constructor runs, so a partly found layout never yields a
    // binding object.
    NestedScrollView plpNoSearchResultsScrollView = rootView.findViewById(R.id.plp_no_search_results_scroll_view);
    if (plpNoSearchResultsScrollView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.plp_no_search_results_scroll_view));
    }
    TextView plpNoResultsTitle = rootView.findViewById(R.id.plp_no_results_title);
    if (plpNoResultsTitle == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.plp_no_results_title));
    }
    TextView plpNoResultsMessage = rootView.findViewById(R.id.plp_no_results_message);
    if (plpNoResultsMessage == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.plp_no_results_message));
    }
    TextView plpNoResultsRecoTitle = rootView.findViewById(R.id.plp_no_results_reco_title);
    if (plpNoResultsRecoTitle == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.plp_no_results_reco_title));
    }
    HorizontalProductList plpNoResultsRecoList = rootView.findViewById(R.id.plp_no_results_reco_list);
    if (plpNoResultsRecoList == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.plp_no_results_reco_list));
    }
    // Argument order matches the constructor's parameters. The three TextView arguments share a
    // type, so swapping two of them would still compile but bind the wrong views.
    return new LayoutPlpNoSearchResultsBinding(rootView, plpNoSearchResultsScrollView, plpNoResultsTitle, plpNoResultsMessage, plpNoResultsRecoTitle, plpNoResultsRecoList);
  }
}
