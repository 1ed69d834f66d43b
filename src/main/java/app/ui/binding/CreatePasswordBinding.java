/*
 * Groups the views of a password creation screen; inflate builds the layout and pairs each view
 * with a field, and getRoot returns the NestedScrollView root. Fields are final and set once in
 * the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.fenlatia.android.R;
import com.fenlatia.android.ui.common.FenlatiaPrimaryButton;
import com.fenlatia.android.ui.common.CreatePasswordView;

public final class CreatePasswordBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final CreatePasswordView passwordView;

  @NonNull
  public final FenlatiaPrimaryButton submitButton;

  @NonNull
  public final TextView textView;

  public CreatePasswordBinding(@NonNull NestedScrollView rootView, @NonNull Button cancelButton,
      @NonNull CreatePasswordView passwordView, @NonNull FenlatiaPrimaryButton submitButton,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.passwordView = passwordView;
    this.submitButton = submitButton;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Inflates the new-password screen (PasswordResetFragment), the layout these views belong to. */
  @NonNull
  public static CreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the new root rather than the parent,
    // which the NestedScrollView cast below depends on; attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_password_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Field names differ from view ids: backButton becomes cancelButton, saveButton becomes
    // submitButton and titleTextView becomes textView.
    return new CreatePasswordBinding((NestedScrollView) root,
        root.findViewById(R.id.backButton),
        root.findViewById(R.id.passwordView),
        root.findViewById(R.id.saveButton),
        root.findViewById(R.id.titleTextView));
  }
}
