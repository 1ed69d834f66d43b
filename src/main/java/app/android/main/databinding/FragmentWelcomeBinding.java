/*
 * Holds the welcome layout's FrameLayout root and direct references to its thirteen child views,
 * so a fragment reaches each view without repeated lookups. There are two ways to create it:
 * inflate, which inflates the layout and optionally attaches it, and bind, which works on a view
 * already inflated. Both end in bind, which finds every child by id and refuses to build the
 * binding if any one is absent. The private constructor only stores what bind found, so each
 * public field is set once and holds a found view for the binding's life.
 */
package app.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.fenlatia.android.R;
import com.fenlatia.android.ui.common.FenlatiaPrimaryButton;
import com.fenlatia.android.ui.common.WelcomeVideoView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of layout fragment_welcome (the welcome screen: email check, guest login, video), written by hand since no binding compiler runs here.
 */
public final class FragmentWelcomeBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot, unlike the child views, which are public
   * final fields.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WelcomeVideoView videoView;

  @NonNull
  public final ImageView startImageView;

  @NonNull
  public final LinearLayout authContainer;

  /**
   * This field is typed as plain View, so a view of any class carrying this id satisfies bind.
   */
  @NonNull
  public final View loginRedirectHeaderBackground;

  @NonNull
  public final ImageView loginRedirectCloseButton;

  @NonNull
  public final TextView loginRedirectTitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextInputLayout inputEmailLayout;

  @NonNull
  public final TextInputEditText inputEmailEditText;

  /**
   * findViewById casts the found view to the declared type on assignment. A view with this id but
   * of another class therefore fails with ClassCastException in bind, not with the null check.
   */
  @NonNull
  public final FenlatiaPrimaryButton primaryButton;

  @NonNull
  public final Button continueAsGuestButton;

  @NonNull
  public final ProgressBar continueAsGuestProgress;

  @NonNull
  public final TextView termsPrivacyTextView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null here.
   */
  private FragmentWelcomeBinding(@NonNull FrameLayout rootView, @NonNull WelcomeVideoView videoView, @NonNull ImageView startImageView, @NonNull LinearLayout authContainer, @NonNull View loginRedirectHeaderBackground, @NonNull ImageView loginRedirectCloseButton, @NonNull TextView loginRedirectTitleTextView, @NonNull TextView titleTextView, @NonNull TextInputLayout inputEmailLayout, @NonNull TextInputEditText inputEmailEditText, @NonNull FenlatiaPrimaryButton primaryButton, @NonNull Button continueAsGuestButton, @NonNull ProgressBar continueAsGuestProgress, @NonNull TextView termsPrivacyTextView) {
    this.rootView = rootView;
    this.videoView = videoView;
    this.startImageView = startImageView;
    this.authContainer = authContainer;
    this.loginRedirectHeaderBackground = loginRedirectHeaderBackground;
    this.loginRedirectCloseButton = loginRedirectCloseButton;
    this.loginRedirectTitleTextView = loginRedirectTitleTextView;
    this.titleTextView = titleTextView;
    this.inputEmailLayout = inputEmailLayout;
    this.inputEmailEditText = inputEmailEditText;
    this.primaryButton = primaryButton;
    this.continueAsGuestButton = continueAsGuestButton;
    this.continueAsGuestProgress = continueAsGuestProgress;
    this.termsPrivacyTextView = termsPrivacyTextView;
  }

  /**
   * Returns the same view bind received, typed as the FrameLayout it was cast to there.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root take layout params generated
    // by parent, while attachment is left to the next step. This means attachToParent true needs a
    // non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the root whether or not it was attached.
    return bind(root);
  }

  /**
   * Looks up the required views in field order and throws on the first one that is absent, so a
   * layout missing two ids reports only the first.
   */
  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    // findViewById searches rootView itself and all of its descendants, and returns null when no
    // view has the id.
    WelcomeVideoView videoView = rootView.findViewById(R.id.videoView);
    if (videoView == null) {
      // The message names the id by its resource name, in the form package:id/videoView. The
      // failing id can then be read from the crash without looking up its integer value.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.videoView));
    }
    ImageView startImageView = rootView.findViewById(R.id.startImageView);
    if (startImageView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.startImageView));
    }
    LinearLayout authContainer = rootView.findViewById(R.id.authContainer);
    if (authContainer == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.authContainer));
    }
    View loginRedirectHeaderBackground = rootView.findViewById(R.id.loginRedirectHeaderBackground);
    if (loginRedirectHeaderBackground == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.loginRedirectHeaderBackground));
    }
    ImageView loginRedirectCloseButton = rootView.findViewById(R.id.loginRedirectCloseButton);
    if (loginRedirectCloseButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.loginRedirectCloseButton));
    }
    TextView loginRedirectTitleTextView = rootView.findViewById(R.id.loginRedirectTitleTextView);
    if (loginRedirectTitleTextView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.loginRedirectTitleTextView));
    }
    TextView titleTextView = rootView.findViewById(R.id.titleTextView);
    if (titleTextView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.titleTextView));
    }
    TextInputLayout inputEmailLayout = rootView.findViewById(R.id.inputEmailLayout);
    if (inputEmailLayout == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.inputEmailLayout));
    }
    TextInputEditText inputEmailEditText = rootView.findViewById(R.id.inputEmailEditText);
    if (inputEmailEditText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.inputEmailEditText));
    }
    FenlatiaPrimaryButton primaryButton = rootView.findViewById(R.id.primaryButton);
    if (primaryButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.primaryButton));
    }
    Button continueAsGuestButton = rootView.findViewById(R.id.continueAsGuestButton);
    if (continueAsGuestButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.continueAsGuestButton));
    }
    ProgressBar continueAsGuestProgress = rootView.findViewById(R.id.continueAsGuestProgress);
    if (continueAsGuestProgress == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.continueAsGuestProgress));
    }
    TextView termsPrivacyTextView = rootView.findViewById(R.id.termsPrivacyTextView);
    if (termsPrivacyTextView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.termsPrivacyTextView));
    }
    // The cast requires the layout's top level to be a FrameLayout. Any other root type throws
    // ClassCastException here, after all lookups have passed.
    return new FragmentWelcomeBinding((FrameLayout) rootView, videoView, startImageView, authContainer, loginRedirectHeaderBackground, loginRedirectCloseButton, loginRedirectTitleTextView, titleTextView, inputEmailLayout, inputEmailEditText, primaryButton, continueAsGuestButton, continueAsGuestProgress, termsPrivacyTextView);
  }
}
