/*
 * Holds direct references to the views of the product detail screen so callers reach them as
 * fields instead of by ID. Either inflate creates the layout and hands its root to bind, or bind
 * takes a root that already exists. bind casts that root to FrameLayout, and the private
 * constructor then looks up every child view by ID. The object keeps no other state and all fields
 * are final, so it reflects the view tree as it was at construction.
 */
package com.fenlatia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.fenlatia.android.R;
import com.fenlatia.android.ui.common.FenlatiaHeartView;
import com.fenlatia.android.ui.common.FenlatiaPrimaryButton;
import com.fenlatia.android.ui.common.FenlatiaRatingBar;
import com.fenlatia.android.ui.common.HorizontalProductList;
import com.fenlatia.android.ui.common.HorizontalTileList;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of layout fragment_product_detail (the product detail screen), written by hand since no binding compiler runs here.
 */
public final class FragmentProductDetailBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; it is kept as the concrete FrameLayout so no cast is needed
   * there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestedScrollView pdpScrollContainer;

  @NonNull
  public final View pdpHeader;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * A layout cannot declare an adapter, and this class sets none, so the pager shows no pages
   * until a caller attaches one.
   */
  @NonNull
  public final ViewPager2 bannerPager;

  @NonNull
  public final TabLayout tabProgressLayout;

  @NonNull
  public final FenlatiaHeartView heartView;

  @NonNull
  public final TextView productTitleTextView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final FenlatiaRatingBar ratingBar;

  @NonNull
  public final TextView ratingCountText;

  @NonNull
  public final TextView colorText;

  /**
   * Neither carousel gets an adapter here; a caller has to attach one before they show items.
   */
  @NonNull
  public final RecyclerView colorCarousel;

  @NonNull
  public final RecyclerView sizeCarousel;

  @NonNull
  public final TextView pickUpTodayLabel;

  @NonNull
  public final TextView freeShippingLabel;

  @NonNull
  public final FenlatiaPrimaryButton submitButton;

  @NonNull
  public final TextView viewMoreLessButton;

  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final LinearLayout expandedItems;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final HorizontalTileList tileList;

  @NonNull
  public final HorizontalProductList productList;

  /**
   * Does the lookups itself, once, in field order. findViewById searches rootView and its
   * descendants, and each assignment casts the result to the field's type, so a view of another
   * class at one of these IDs throws ClassCastException here.
   */
  private FragmentProductDetailBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    this.pdpScrollContainer = rootView.findViewById(R.id.pdpScrollContainer);
    this.pdpHeader = rootView.findViewById(R.id.pdpHeader);
    this.contentLayout = rootView.findViewById(R.id.contentLayout);
    this.bannerPager = rootView.findViewById(R.id.bannerPager);
    this.tabProgressLayout = rootView.findViewById(R.id.tabProgressLayout);
    this.heartView = rootView.findViewById(R.id.heartView);
    this.productTitleTextView = rootView.findViewById(R.id.productTitleTextView);
    this.priceText = rootView.findViewById(R.id.priceText);
    this.ratingBar = rootView.findViewById(R.id.ratingBar);
    this.ratingCountText = rootView.findViewById(R.id.ratingCountText);
    this.colorText = rootView.findViewById(R.id.colorText);
    this.colorCarousel = rootView.findViewById(R.id.colorCarousel);
    this.sizeCarousel = rootView.findViewById(R.id.sizeCarousel);
    this.pickUpTodayLabel = rootView.findViewById(R.id.pickUpTodayLabel);
    this.freeShippingLabel = rootView.findViewById(R.id.freeShippingLabel);
    this.submitButton = rootView.findViewById(R.id.submitButton);
    this.viewMoreLessButton = rootView.findViewById(R.id.viewMoreLessButton);
    this.disclaimerText = rootView.findViewById(R.id.disclaimerText);
    this.expandedItems = rootView.findViewById(R.id.expandedItems);
    this.descriptionText = rootView.findViewById(R.id.descriptionText);
    this.tileList = rootView.findViewById(R.id.tileList);
    this.productList = rootView.findViewById(R.id.productList);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent true needs a non-null parent. Inflating with parent but attachToRoot false lets
   * parent supply the root's layout parameters without adding it, and addView then attaches it
   * only on request.
   */
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException when rootView is not a FrameLayout, before any child lookup takes
   * place.
   */
  @NonNull
  public static FragmentProductDetailBinding bind(@NonNull View rootView) {
    return new FragmentProductDetailBinding((FrameLayout) rootView);
  }
}
