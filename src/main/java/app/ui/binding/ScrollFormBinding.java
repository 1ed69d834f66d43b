/*
 * Holds typed references to a scrolling form. It has email, phone and zip inputs, each a
 * TextInputEditText with its own TextInputLayout, plus an opt-in check box, two guidelines and
 * nested toolbar and footer bindings. No data is bound. The constructor stores its fourteen
 * arguments, and getRoot returns the ScrollView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.fenlatia.android.ui.common.FenlatiaTextCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ScrollFormBinding implements ViewBinding {
    public final @NonNull 
    ScrollView scrollView;

    /**
     * A nested binding, not a view, so its views are reached through its own fields. The footer
     * field works the same way.
     */
    public final @NonNull 
    ToolbarBinding toolbar;

    public final @NonNull 
    ConstraintLayout contentLayout;

    public final @NonNull 
    ConstraintLayout footerLayout;

    public final @NonNull 
    Guideline startGuide;

    public final @NonNull 
    Guideline endGuide;

    /**
     * Text is read from and written to this EditText, while error and hint display belong to
     * emailLayout. The phone and zip pairs split the work the same way.
     */
    public final @NonNull 
    TextInputEditText emailInput;

    public final @NonNull 
    TextInputLayout emailLayout;

    public final @NonNull 
    TextInputEditText phoneInput;

    public final @NonNull 
    TextInputLayout phoneLayout;

    public final @NonNull 
    TextInputEditText zipInput;

    public final @NonNull 
    TextInputLayout zipLayout;

    public final @NonNull 
    FooterBinding footer;

    public final @NonNull 
    FenlatiaTextCheckBox optInCheckBox;

    /**
     * Input and layout arguments alternate in pairs and share types with their neighbours, so a
     * swapped pair would compile yet wire text to the wrong field. emailInputValue is the one
     * argument stored under a different name.
     */
    public ScrollFormBinding(@NonNull ScrollView scrollView, 
            @NonNull ToolbarBinding toolbar, @NonNull ConstraintLayout contentLayout,
            @NonNull ConstraintLayout footerLayout, @NonNull Guideline startGuide,
            @NonNull Guideline endGuide, @NonNull TextInputEditText emailInputValue,
            @NonNull TextInputLayout emailLayout, @NonNull TextInputEditText phoneInput,
            @NonNull TextInputLayout phoneLayout, @NonNull TextInputEditText zipInput,
            @NonNull TextInputLayout zipLayout, @NonNull FooterBinding footer,
            @NonNull FenlatiaTextCheckBox optInCheckBox) {
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.startGuide = startGuide;
        this.endGuide = endGuide;
        this.emailInput = emailInputValue;
        this.emailLayout = emailLayout;
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
        this.zipInput = zipInput;
        this.zipLayout = zipLayout;
        this.footer = footer;
        this.optInCheckBox = optInCheckBox;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The ScrollView is the root, so the whole form scrolls as one unit once attached.
        return scrollView;
    }
}
