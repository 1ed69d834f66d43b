/*
 * Holds typed references to a LinearLayout root and its children: a ViewPager2 pager, a toggle, a
 * divider, header and bottom ConstraintLayouts, and a NestedScrollView. getRoot returns the
 * LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlatia.android.ui.common.ElvetroToggle;

public final class ElvetroHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ElvetroToggle toggle;

  /**
   * The parameter order (root, pager, toggle, divider, header, scroll view, bottom) differs from
   * the field order, so positional callers must follow this list. Every value is stored unchanged.
   */
  public ElvetroHomeBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 pager,
      @NonNull ElvetroToggle toggle, @NonNull View divider,
      @NonNull ConstraintLayout headerLayout, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout bottomLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.divider = divider;
    this.headerLayout = headerLayout;
    this.pager = pager;
    this.scrollView = scrollView;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
