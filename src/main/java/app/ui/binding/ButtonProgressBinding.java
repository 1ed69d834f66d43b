/*
 * Holds a retry button and a progress bar together with the root view they sit in. It keeps only
 * these three references, and getRoot returns the root exactly as it was passed to the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ButtonProgressBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final Button retryButton;

    @NonNull
    public final ProgressBar progressBar;

    public ButtonProgressBinding(@NonNull View rootView, @NonNull Button retryButton,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.retryButton = retryButton;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
