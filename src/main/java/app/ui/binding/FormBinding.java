/*
 * Holds references to a form laid out inside a NestedScrollView: a message text, a
 * TextInputEditText with a TextInputLayout, an error text and four buttons. Cancel and save are
 * plain Buttons, while next and done use the app's primary button class. It only stores what the
 * constructor receives, performs no view lookups itself, and getRoot hands back the scroll view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.fenlatia.android.ui.common.FenlatiaPrimaryButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FormBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextInputEditText inputField;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final FenlatiaPrimaryButton nextButton;

    @NonNull
    public final FenlatiaPrimaryButton doneButton;

    @NonNull
    public final TextView errorText;

    /**
     * Each argument is stored as given, with no lookup or check of its own.
     */
    public FormBinding(@NonNull NestedScrollView rootView, @NonNull Button cancelButton,
            @NonNull TextView messageText, @NonNull TextInputEditText inputField,
            @NonNull TextInputLayout inputLayout, @NonNull Button saveButton,
            @NonNull FenlatiaPrimaryButton nextButton, @NonNull FenlatiaPrimaryButton doneButton,
            @NonNull TextView errorText) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.messageText = messageText;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.saveButton = saveButton;
        this.nextButton = nextButton;
        this.doneButton = doneButton;
        this.errorText = errorText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
