/*
 * Holds typed references to a welcome screen with a WelcomeVideoView, a logo, and title, subtitle,
 * hint and message texts. It also has a code entry field with its TextInputLayout, a submit
 * button, a primary button, a close image and a progress bar. No data is bound. The constructor
 * stores the fourteen views, and getRoot returns the outer FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenlatia.android.ui.common.FenlatiaPrimaryButton;
import com.fenlatia.android.ui.common.WelcomeVideoView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class WelcomeVideoBinding implements ViewBinding {
    public final @NonNull 
    FrameLayout rootFrame;

    public final @NonNull 
    ConstraintLayout contentLayout;

    public final @NonNull 
    TextView messageText;

    public final @NonNull 
    ProgressBar progressBar;

    /**
     * Entered text is read from this EditText, while errors and hints are shown through
     * codeLayout.
     */
    public final @NonNull 
    TextInputEditText codeInput;

    public final @NonNull 
    TextInputLayout codeLayout;

    public final @NonNull 
    Button submitButton;

    public final @NonNull 
    ImageView logoImage;

    public final @NonNull 
    TextView titleText;

    public final @NonNull 
    FenlatiaPrimaryButton primaryButton;

    public final @NonNull 
    ImageView closeImage;

    public final @NonNull 
    TextView subtitleText;

    public final @NonNull 
    TextView hintText;

    public final @NonNull 
    WelcomeVideoView videoView;

    /**
     * submitButtonValue is stored in submitButton, and the other arguments keep their field names.
     * Several neighbours share TextView or ImageView types, so a wrong order would compile and
     * wire the wrong views.
     */
    public WelcomeVideoBinding(@NonNull FrameLayout rootFrame, 
            @NonNull ConstraintLayout contentLayout, @NonNull TextView messageText,
            @NonNull ProgressBar progressBar, @NonNull TextInputEditText codeInput,
            @NonNull TextInputLayout codeLayout, @NonNull Button submitButtonValue,
            @NonNull ImageView logoImage, @NonNull TextView titleText,
            @NonNull FenlatiaPrimaryButton primaryButton, @NonNull ImageView closeImage,
            @NonNull TextView subtitleText, @NonNull TextView hintText,
            @NonNull WelcomeVideoView videoView) {
        this.rootFrame = rootFrame;
        this.contentLayout = contentLayout;
        this.messageText = messageText;
        this.progressBar = progressBar;
        this.codeInput = codeInput;
        this.codeLayout = codeLayout;
        this.submitButton = submitButtonValue;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.primaryButton = primaryButton;
        this.closeImage = closeImage;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The outer FrameLayout is the view a caller attaches when it places this screen in a
        // parent.
        return rootFrame;
    }
}
