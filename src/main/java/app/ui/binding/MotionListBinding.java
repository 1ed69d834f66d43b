/*
 * Holds the views of a MotionLayout screen. These are a header, a RecyclerView, a scroll view, a
 * frame, and two recycler sections and a product banner that are held as nested bindings of
 * included layouts. The constructor only stores the references it is given, and getRoot returns
 * the MotionLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class MotionListBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final LinearLayout header;

  /**
   * The top and bottom panels are two instances of the same binding class, one for each included
   * copy of the section layout.
   */
  @NonNull
  public final RecyclerSectionBinding topPanel;

  @NonNull
  public final RecyclerSectionBinding bottomPanel;

  @NonNull
  public final ProductBannerBinding sidePanel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout frame;

  public MotionListBinding(@NonNull MotionLayout rootView, @NonNull LinearLayout header,
      @NonNull RecyclerSectionBinding topPanel, @NonNull RecyclerSectionBinding bottomPanel,
      @NonNull ProductBannerBinding sidePanel, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull FrameLayout frame) {
    this.rootView = rootView;
    this.header = header;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
    this.sidePanel = sidePanel;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.frame = frame;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returned as a plain View; callers that need MotionLayout methods can use the rootView field
    // without a cast.
    return rootView;
  }
}
