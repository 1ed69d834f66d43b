/*
 * Holds the views of a consumer segment page so its fragment can use them as typed fields. The
 * constructor only stores what it is given, and getRoot returns the MotionLayout root; nothing
 * here inflates or looks up views.
 */
package com.fenlatia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.ProductBannerBinding;
import app.ui.binding.RecyclerSectionBinding;

/**
 * View binding of layout fragment_consumer_segment (a consumer segment page of the Shop tab),
 * written by hand since no binding compiler runs here. ConsumerSegmentFragment looks the views up
 * itself and hands them to the constructor.
 */
public final class FragmentConsumerSegmentBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final LinearLayout carouselsLayout;

  /**
   * collectionsCarousel and dealsCarousel have the same type, so the constructor cannot tell them
   * apart; passing them in the wrong order still compiles and swaps the two sections.
   */
  @NonNull
  public final RecyclerSectionBinding collectionsCarousel;

  @NonNull
  public final RecyclerSectionBinding dealsCarousel;

  @NonNull
  public final ProductBannerBinding recentlyViewed;

  @NonNull
  public final RecyclerView categoriesRecycler;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout toolbarContainer;

  public FragmentConsumerSegmentBinding(@NonNull MotionLayout rootView,
      @NonNull LinearLayout carouselsLayout, @NonNull RecyclerSectionBinding collectionsCarousel,
      @NonNull RecyclerSectionBinding dealsCarousel, @NonNull ProductBannerBinding recentlyViewed,
      @NonNull RecyclerView categoriesRecycler, @NonNull NestedScrollView scrollView,
      @NonNull FrameLayout toolbarContainer) {
    this.rootView = rootView;
    this.carouselsLayout = carouselsLayout;
    this.collectionsCarousel = collectionsCarousel;
    this.dealsCarousel = dealsCarousel;
    this.recentlyViewed = recentlyViewed;
    this.categoriesRecycler = categoriesRecycler;
    this.scrollView = scrollView;
    this.toolbarContainer = toolbarContainer;
  }

  /**
   * The return type is narrowed from View to MotionLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }
}
