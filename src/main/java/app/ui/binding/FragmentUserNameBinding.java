/*
 * Gives typed references to the close button, title and first- and last-name inputs of the name
 * step. Each input is a TextInputLayout paired with its TextInputEditText. inflate creates the
 * tree and passes its root to bind. bind checks each id in field order, throws
 * NullPointerException at the first missing one, and casts the root to LinearLayout before calling
 * the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.fenlatia.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of layout fragment_user_name (the register wizard's name step), written by hand since no binding compiler runs here.
 */
public final class FragmentUserNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView loginRedirectCloseButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * The layout and its edit text come from two ids. Error and hint text belong on the
   * TextInputLayout, while typed text is read from the TextInputEditText.
   */
  @NonNull
  public final TextInputLayout inputFirstNameLayout;

  @NonNull
  public final TextInputEditText inputFirstNameEditText;

  @NonNull
  public final TextInputLayout inputLastNameLayout;

  @NonNull
  public final TextInputEditText inputLastNameEditText;

  /**
   * Private, so every instance comes from bind after its null checks. The first-name and last-name
   * pairs share types, so swapping their arguments would compile and silently swap the fields.
   */
  private FragmentUserNameBinding(@NonNull LinearLayout rootView, @NonNull ImageView loginRedirectCloseButton, @NonNull TextView titleTextView, @NonNull TextInputLayout inputFirstNameLayout, @NonNull TextInputEditText inputFirstNameEditText, @NonNull TextInputLayout inputLastNameLayout, @NonNull TextInputEditText inputLastNameEditText) {
    this.rootView = rootView;
    this.loginRedirectCloseButton = loginRedirectCloseButton;
    this.titleTextView = titleTextView;
    this.inputFirstNameLayout = inputFirstNameLayout;
    this.inputFirstNameEditText = inputFirstNameEditText;
    this.inputLastNameLayout = inputLastNameLayout;
    this.inputLastNameEditText = inputLastNameEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is used only for layout params; attachToParent decides whether addView runs. A true
   * attachToParent with a null parent throws NullPointerException.
   */
  @NonNull
  public static FragmentUserNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, a layout that has inputFirstNameLayout but not inputFirstNameEditText fails here
   * with a message naming inputFirstNameEditText, before the last-name ids are searched.
   */
  @NonNull
  public static FragmentUserNameBinding bind(@NonNull View rootView) {
    ImageView loginRedirectCloseButton = rootView.findViewById(R.id.loginRedirectCloseButton);
    if (loginRedirectCloseButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.loginRedirectCloseButton));
    }
    TextView titleTextView = rootView.findViewById(R.id.titleTextView);
    if (titleTextView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.titleTextView));
    }
    TextInputLayout inputFirstNameLayout = rootView.findViewById(R.id.inputFirstNameLayout);
    if (inputFirstNameLayout == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.inputFirstNameLayout));
    }
    TextInputEditText inputFirstNameEditText = rootView.findViewById(R.id.inputFirstNameEditText);
    if (inputFirstNameEditText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.inputFirstNameEditText));
    }
    TextInputLayout inputLastNameLayout = rootView.findViewById(R.id.inputLastNameLayout);
    if (inputLastNameLayout == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.inputLastNameLayout));
    }
    TextInputEditText inputLastNameEditText = rootView.findViewById(R.id.inputLastNameEditText);
    if (inputLastNameEditText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.inputLastNameEditText));
    }
    // The LinearLayout cast throws ClassCastException when the tree's root is another view class.
    return new FragmentUserNameBinding((LinearLayout) rootView, loginRedirectCloseButton, titleTextView, inputFirstNameLayout, inputFirstNameEditText, inputLastNameLayout, inputLastNameEditText);
  }
}
