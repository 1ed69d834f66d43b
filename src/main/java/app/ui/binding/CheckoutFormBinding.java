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
 * rootView, not contentScroll, although both are NestedScrollView.
 */
public final class CheckoutFormBinding implements ViewBinding {

    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final NestedScrollView contentScroll;

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final FenlatiaPrimaryButton submitButton;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextInputEditText firstNameInput;

    @NonNull
    public final TextInputLayout firstNameLayout;

    @NonNull
    public final TextInputEditText lastNameInput;

    @NonNull
    public final TextInputLayout lastNameLayout;

    @NonNull
    public final TextInputLayout phoneLayout;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final RelativeLayout addressLayout;

    @NonNull
    public final FenlatiaTextCheckBox termsCheckBox;

    @NonNull
    public final TextInputEditText zipInput;

    @NonNull
    public final TextInputLayout zipLayout;

    @NonNull
    public final TextInputLayout cityLayout;

    @NonNull
    public final TextInputEditText cityInput;

    @NonNull
    public final TextInputLayout countryLayout;

    @NonNull
    public final AutoCompleteTextView countryField;

    @NonNull
    public final TextInputLayout ageLayout;

    @NonNull
    public final Spinner stateSpinner;

    @NonNull
    public final Spinner countrySpinner;

    @NonNull
    public final FenlatiaTextCheckBox newsletterCheckBox;

    @NonNull
    public final FenlatiaTextCheckBox giftCheckBox;

    /**
     * Parameter order differs from field order. Several parameters share a type (TextInputLayout,
     * TextInputEditText, Spinner, FenlatiaTextCheckBox, NestedScrollView), so swapping two of them
     * compiles but stores the wrong view in a field. Match callers by position.
     */
    public CheckoutFormBinding(@NonNull NestedScrollView rootView,
            @NonNull ImageView headerImage, @NonNull FenlatiaTextCheckBox termsCheckBox,
            @NonNull RelativeLayout addressLayout, @NonNull AutoCompleteTextView countryField,
            @NonNull TextInputLayout countryLayout, @NonNull TextInputEditText firstNameInput,
            @NonNull TextInputLayout firstNameLayout, @NonNull TextInputEditText lastNameInput,
            @NonNull TextInputLayout lastNameLayout, @NonNull Spinner stateSpinner,
            @NonNull TextInputLayout phoneLayout, @NonNull TextInputEditText emailInput,
            @NonNull TextInputLayout emailLayout, @NonNull TextInputEditText zipInput,
            @NonNull TextInputLayout zipLayout, @NonNull Spinner countrySpinner,
            @NonNull TextInputLayout ageLayout, @NonNull TextInputEditText cityInput,
            @NonNull TextInputLayout cityLayout, @NonNull FenlatiaTextCheckBox newsletterCheckBox,
            @NonNull FenlatiaTextCheckBox giftCheckBox, @NonNull FenlatiaPrimaryButton submitButton,
            @NonNull NestedScrollView contentScroll, @NonNull RecyclerView itemsList,
            @NonNull TextView statusText) {
        this.rootView = rootView;
        this.contentScroll = contentScroll;
        this.itemsList = itemsList;
        this.headerImage = headerImage;
        this.submitButton = submitButton;
        this.statusText = statusText;
        this.firstNameInput = firstNameInput;
        this.firstNameLayout = firstNameLayout;
        this.lastNameInput = lastNameInput;
        this.lastNameLayout = lastNameLayout;
        this.phoneLayout = phoneLayout;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.addressLayout = addressLayout;
        this.termsCheckBox = termsCheckBox;
        this.zipInput = zipInput;
        this.zipLayout = zipLayout;
        this.cityLayout = cityLayout;
        this.cityInput = cityInput;
        this.countryLayout = countryLayout;
        this.countryField = countryField;
        this.ageLayout = ageLayout;
        this.stateSpinner = stateSpinner;
        this.countrySpinner = countrySpinner;
        this.newsletterCheckBox = newsletterCheckBox;
        this.giftCheckBox = giftCheckBox;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
