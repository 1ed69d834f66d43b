/*
 * Holds direct references to the views of a layout under a MotionLayout root. It covers a text
 * input, a button, two images, three guidelines, two line views and a result area with its own
 * image, text and list. The caller supplies every view at construction and reads the public final
 * fields. The class adds no behaviour beyond returning the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class MotionLayoutBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide2;

  @NonNull
  public final Guideline guide3;

  @NonNull
  public final ImageView heroImage;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final EditText placeIdInput;

  @NonNull
  public final ConstraintLayout resultContainer;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final TextView result;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final ConstraintLayout searchResultContainer;

  /**
   * Each argument is stored unchanged in the field of the same name; several share a type, such as
   * the three guidelines or the two line views, so a wrong order would compile and mix up fields.
   */
  public MotionLayoutBinding(@NonNull MotionLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull Guideline guide1,
      @NonNull Guideline guide2, @NonNull Guideline guide3, @NonNull ImageView heroImage,
      @NonNull ImageView imageView3, @NonNull View line, @NonNull View line2,
      @NonNull EditText placeIdInput, @NonNull ConstraintLayout resultContainer,
      @NonNull ImageView resultImage, @NonNull TextView result,
      @NonNull RecyclerView resultList, @NonNull Button searchButton,
      @NonNull ConstraintLayout searchResultContainer) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.guide3 = guide3;
    this.heroImage = heroImage;
    this.imageView3 = imageView3;
    this.line = line;
    this.line2 = line2;
    this.placeIdInput = placeIdInput;
    this.resultContainer = resultContainer;
    this.resultImage = resultImage;
    this.result = result;
    this.resultList = resultList;
    this.searchButton = searchButton;
    this.searchResultContainer = searchResultContainer;
  }

  /**
   * Returns the MotionLayout root, the view the ViewBinding interface exposes for attaching.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
