/*
 * Gives typed references to the three views of the hearts layout. inflate creates the tree and
 * passes its root to bind. bind casts the root and the two looked-up views without null checks and
 * builds the binding. The root is the contentLayout field itself, which is what getRoot returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenlatia.android.R;

/**
 * Holds direct references to the views of hearts_view: the tappable layout, the static heart image
 * and the heart animation.
 */
public final class HeartsViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView image;

  /**
   * A Lottie animation view; nothing in this binding starts, stops or loads an animation on it.
   */
  @NonNull
  public final LottieAnimationView heartsAnimationView;

  private HeartsViewBinding(@NonNull ConstraintLayout contentLayout, @NonNull ImageView image,
      @NonNull LottieAnimationView heartsAnimationView) {
    this.contentLayout = contentLayout;
    this.image = image;
    this.heartsAnimationView = heartsAnimationView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return contentLayout;
  }

  @NonNull
  public static HeartsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hearts_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartsViewBinding bind(@NonNull View rootView) {
    // A view of another class under these ids, or a root that is not a ConstraintLayout, fails
    // with ClassCastException. An id with no match leaves its field null.
    return new HeartsViewBinding((ConstraintLayout) rootView,
        (ImageView) rootView.findViewById(R.id.image),
        (LottieAnimationView) rootView.findViewById(R.id.heartsAnimationView));
  }
}
