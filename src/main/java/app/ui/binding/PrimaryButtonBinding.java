/*
 * Looks up a container, a button, a message TextView and a primary button view under a given root.
 * It throws a descriptive exception if any of them is absent, and otherwise keeps them as typed
 * fields, with getRoot returning the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenlatia.android.R;
import com.fenlatia.android.ui.common.FenlatiaPrimaryButton;

public final class PrimaryButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final FenlatiaPrimaryButton primaryButton;

  public PrimaryButtonBinding(@NonNull View rootView, @NonNull ConstraintLayout container,
      @NonNull Button button, @NonNull TextView messageView,
      @NonNull FenlatiaPrimaryButton primaryButton) {
    this.rootView = rootView;
    this.button = button;
    this.container = container;
    this.messageView = messageView;
    this.primaryButton = primaryButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimaryButtonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path. id is assigned
    // before every findViewById, so on a break it still names the view that was missing.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The button field is filled from the view with id payButton.
      id = R.id.payButton;
      Button button = (Button) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.messageView;
      TextView messageView = (TextView) rootView.findViewById(id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      FenlatiaPrimaryButton primaryButton = (FenlatiaPrimaryButton) rootView.findViewById(id);
      if (primaryButton == null) {
        break missingId;
      }

      return new PrimaryButtonBinding((View) rootView, container, button, messageView,
          primaryButton);
    }
    // Lookups run in a fixed order, so only the first missing view is reported. For example, if
    // both messageView and primaryButton are absent, the message names messageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
