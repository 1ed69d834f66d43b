/*
 * View binding for a layout with a save button, a back image, two text inputs with their input
 * layouts, and a title text. inflate creates the layout and passes it to bind, which looks each
 * view up by id and builds an instance holding them; getRoot returns the root ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenlatia.android.ui.common.FenlatiaPrimaryButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.fenlatia.android.R;

public final class FormFieldsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FenlatiaPrimaryButton button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextInputEditText input2;

  @NonNull
  public final TextInputLayout inputLayout2;

  @NonNull
  public final TextView message;

  public FormFieldsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FenlatiaPrimaryButton button, @NonNull ImageView image,
      @NonNull TextInputEditText input, @NonNull TextInputLayout inputLayout,
      @NonNull TextInputEditText input2, @NonNull TextInputLayout inputLayout2,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.input = input;
    this.inputLayout = inputLayout;
    this.input2 = input2;
    this.inputLayout2 = inputLayout2;
    this.message = message;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates layout_single_text_input (the one-field text sheet).
   */
  @NonNull
  public static FormFieldsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached still lets the parent supply layout parameters; the view is added by
    // hand below only when asked, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_single_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormFieldsBinding bind(@NonNull View rootView) {
    // No lookup result is checked for null, so the layout must contain every id; a view of a
    // different class than its cast, or a root that is not a ConstraintLayout, throws a
    // ClassCastException.
    return new FormFieldsBinding((ConstraintLayout) rootView,
        (FenlatiaPrimaryButton) rootView.findViewById(R.id.saveButton),
        (ImageView) rootView.findViewById(R.id.back),
        (TextInputEditText) rootView.findViewById(R.id.input),
        (TextInputLayout) rootView.findViewById(R.id.input_layout),
        (TextInputEditText) rootView.findViewById(R.id.input_first_name_edit_text),
        (TextInputLayout) rootView.findViewById(R.id.input_first_name_layout),
        (TextView) rootView.findViewById(R.id.title));
  }
}
