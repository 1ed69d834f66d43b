package com.fenlatia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.fenlatia.android.R;

/**
 * View binding of layout fragment_plp (the product list page), written by hand since no binding
 * compiler runs here. The root is the MotionLayout plp_container; the toolbars are bound from the
 * root by their own bindings.
 */
public final class FragmentPlpBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final MotionLayout plpContainer;

  @NonNull
  public final RecyclerView plpListRecyclerView;

  @NonNull
  public final RecyclerView visualFilterCarousel;

  private FragmentPlpBinding(@NonNull MotionLayout rootView, @NonNull MotionLayout plpContainer, @NonNull RecyclerView plpListRecyclerView, @NonNull RecyclerView visualFilterCarousel) {
    this.rootView = rootView;
    this.plpContainer = plpContainer;
    this.plpListRecyclerView = plpListRecyclerView;
    this.visualFilterCarousel = visualFilterCarousel;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_plp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up under rootView; a missing one is an error of the layout.
   */
  @NonNull
  public static FragmentPlpBinding bind(@NonNull View rootView) {
    MotionLayout plpContainer = (MotionLayout) rootView;
    RecyclerView plpListRecyclerView = rootView.findViewById(R.id.plp_list_recycler_view);
    if (plpListRecyclerView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.plp_list_recycler_view));
    }
    RecyclerView visualFilterCarousel = rootView.findViewById(R.id.visual_filter_carousel);
    if (visualFilterCarousel == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.visual_filter_carousel));
    }
    return new FragmentPlpBinding((MotionLayout) rootView, plpContainer, plpListRecyclerView, visualFilterCarousel);
  }
}
