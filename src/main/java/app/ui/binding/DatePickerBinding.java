/*
 * Typed view holder for the layout that inflate loads. inflate builds the tree, bind finds four
 * children by id and passes them with the ConstraintLayout root to the constructor, and getRoot
 * returns that root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenlatia.android.ui.common.FenlatiaPrimaryButton;

import com.fenlatia.android.R;

public final class DatePickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final FenlatiaPrimaryButton submitButton;

  @NonNull
  public final TextView labelText;

  public DatePickerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
      @NonNull DatePicker datePicker, @NonNull FenlatiaPrimaryButton submitButton,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.datePicker = datePicker;
    this.submitButton = submitButton;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates layout_dob_spinner (the kid's birth date sheet).
   */
  @NonNull
  public static DatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here. With attachToParent true it must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_dob_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerBinding bind(@NonNull View rootView) {
    // Lookups are unchecked, so an absent id leaves a null field and a wrong type throws
    // ClassCastException. Ids and names differ: iconImage is back, submitButton is saveButton and
    // labelText is title.
    return new DatePickerBinding((ConstraintLayout) rootView,
        (ImageView) rootView.findViewById(R.id.back),
        (DatePicker) rootView.findViewById(R.id.date_picker),
        (FenlatiaPrimaryButton) rootView.findViewById(R.id.saveButton),
        (TextView) rootView.findViewById(R.id.title));
  }
}
