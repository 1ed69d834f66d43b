/*
 * Binds the edit address form under a NestedScrollView root. It covers the account header and
 * button footer through nested bindings, first and last name, two address lines with a suggestion
 * RecyclerView, city, state and country spinners, zip code, and three check boxes. inflate builds
 * the layout unattached, adds it to parent when attachToParent is true, and passes the root to the
 * private constructor, which does every lookup itself; there is no separate bind method. The
 * binding also keeps one piece of state, isFormReady, whose setter drives the footer's primary
 * button.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenlatia.android.R;
import com.fenlatia.android.ui.common.FenlatiaTextCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.binding.ButtonPairBinding;
import app.ui.binding.ImageTilesBinding;

/**
 * View binding of fragment_edit_address (EditAddressFragment): the account header, the address
 * fields with their suggestion list, the three check boxes and the footer buttons.
 */
public final class FragmentEditAddressBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * The same object as rootView, kept under a second name.
   */
  @NonNull
  public final NestedScrollView scrollContainer;

  /**
   * Built by DataBindingUtil.bind on the view with id myAccountHeaderContainer, then cast to
   * ImageTilesBinding.
   */
  @NonNull
  public final ImageTilesBinding myAccountHeaderContainer;

  @NonNull
  public final ButtonPairBinding buttonFooter;

  @NonNull
  public final TextInputEditText inputFirstNameEditText;

  @NonNull
  public final TextInputLayout inputFirstNameLayout;

  @NonNull
  public final TextInputEditText inputLastNameEditText;

  @NonNull
  public final TextInputLayout inputLastNameLayout;

  @NonNull
  public final AutoCompleteTextView inputAddressLine1EditText;

  @NonNull
  public final TextInputLayout inputAddressLine1Layout;

  /**
   * Looked up under id search_suggestions_list.
   */
  @NonNull
  public final RecyclerView suggestionsRecyclerView;

  @NonNull
  public final TextInputEditText inputAddressLine2EditText;

  @NonNull
  public final TextInputLayout inputAddressLine2Layout;

  @NonNull
  public final TextInputEditText inputCityEditText;

  @NonNull
  public final TextInputLayout inputCityLayout;

  /**
   * Both spinners sit under ids ending in _edit_text: input_state_edit_text here and
   * input_country_edit_text for the country.
   */
  @NonNull
  public final Spinner inputStateSpinner;

  @NonNull
  public final TextInputLayout inputStateLayout;

  @NonNull
  public final TextInputEditText inputZipcodeEditText;

  @NonNull
  public final TextInputLayout inputZipcodeLayout;

  @NonNull
  public final Spinner inputCountrySpinner;

  @NonNull
  public final TextInputLayout inputCountryLayout;

  @NonNull
  public final FenlatiaTextCheckBox primaryShippingAddressCheckBox;

  @NonNull
  public final FenlatiaTextCheckBox primaryBillingAddressCheckBox;

  @NonNull
  public final FenlatiaTextCheckBox militaryAddressCheckBox;

  /** The layout's isFormReady variable: the save button is enabled while it is true. */
  private boolean isFormReady;

  /**
   * Fields are set straight from id lookups under root in declaration order, and the two nested
   * bindings are built first.
   */
  private FragmentEditAddressBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
    this.scrollContainer = rootView;
    // The DataBindingUtil result is cast, so the header's binding class has to be
    // ImageTilesBinding for this line to pass.
    this.myAccountHeaderContainer = (ImageTilesBinding) DataBindingUtil.bind(rootView.findViewById(R.id.myAccountHeaderContainer));
    this.buttonFooter = ButtonPairBinding.bind(rootView.findViewById(R.id.buttonFooter));
    this.inputFirstNameEditText = rootView.findViewById(R.id.input_first_name_edit_text);
    this.inputFirstNameLayout = rootView.findViewById(R.id.input_first_name_layout);
    this.inputLastNameEditText = rootView.findViewById(R.id.input_last_name_edit_text);
    this.inputLastNameLayout = rootView.findViewById(R.id.input_last_name_layout);
    this.inputAddressLine1EditText = rootView.findViewById(R.id.input_addressLine1_edit_text);
    this.inputAddressLine1Layout = rootView.findViewById(R.id.input_addressLine1_layout);
    this.suggestionsRecyclerView = rootView.findViewById(R.id.search_suggestions_list);
    this.inputAddressLine2EditText = rootView.findViewById(R.id.input_addressLine2_edit_text);
    this.inputAddressLine2Layout = rootView.findViewById(R.id.input_addressLine2_layout);
    this.inputCityEditText = rootView.findViewById(R.id.input_city_edit_text);
    this.inputCityLayout = rootView.findViewById(R.id.input_city_layout);
    this.inputStateSpinner = rootView.findViewById(R.id.input_state_edit_text);
    this.inputStateLayout = rootView.findViewById(R.id.input_state_layout);
    this.inputZipcodeEditText = rootView.findViewById(R.id.input_zipcode_edit_text);
    this.inputZipcodeLayout = rootView.findViewById(R.id.input_zipcode_layout);
    this.inputCountrySpinner = rootView.findViewById(R.id.input_country_edit_text);
    this.inputCountryLayout = rootView.findViewById(R.id.input_country_layout);
    this.primaryShippingAddressCheckBox = rootView.findViewById(R.id.primaryShippingAddressCheckBox);
    this.primaryBillingAddressCheckBox = rootView.findViewById(R.id.primaryBillingAddressCheckBox);
    this.militaryAddressCheckBox = rootView.findViewById(R.id.militaryAddressCheckBox);
  }

  /**
   * Starts false, the field default, until setFormReady is called; it does not read the button's
   * state.
   */
  public boolean isFormReady() {
    return isFormReady;
  }

  /**
   * Stores the flag and sets the footer's primary button enabled to match, so setFormReady(false)
   * disables save and setFormReady(true) enables it; the button reflects only the last call.
   */
  public void setFormReady(boolean isFormReady) {
    this.isFormReady = isFormReady;
    buttonFooter.primaryButton.setEnabled(isFormReady);
  }

  @NonNull
  public static FragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast requires the layout root to be a NestedScrollView; the constructor then performs
    // all view lookups.
    return new FragmentEditAddressBinding((NestedScrollView) root);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
