/*
 * This binding does its lookups in the constructor and has no bind method, so inflate is the only
 * way to obtain one. The constructor wraps the header and footer sections in their own bindings,
 * the header through DataBindingUtil and the footer through ButtonPairBinding. It takes the card
 * number, expiry, CVV and default-card views straight from findViewById. None of these lookups is
 * followed by a null check, so each field holds whatever findViewById returned.
 */
package app.client.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;

import com.fenlatia.android.R;
import com.fenlatia.android.ui.common.FenlatiaTextCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.binding.ButtonPairBinding;
import app.ui.binding.ImageTilesBinding;

/**
 * View binding of fragment_edit_payment_method (EditPaymentMethodFragment): the account header,
 * the card fields, the default-card check box and the footer buttons.
 */
public final class FragmentEditPaymentMethodBinding implements ViewBinding {
  /**
   * The root is public here and typed as plain View, so callers can read it directly as well as
   * through getRoot.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageTilesBinding myAccountHeaderContainer;

  @NonNull
  public final ButtonPairBinding buttonFooter;

  @NonNull
  public final TextInputEditText inputCardNumberEditText;

  @NonNull
  public final TextInputLayout inputCardNumberLayout;

  @NonNull
  public final TextInputEditText inputExpDateEditText;

  @NonNull
  public final TextInputLayout inputExpDateLayout;

  @NonNull
  public final TextInputEditText inputCvvEditText;

  @NonNull
  public final TextInputLayout inputCvvLayout;

  @NonNull
  public final FenlatiaTextCheckBox primaryPaymentMethodCheckBox;

  private FragmentEditPaymentMethodBinding(@NonNull View rootView) {
    this.rootView = rootView;
    // DataBindingUtil resolves the header's binding class from the layout tag on the header view,
    // using the registered mappers. The cast assumes that class is ImageTilesBinding.
    this.myAccountHeaderContainer = (ImageTilesBinding) DataBindingUtil.bind(rootView.findViewById(R.id.myAccountHeaderContainer));
    this.buttonFooter = ButtonPairBinding.bind(rootView.findViewById(R.id.buttonFooter));
    // These card-field ids are snake_case, unlike the camelCase ids of the header, footer and
    // check box, and must be referenced with exactly those names.
    this.inputCardNumberEditText = rootView.findViewById(R.id.input_card_number_edit_text);
    this.inputCardNumberLayout = rootView.findViewById(R.id.input_card_number_layout);
    this.inputExpDateEditText = rootView.findViewById(R.id.input_exp_date_edit_text);
    this.inputExpDateLayout = rootView.findViewById(R.id.input_exp_date_layout);
    this.inputCvvEditText = rootView.findViewById(R.id.input_cvv_edit_text);
    this.inputCvvLayout = rootView.findViewById(R.id.input_cvv_layout);
    this.primaryPaymentMethodCheckBox = rootView.findViewById(R.id.primaryPaymentMethodCheckBox);
  }

  @NonNull
  public static FragmentEditPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params. With attachToParent true, parent must
    // not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_edit_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // There is no bind step; the constructor performs every lookup on root.
    return new FragmentEditPaymentMethodBinding(root);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
