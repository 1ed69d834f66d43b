/*
 * Holds the icon, label and progress bar of a small progress view, together with its root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ProgressBinding implements ViewBinding {
  /**
   * Typed as a plain View, so this binding does not fix the root's layout class; getRoot returns
   * it unchanged.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final ProgressBar progress;

  public ProgressBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull TextView label, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
    this.progress = progress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
