/*
 * View binding for a share control made of the root container, an icon and a progress bar. inflate
 * builds the layout detached and attaches it on request. bind then casts the root and looks up the
 * two children by id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenlatia.android.R;

/**
 * Holds direct references to the views of share_view: the tappable container, the share icon and
 * the progress spinner shown while a link is made.
 */
public final class ShareViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout shareViewContainer;

  @NonNull
  public final ImageView shareView;

  @NonNull
  public final ProgressBar shareProgressView;

  /**
   * Private, so instances come only from inflate or bind.
   */
  private ShareViewBinding(@NonNull ConstraintLayout shareViewContainer, @NonNull ImageView shareView,
      @NonNull ProgressBar shareProgressView) {
    this.shareViewContainer = shareViewContainer;
    this.shareView = shareView;
    this.shareProgressView = shareProgressView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return shareViewContainer;
  }

  @NonNull
  public static ShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that the addView below does the attaching. If parent is
    // null while attachToParent is true, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.share_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareViewBinding bind(@NonNull View rootView) {
    // The root itself must be a ConstraintLayout, or the cast throws ClassCastException.
    return new ShareViewBinding((ConstraintLayout) rootView,
        (ImageView) rootView.findViewById(R.id.shareView),
        (ProgressBar) rootView.findViewById(R.id.shareProgressView));
  }
}
