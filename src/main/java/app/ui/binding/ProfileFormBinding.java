/*
 * Holds direct references to the views of an address and profile form under a NestedScrollView
 * root. The form has name, address and state inputs with their layouts, country and province
 * spinners, three custom check boxes, an address drop-down and a recycler list. Two fields are
 * nested binding objects, a ToolbarBinding for the header and a FooterBinding for the navigation
 * buttons, so their inner views are reached through those objects. Everything is supplied at
 * construction and exposed as public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenlatia.android.ui.common.FenlatiaTextCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ProfileFormBinding implements ViewBinding {
  @NonNull
  public final androidx.core.widget.NestedScrollView rootView;

  /**
   * Held as a binding object rather than a view, so the header's inner views are read through its
   * own fields.
   */
  @NonNull
  public final ToolbarBinding header;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final AutoCompleteTextView addressDropdown;

  @NonNull
  public final TextInputLayout addressLayout;

  @NonNull
  public final TextInputEditText addressText;

  @NonNull
  public final TextInputLayout additionalAddressLayout;

  @NonNull
  public final TextInputEditText additionalAddressText;

  /**
   * City, phone and zip are exposed only as TextInputLayout fields, so their edit text is reached
   * through the layout's getEditText.
   */
  @NonNull
  public final TextInputLayout cityLayout;

  @NonNull
  public final Spinner countrySpinner;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final TextInputEditText firstNameText;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final TextInputEditText lastNameText;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final Spinner provinceSpinner;

  @NonNull
  public final TextInputLayout stateLayout;

  @NonNull
  public final TextInputEditText stateText;

  @NonNull
  public final TextInputLayout zipLayout;

  @NonNull
  public final FenlatiaTextCheckBox mainAddressCheckbox;

  /**
   * Nested footer binding; its buttons are reached through this object, not as fields of this
   * class.
   */
  @NonNull
  public final FooterBinding navigationButtons;

  @NonNull
  public final FenlatiaTextCheckBox selectAddressCheckbox;

  @NonNull
  public final FenlatiaTextCheckBox showAddressCheckbox;

  /**
   * A second NestedScrollView reference besides rootView; whether both refer to the same view
   * depends on the caller that builds this object.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final RecyclerView symtuRecyclerview;

  /**
   * Stores every argument unchanged; many share a type, such as the TextInputLayout,
   * TextInputEditText and check-box groups, so a wrong order would compile and bind the wrong
   * fields.
   */
  public ProfileFormBinding(@NonNull androidx.core.widget.NestedScrollView rootView,
      @NonNull ToolbarBinding header, @NonNull RelativeLayout headerContainer,
      @NonNull AutoCompleteTextView addressDropdown, @NonNull TextInputLayout addressLayout,
      @NonNull TextInputEditText addressText, @NonNull TextInputLayout additionalAddressLayout,
      @NonNull TextInputEditText additionalAddressText, @NonNull TextInputLayout cityLayout,
      @NonNull Spinner countrySpinner, @NonNull TextInputLayout firstNameLayout,
      @NonNull TextInputEditText firstNameText, @NonNull TextInputLayout lastNameLayout,
      @NonNull TextInputEditText lastNameText, @NonNull TextInputLayout phoneLayout,
      @NonNull Spinner provinceSpinner, @NonNull TextInputLayout stateLayout,
      @NonNull TextInputEditText stateText, @NonNull TextInputLayout zipLayout,
      @NonNull FenlatiaTextCheckBox mainAddressCheckbox, @NonNull FooterBinding navigationButtons,
      @NonNull FenlatiaTextCheckBox selectAddressCheckbox,
      @NonNull FenlatiaTextCheckBox showAddressCheckbox,
      @NonNull androidx.core.widget.NestedScrollView scrollView,
      @NonNull RecyclerView symtuRecyclerview) {
    this.rootView = rootView;
    this.header = header;
    this.headerContainer = headerContainer;
    this.addressDropdown = addressDropdown;
    this.addressLayout = addressLayout;
    this.addressText = addressText;
    this.additionalAddressLayout = additionalAddressLayout;
    this.additionalAddressText = additionalAddressText;
    this.cityLayout = cityLayout;
    this.countrySpinner = countrySpinner;
    this.firstNameLayout = firstNameLayout;
    this.firstNameText = firstNameText;
    this.lastNameLayout = lastNameLayout;
    this.lastNameText = lastNameText;
    this.phoneLayout = phoneLayout;
    this.provinceSpinner = provinceSpinner;
    this.stateLayout = stateLayout;
    this.stateText = stateText;
    this.zipLayout = zipLayout;
    this.mainAddressCheckbox = mainAddressCheckbox;
    this.navigationButtons = navigationButtons;
    this.selectAddressCheckbox = selectAddressCheckbox;
    this.showAddressCheckbox = showAddressCheckbox;
    this.scrollView = scrollView;
    this.symtuRecyclerview = symtuRecyclerview;
  }

  /**
   * Returns rootView, not scrollView, as the view to attach.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
