/*
 * View binding for one list row with six TextViews, built by inflating list_item_kid and looking
 * up each view by id in one pass. The private constructor only stores references, so inflate is
 * the only way to get an instance, and callers fill the text through the public fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlatia.android.R;

/**
 * One row of the kids list (list_item_kid): the kid's name, birth date, age and gender with their
 * labels.
 */
public final class KidItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView kidNameLabel;

  @NonNull
  public final TextView dobLabel;

  @NonNull
  public final TextView kidAgeLabel;

  @NonNull
  public final TextView kidAgeValue;

  @NonNull
  public final TextView kidGenderLabel;

  @NonNull
  public final TextView kidGenderValue;

  private KidItemBinding(@NonNull View rootView, @NonNull TextView kidNameLabel,
      @NonNull TextView dobLabel, @NonNull TextView kidAgeLabel, @NonNull TextView kidAgeValue,
      @NonNull TextView kidGenderLabel, @NonNull TextView kidGenderValue) {
    this.rootView = rootView;
    this.kidNameLabel = kidNameLabel;
    this.dobLabel = dobLabel;
    this.kidAgeLabel = kidAgeLabel;
    this.kidAgeValue = kidAgeValue;
    this.kidGenderLabel = kidGenderLabel;
    this.kidGenderValue = kidGenderValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KidItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params, and the
    // attach is left to the next step.
    View root = inflater.inflate(R.layout.list_item_kid, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    // Each lookup result goes in unchecked, so an id that is absent from the layout leaves a null
    // field.
    return new KidItemBinding(root,
        (TextView) root.findViewById(R.id.kid_name_label),
        (TextView) root.findViewById(R.id.dob_label),
        (TextView) root.findViewById(R.id.kid_age_label),
        (TextView) root.findViewById(R.id.kid_age_value),
        (TextView) root.findViewById(R.id.kid_gender_label),
        (TextView) root.findViewById(R.id.kid_gender_value));
  }
}
