/*
 * Gives typed references to the close button, title, four opt-in check boxes and terms text of the
 * opt-in step. inflate creates the tree and passes its root to bind. bind looks up each id and
 * stops with NullPointerException at the first one missing. It then casts the root to LinearLayout
 * and calls the private constructor, so each instance stays tied to the one tree it was bound
 * from.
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
import com.fenlatia.android.ui.common.FenlatiaTextCheckBox;

/**
 * View binding of layout fragment_sign_up_subscriptions (the register wizard's opt-in step), written by hand since no binding compiler runs here.
 */
public final class FragmentSignUpSubscriptionsBinding implements ViewBinding {
  /**
   * Private; callers get the LinearLayout root through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView loginRedirectCloseButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final FenlatiaTextCheckBox firstCheckBox;

  @NonNull
  public final FenlatiaTextCheckBox secondCheckBox;

  /**
   * Declared before thirdCheckBox, and the constructor and bind keep that same order. A new
   * argument must therefore be placed by position, not by the number in its name.
   */
  @NonNull
  public final FenlatiaTextCheckBox fourthCheckBox;

  @NonNull
  public final FenlatiaTextCheckBox thirdCheckBox;

  @NonNull
  public final TextView rewardingMomentsTerms;

  /**
   * Positional: the fifth and sixth parameters are fourthCheckBox then thirdCheckBox. Both have
   * the same type, so swapping the two arguments would compile and silently swap the check boxes.
   */
  private FragmentSignUpSubscriptionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView loginRedirectCloseButton, @NonNull TextView titleTextView, @NonNull FenlatiaTextCheckBox firstCheckBox, @NonNull FenlatiaTextCheckBox secondCheckBox, @NonNull FenlatiaTextCheckBox fourthCheckBox, @NonNull FenlatiaTextCheckBox thirdCheckBox, @NonNull TextView rewardingMomentsTerms) {
    this.rootView = rootView;
    this.loginRedirectCloseButton = loginRedirectCloseButton;
    this.titleTextView = titleTextView;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.fourthCheckBox = fourthCheckBox;
    this.thirdCheckBox = thirdCheckBox;
    this.rewardingMomentsTerms = rewardingMomentsTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching so the parent's layout params still apply to the root. The root is
   * added to parent only when asked, and a true attachToParent with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static FragmentSignUpSubscriptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sign_up_subscriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order. For example, if secondCheckBox is absent, the message names that
   * id and fourthCheckBox and every later id are never searched.
   */
  @NonNull
  public static FragmentSignUpSubscriptionsBinding bind(@NonNull View rootView) {
    ImageView loginRedirectCloseButton = rootView.findViewById(R.id.loginRedirectCloseButton);
    if (loginRedirectCloseButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.loginRedirectCloseButton));
    }
    TextView titleTextView = rootView.findViewById(R.id.titleTextView);
    if (titleTextView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.titleTextView));
    }
    FenlatiaTextCheckBox firstCheckBox = rootView.findViewById(R.id.firstCheckBox);
    if (firstCheckBox == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.firstCheckBox));
    }
    FenlatiaTextCheckBox secondCheckBox = rootView.findViewById(R.id.secondCheckBox);
    if (secondCheckBox == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.secondCheckBox));
    }
    FenlatiaTextCheckBox fourthCheckBox = rootView.findViewById(R.id.fourthCheckBox);
    if (fourthCheckBox == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.fourthCheckBox));
    }
    FenlatiaTextCheckBox thirdCheckBox = rootView.findViewById(R.id.thirdCheckBox);
    if (thirdCheckBox == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.thirdCheckBox));
    }
    TextView rewardingMomentsTerms = rootView.findViewById(R.id.rewardingMomentsTerms);
    if (rewardingMomentsTerms == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rewardingMomentsTerms));
    }
    // The LinearLayout cast throws ClassCastException if the tree's root is another view class.
    return new FragmentSignUpSubscriptionsBinding((LinearLayout) rootView, loginRedirectCloseButton, titleTextView, firstCheckBox, secondCheckBox, fourthCheckBox, thirdCheckBox, rewardingMomentsTerms);
  }
}
