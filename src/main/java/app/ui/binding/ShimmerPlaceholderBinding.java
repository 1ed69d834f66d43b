/*
 * Holds direct references to a shimmer loading placeholder: a root view, its constraint layout, a
 * guideline, a shimmer container from the shimmer library, two linear-layout columns and a set of
 * plain placeholder views. It has no inflate or bind method, so a caller finds the views and
 * passes them to the constructor. getRoot returns the root given there.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerPlaceholderBinding implements ViewBinding {
  /**
   * The root is typed as plain View and is kept separately from rootLayout, which is a
   * ConstraintLayout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View shimmerBar;

  @NonNull
  public final LinearLayout leftColumn;

  @NonNull
  public final LinearLayout rightColumn;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final View placeholderL;

  @NonNull
  public final View placeholderM;

  @NonNull
  public final View placeholderN;

  @NonNull
  public final View placeholderO;

  @NonNull
  public final View placeholderP;

  @NonNull
  public final View placeholderQ;

  @NonNull
  public final View placeholderS;

  @NonNull
  public final View placeholderV;

  @NonNull
  public final View placeholderW;

  @NonNull
  public final View placeholderX;

  @NonNull
  public final View placeholderY;

  /**
   * Thirteen of the eighteen parameters are typed View and come in a different order from the
   * fields. The compiler therefore cannot catch two of them being swapped, and a misordered call
   * binds the wrong placeholder without error.
   */
  public ShimmerPlaceholderBinding(@NonNull View rootView, @NonNull ConstraintLayout rootLayout,
      @NonNull View shimmerBar, @NonNull ShimmerFrameLayout shimmerContainer,
      @NonNull View placeholderL, @NonNull View placeholderM, @NonNull View placeholderN,
      @NonNull View placeholderO, @NonNull View placeholderP, @NonNull View placeholderQ,
      @NonNull LinearLayout leftColumn, @NonNull View placeholderS,
      @NonNull LinearLayout rightColumn, @NonNull Guideline guideline,
      @NonNull View placeholderV, @NonNull View placeholderW,
      @NonNull View placeholderX, @NonNull View placeholderY) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.guideline = guideline;
    this.shimmerBar = shimmerBar;
    this.leftColumn = leftColumn;
    this.rightColumn = rightColumn;
    this.shimmerContainer = shimmerContainer;
    this.placeholderL = placeholderL;
    this.placeholderM = placeholderM;
    this.placeholderN = placeholderN;
    this.placeholderO = placeholderO;
    this.placeholderP = placeholderP;
    this.placeholderQ = placeholderQ;
    this.placeholderS = placeholderS;
    this.placeholderV = placeholderV;
    this.placeholderW = placeholderW;
    this.placeholderX = placeholderX;
    this.placeholderY = placeholderY;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
