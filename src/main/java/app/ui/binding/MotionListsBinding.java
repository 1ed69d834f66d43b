/*
 * Keeps typed references to a MotionLayout root, a separately passed motionLayout field, two
 * RecyclerView lists and a FrameLayout overlay. getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class MotionListsBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final FrameLayout overlay;

  @NonNull
  public final RecyclerView secondList;

  /**
   * The root and motionLayout arrive as distinct parameters and are stored in separate fields. The
   * overlay is passed between the two lists.
   */
  public MotionListsBinding(@NonNull MotionLayout rootView, @NonNull MotionLayout motionLayout,
      @NonNull RecyclerView firstList, @NonNull FrameLayout overlay,
      @NonNull RecyclerView secondList) {
    this.rootView = rootView;
    this.firstList = firstList;
    this.motionLayout = motionLayout;
    this.overlay = overlay;
    this.secondList = secondList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
