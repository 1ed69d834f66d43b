/*
 * Binds a Button and a ProgressBar under a ConstraintLayout root. inflate creates
 * view_primary_button and passes the root to bind. bind looks up both children, throws with the
 * name of the first missing id, and casts the root, so getRoot can return the ConstraintLayout
 * type directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.fenlatia.android.R;

/**
 * View binding of layout view_primary_button, written by hand since no binding compiler runs here.
 */
public final class ViewPrimaryButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button fenlatiaPrimaryButton;

  @NonNull
  public final ProgressBar progressbar;

  private ViewPrimaryButtonBinding(@NonNull ConstraintLayout rootView, @NonNull Button fenlatiaPrimaryButton, @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.fenlatiaPrimaryButton = fenlatiaPrimaryButton;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrimaryButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so that the layout's own root comes back rather than parent;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_primary_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPrimaryButtonBinding bind(@NonNull View rootView) {
    Button fenlatiaPrimaryButton = rootView.findViewById(R.id.fenlatia_primary_button);
    if (fenlatiaPrimaryButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.fenlatia_primary_button));
    }
    ProgressBar progressbar = rootView.findViewById(R.id.progressbar);
    if (progressbar == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.progressbar));
    }
    // The cast is unchecked: a root that is not a ConstraintLayout throws ClassCastException here,
    // after both children were found.
    return new ViewPrimaryButtonBinding((ConstraintLayout) rootView, fenlatiaPrimaryButton, progressbar);
  }
}
