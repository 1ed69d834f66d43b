/*
 * Holds typed references to a row made of a title, three icons and two ConstraintLayout guidelines
 * that position them, plus a divider. Code can reach these views without id lookups. The
 * constructor stores the seven views as given, with endGuideValue going into endGuide.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class ImageGuidelineBinding implements ViewBinding {
    public final @NonNull 
    View divider;

    public final @NonNull 
    TextView titleText;

    public final @NonNull 
    ImageView leftIcon;

    public final @NonNull 
    Guideline startGuide;

    public final @NonNull 
    ImageView centerIcon;

    public final @NonNull 
    ImageView rightIcon;

    public final @NonNull 
    Guideline endGuide;

    public ImageGuidelineBinding(@NonNull View divider, @NonNull TextView titleText,
            @NonNull ImageView leftIcon, @NonNull Guideline startGuide,
            @NonNull ImageView centerIcon, @NonNull ImageView rightIcon,
            @NonNull Guideline endGuideValue) {
        this.divider = divider;
        this.titleText = titleText;
        this.leftIcon = leftIcon;
        this.startGuide = startGuide;
        this.centerIcon = centerIcon;
        this.rightIcon = rightIcon;
        this.endGuide = endGuideValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The reported root is the divider view, so anything that attaches this binding to a
        // parent attaches the divider object.
        return divider;
    }
}
