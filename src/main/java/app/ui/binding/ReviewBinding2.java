/*
 * Declares typed references to the views of a review card, including a custom rating bar and a
 * layout guideline, plus bindable title and review values; a subclass supplies the views and
 * implements setReview.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenlatia.android.models.bv.ReviewView;
import com.fenlatia.android.ui.common.FenlatiaRatingBar;

public abstract class ReviewBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView nicknameText;

  /**
   * No abstract setter is declared for title, so this class offers no way to change it other than
   * assigning the public field.
   */
  @Bindable
  public String title;

  @Bindable
  public ReviewView review;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final FenlatiaRatingBar ratingBar;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView helpfulText;

  @NonNull
  public final TextView submittedText;

  /**
   * The first view parameter is named root and stored in a field of that name, separate from the
   * _root view handed to ViewDataBinding.
   */
  public ReviewBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, TextView nicknameText, Guideline guideline, CardView card,
      ImageView avatarImage, FenlatiaRatingBar ratingBar, TextView bodyText, TextView helpfulText,
      TextView submittedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.nicknameText = nicknameText;
    this.guideline = guideline;
    this.card = card;
    this.avatarImage = avatarImage;
    this.ratingBar = ratingBar;
    this.bodyText = bodyText;
    this.helpfulText = helpfulText;
    this.submittedText = submittedText;
  }

  public abstract void setReview(@Nullable ReviewView review);
}
