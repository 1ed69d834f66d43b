/*
 * Binds the registration progress bar: a back button, a next button and a step indicator, all
 * under a ConstraintLayout root. inflate builds the layout without attaching it, adds it to parent
 * only when attachToParent is true, and binds the inflated root itself. As a result, getRoot
 * returns the layout's own ConstraintLayout rather than parent. The constructor is private, so
 * instances come only from inflate or bind.
 */
package app.core.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.fenlatia.android.R;
import com.fenlatia.android.ui.common.FenlatiaPrimaryButton;
import com.fenlatia.android.ui.common.StepProgressIndicator;

/**
 * View binding of layout fragment_registration_progress (the register wizard's back / next bar), written by hand since no binding compiler runs here.
 */
public final class FragmentRegistrationProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final FenlatiaPrimaryButton nextButton;

  @NonNull
  public final StepProgressIndicator stepIndicator;

  private FragmentRegistrationProgressBinding(@NonNull ConstraintLayout rootView, @NonNull Button backButton, @NonNull FenlatiaPrimaryButton nextButton, @NonNull StepProgressIndicator stepIndicator) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.stepIndicator = stepIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false still lets the inflater build layout params for the root
    // from parent's type, while the returned view is the layout root; addView then attaches it
    // when asked.
    View root = inflater.inflate(R.layout.fragment_registration_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationProgressBinding bind(@NonNull View rootView) {
    Button backButton = rootView.findViewById(R.id.backButton);
    if (backButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.backButton));
    }
    // findViewById's generic result is cast on assignment, so a view of another class under this
    // id throws ClassCastException.
    FenlatiaPrimaryButton nextButton = rootView.findViewById(R.id.nextButton);
    if (nextButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.nextButton));
    }
    StepProgressIndicator stepIndicator = rootView.findViewById(R.id.stepIndicator);
    if (stepIndicator == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.stepIndicator));
    }
    // The cast throws ClassCastException if rootView is not a ConstraintLayout; it runs only after
    // the three lookups succeed.
    return new FragmentRegistrationProgressBinding((ConstraintLayout) rootView, backButton, nextButton, stepIndicator);
  }
}
