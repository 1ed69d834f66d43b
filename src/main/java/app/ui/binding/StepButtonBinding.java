/*
 * Holds a cancel button, a primary confirm button and a step progress indicator inside a
 * ConstraintLayout root. The constructor stores the references, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenlatia.android.ui.common.FenlatiaPrimaryButton;
import com.fenlatia.android.ui.common.StepProgressIndicator;

public final class StepButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final FenlatiaPrimaryButton confirmButton;

  @NonNull
  public final StepProgressIndicator progressIndicator;

  public StepButtonBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelButton,
      @NonNull FenlatiaPrimaryButton confirmButton,
      @NonNull StepProgressIndicator progressIndicator) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
