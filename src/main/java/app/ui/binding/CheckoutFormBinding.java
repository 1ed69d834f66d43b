/*
 * Holds direct references to every view of a checkout address form, so callers can read and change
 * them without looking anything up. The public constructor takes all twenty-six views at once and
 * stores each one in a final field; nothing is inflated, looked up or checked here. Each text
 * entry comes as an input paired with its TextInputLayout wrapper, while country and state use
 * Spinner selectors that have layouts of their own. Because the fields are public and final, a
 * binding can never be pointed at other views after it is built.
 */
package app.ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenlatia.android.ui.common.FenlatiaPrimaryButton;
import com.fenlatia.android.ui.common.FenlatiaTextCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Plain view binding for the checkout form, with no dirty flags or variables. getRoot returns
 * rootView, not scrollView, although both are NestedScrollView.
 */
public final class CheckoutFormBinding implements ViewBinding {

    /**
     * getRoot returns this object; its type is the same as scrollView's, so only constructor
     * position (first versus twenty-fourth argument) tells the two apart.
     */
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RecyclerView suggestionsList;

    @NonNull
    public final ImageView back;

    @NonNull
    public final FenlatiaPrimaryButton saveButton;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextInputEditText addressLine2Input;

    @NonNull
    public final TextInputLayout addressLine2Layout;

    @NonNull
    public final TextInputEditText cityInput;

    @NonNull
    public final TextInputLayout cityLayout;

    @NonNull
    public final TextInputLayout countryLayout;

    @NonNull
    public final TextInputEditText firstNameInput;

    @NonNull
    public final TextInputLayout firstNameLayout;

    @NonNull
    public final RelativeLayout addressLayout;

    @NonNull
    public final FenlatiaTextCheckBox billingAddressSameCheckbox;

    @NonNull
    public final TextInputEditText lastNameInput;

    @NonNull
    public final TextInputLayout lastNameLayout;

    @NonNull
    public final TextInputLayout zipLayout;

    @NonNull
    public final TextInputEditText zipInput;

    @NonNull
    public final TextInputLayout addressLine1Layout;

    /**
     * Unlike the other inputs this is an AutoCompleteTextView, not a TextInputEditText, so code
     * that handles every input as TextInputEditText must treat this one separately.
     */
    @NonNull
    public final AutoCompleteTextView addressLine1Input;

    @NonNull
    public final TextInputLayout stateLayout;

    /**
     * Country and state are chosen through Spinner views, so the selection is read from the
     * spinners, not from countryLayout or stateLayout.
     */
    @NonNull
    public final Spinner countrySpinner;

    @NonNull
    public final Spinner stateSpinner;

    /**
     * One of three FenlatiaTextCheckBox fields; they share a type, so only position separates
     * billingAddressSameCheckbox (third argument) from the military (twenty-first) and primary
     * shipping (twenty-second) boxes.
     */
    @NonNull
    public final FenlatiaTextCheckBox militaryAddressCheckBox;

    @NonNull
    public final FenlatiaTextCheckBox primaryShippingAddressCheckBox;

    /**
     * Parameter order differs from field order. Several parameters share a type (TextInputLayout,
     * TextInputEditText, Spinner, FenlatiaTextCheckBox, NestedScrollView), so swapping two of them
     * compiles but stores the wrong view in a field. Match callers by position.
     */
    public CheckoutFormBinding(@NonNull NestedScrollView rootView,
            @NonNull ImageView back, @NonNull FenlatiaTextCheckBox billingAddressSameCheckbox,
            @NonNull RelativeLayout addressLayout, @NonNull AutoCompleteTextView addressLine1Input,
            @NonNull TextInputLayout addressLine1Layout, @NonNull TextInputEditText addressLine2Input,
            @NonNull TextInputLayout addressLine2Layout, @NonNull TextInputEditText cityInput,
            @NonNull TextInputLayout cityLayout, @NonNull Spinner countrySpinner,
            @NonNull TextInputLayout countryLayout, @NonNull TextInputEditText firstNameInput,
            @NonNull TextInputLayout firstNameLayout, @NonNull TextInputEditText lastNameInput,
            @NonNull TextInputLayout lastNameLayout, @NonNull Spinner stateSpinner,
            @NonNull TextInputLayout stateLayout, @NonNull TextInputEditText zipInput,
            @NonNull TextInputLayout zipLayout, @NonNull FenlatiaTextCheckBox militaryAddressCheckBox,
            @NonNull FenlatiaTextCheckBox primaryShippingAddressCheckBox, @NonNull FenlatiaPrimaryButton saveButton,
            @NonNull NestedScrollView scrollView, @NonNull RecyclerView suggestionsList,
            @NonNull TextView title) {
        // Assignments follow field order, not parameter order, so to check a view you match its
        // name on both sides rather than reading down the list; each of the twenty-six final
        // fields is assigned exactly once.
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.suggestionsList = suggestionsList;
        this.back = back;
        this.saveButton = saveButton;
        this.title = title;
        this.addressLine2Input = addressLine2Input;
        this.addressLine2Layout = addressLine2Layout;
        this.cityInput = cityInput;
        this.cityLayout = cityLayout;
        this.countryLayout = countryLayout;
        this.firstNameInput = firstNameInput;
        this.firstNameLayout = firstNameLayout;
        this.addressLayout = addressLayout;
        this.billingAddressSameCheckbox = billingAddressSameCheckbox;
        this.lastNameInput = lastNameInput;
        this.lastNameLayout = lastNameLayout;
        this.zipLayout = zipLayout;
        this.zipInput = zipInput;
        this.addressLine1Layout = addressLine1Layout;
        this.addressLine1Input = addressLine1Input;
        this.stateLayout = stateLayout;
        this.countrySpinner = countrySpinner;
        this.stateSpinner = stateSpinner;
        this.militaryAddressCheckBox = militaryAddressCheckBox;
        this.primaryShippingAddressCheckBox = primaryShippingAddressCheckBox;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
