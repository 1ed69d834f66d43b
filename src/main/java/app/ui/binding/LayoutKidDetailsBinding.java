/*
 * View binding for the kid details sheet. inflate inflates layout_kid_details, finds ten views by
 * id and passes them by position to the private constructor, which only stores them. There are no
 * null checks, so any id missing from the layout leaves its field null. Callers reach the back
 * image, the title, the five property cards, the terms checkbox and the save and remove controls
 * only through these fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlatia.android.R;
import com.fenlatia.android.ui.account.KidPropertyCard;
import com.fenlatia.android.ui.common.FenlatiaPrimaryButton;
import com.fenlatia.android.ui.common.FenlatiaTextCheckBox;

/**
 * The kid sheet (layout_kid_details): one property card each for name (fourth), gender (third),
 * birth date (second), apparel and shoe size, the terms box, save and remove.
 */
public final class LayoutKidDetailsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  @NonNull
  public final KidPropertyCard fourthKidCard;

  @NonNull
  public final KidPropertyCard thirdKidCard;

  @NonNull
  public final KidPropertyCard secondKidCard;

  @NonNull
  public final KidPropertyCard kidApparelSize;

  @NonNull
  public final KidPropertyCard kidShoeSize;

  @NonNull
  public final FenlatiaTextCheckBox termsCheckBox;

  @NonNull
  public final FenlatiaPrimaryButton saveButton;

  @NonNull
  public final TextView removeKid;

  private LayoutKidDetailsBinding(@NonNull View rootView, @NonNull ImageView back,
      @NonNull TextView title, @NonNull KidPropertyCard fourthKidCard,
      @NonNull KidPropertyCard thirdKidCard, @NonNull KidPropertyCard secondKidCard,
      @NonNull KidPropertyCard kidApparelSize, @NonNull KidPropertyCard kidShoeSize,
      @NonNull FenlatiaTextCheckBox termsCheckBox, @NonNull FenlatiaPrimaryButton saveButton,
      @NonNull TextView removeKid) {
    this.rootView = rootView;
    this.back = back;
    this.title = title;
    this.fourthKidCard = fourthKidCard;
    this.thirdKidCard = thirdKidCard;
    this.secondKidCard = secondKidCard;
    this.kidApparelSize = kidApparelSize;
    this.kidShoeSize = kidShoeSize;
    this.termsCheckBox = termsCheckBox;
    this.saveButton = saveButton;
    this.removeKid = removeKid;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKidDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by hand below so that
    // attachToParent alone controls it.
    View root = inflater.inflate(R.layout.layout_kid_details, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    // Five arguments share the KidPropertyCard type, so the compiler cannot catch a swapped order;
    // each lookup's position must match the constructor parameter it feeds, or the cards end up in
    // the wrong fields without any error.
    return new LayoutKidDetailsBinding(root,
        (ImageView) root.findViewById(R.id.back),
        (TextView) root.findViewById(R.id.title),
        (KidPropertyCard) root.findViewById(R.id.kid_name),
        (KidPropertyCard) root.findViewById(R.id.kid_gender),
        (KidPropertyCard) root.findViewById(R.id.kid_birth_date),
        (KidPropertyCard) root.findViewById(R.id.kid_apparel_size),
        (KidPropertyCard) root.findViewById(R.id.kid_shoe_size),
        (FenlatiaTextCheckBox) root.findViewById(R.id.terms_and_conditions),
        (FenlatiaPrimaryButton) root.findViewById(R.id.saveButton),
        (TextView) root.findViewById(R.id.remove_kid));
  }
}
