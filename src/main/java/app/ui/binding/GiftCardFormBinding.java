/*
 * Holds direct references to every view of the gift card form, so callers reach them without
 * lookups. These are the code and pin inputs with their layouts, the apply button, the clear and
 * info icons, the error and helper texts, and the applied-card view. It carries no data and no
 * listeners. Every field is set once in the constructor and never reassigned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenlatia.android.ui.checkout.AppliedGiftCardView;
import com.fenlatia.android.ui.common.FenlatiaPrimaryButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class GiftCardFormBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppliedGiftCardView appliedGiftCard;

    @NonNull
    public final FenlatiaPrimaryButton applyButton;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final ImageView infoIcon;

    @NonNull
    public final TextInputEditText codeInput;

    @NonNull
    public final TextInputLayout codeLayout;

    @NonNull
    public final TextInputEditText pinInput;

    @NonNull
    public final TextInputLayout pinLayout;

    @NonNull
    public final TextView helperText;

    /**
     * Takes views that are already found and non-null, and stores them in the order given. It does
     * no checking of its own.
     */
    public GiftCardFormBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppliedGiftCardView appliedGiftCard, @NonNull FenlatiaPrimaryButton applyButton,
            @NonNull ImageView clearIcon, @NonNull TextView errorText, @NonNull ImageView infoIcon,
            @NonNull TextInputEditText codeInput, @NonNull TextInputLayout codeLayout,
            @NonNull TextInputEditText pinInput, @NonNull TextInputLayout pinLayout,
            @NonNull TextView helperText) {
        this.rootView = rootView;
        this.appliedGiftCard = appliedGiftCard;
        this.applyButton = applyButton;
        this.clearIcon = clearIcon;
        this.errorText = errorText;
        this.infoIcon = infoIcon;
        this.codeInput = codeInput;
        this.codeLayout = codeLayout;
        this.pinInput = pinInput;
        this.pinLayout = pinLayout;
        this.helperText = helperText;
    }

    /**
     * Returns the ConstraintLayout passed first, which is the view a host attaches or sets as its
     * content.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
