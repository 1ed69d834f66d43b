/*
 * Holds direct references to a loading row's root, content layout, icon and progress bar. It
 * neither inflates nor binds the layout, so a caller must supply every view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LoadingItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Parameters come in a different order from the fields, so callers must follow this signature
   * and not the field list.
   */
  public LoadingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull ImageView iconView,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.iconView = iconView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
