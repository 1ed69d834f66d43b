/*
 * Gives typed access to the views of the sign-in password step. inflate builds the layout and
 * passes its root to bind, which looks up each of the eight child views by ID, throws a
 * NullPointerException naming the first one missing, and hands them all to the private constructor
 * with the root cast to LinearLayout. Because the constructor is private, an instance exists only
 * once bind has found every view.
 */
package com.fenlatia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.fenlatia.android.R;
import com.fenlatia.android.ui.common.FenlatiaPrimaryButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of layout fragment_login (the sign-in password step), written by hand since no binding compiler runs here.
 */
public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView loginRedirectCloseButton;

  @NonNull
  public final Button backButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextInputLayout inputPasswordLayout;

  @NonNull
  public final TextInputEditText inputPasswordEditText;

  @NonNull
  public final TextView forgotPasswordTextView;

  /**
   * signInButton and redirectSignInButton share a type, so bind tells them apart only by their
   * IDs.
   */
  @NonNull
  public final FenlatiaPrimaryButton signInButton;

  @NonNull
  public final FenlatiaPrimaryButton redirectSignInButton;

  private FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView loginRedirectCloseButton, @NonNull Button backButton, @NonNull TextView titleTextView, @NonNull TextInputLayout inputPasswordLayout, @NonNull TextInputEditText inputPasswordEditText, @NonNull TextView forgotPasswordTextView, @NonNull FenlatiaPrimaryButton signInButton, @NonNull FenlatiaPrimaryButton redirectSignInButton) {
    this.rootView = rootView;
    this.loginRedirectCloseButton = loginRedirectCloseButton;
    this.backButton = backButton;
    this.titleTextView = titleTextView;
    this.inputPasswordLayout = inputPasswordLayout;
    this.inputPasswordEditText = inputPasswordEditText;
    this.forgotPasswordTextView = forgotPasswordTextView;
    this.signInButton = signInButton;
    this.redirectSignInButton = redirectSignInButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than parent, which
    // bind needs, while parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // findViewById searches rootView and all its descendants; null means no view in the tree has
    // that ID.
    ImageView loginRedirectCloseButton = rootView.findViewById(R.id.loginRedirectCloseButton);
    if (loginRedirectCloseButton == null) {
      // getResourceName turns the int ID into a package:type/entry name, so the message says which
      // view the layout lacks.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.loginRedirectCloseButton));
    }
    // The checks run in field order and stop at the first missing view, so a layout lacking
    // several views reports only one at a time.
    Button backButton = rootView.findViewById(R.id.backButton);
    if (backButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.backButton));
    }
    TextView titleTextView = rootView.findViewById(R.id.titleTextView);
    if (titleTextView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.titleTextView));
    }
    TextInputLayout inputPasswordLayout = rootView.findViewById(R.id.inputPasswordLayout);
    if (inputPasswordLayout == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.inputPasswordLayout));
    }
    TextInputEditText inputPasswordEditText = rootView.findViewById(R.id.inputPasswordEditText);
    if (inputPasswordEditText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.inputPasswordEditText));
    }
    TextView forgotPasswordTextView = rootView.findViewById(R.id.forgotPasswordTextView);
    if (forgotPasswordTextView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.forgotPasswordTextView));
    }
    FenlatiaPrimaryButton signInButton = rootView.findViewById(R.id.signInButton);
    if (signInButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.signInButton));
    }
    FenlatiaPrimaryButton redirectSignInButton = rootView.findViewById(R.id.redirectSignInButton);
    if (redirectSignInButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.redirectSignInButton));
    }
    // The cast requires the layout's root to be a LinearLayout; any other root type throws
    // ClassCastException here, after every child lookup has passed.
    return new FragmentLoginBinding((LinearLayout) rootView, loginRedirectCloseButton, backButton, titleTextView, inputPasswordLayout, inputPasswordEditText, forgotPasswordTextView, signInButton, redirectSignInButton);
  }
}
