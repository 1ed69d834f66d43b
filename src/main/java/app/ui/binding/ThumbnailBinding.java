/*
 * Holds typed references to a row with a ConstraintLayout root, a left and a right icon, a label
 * and a divider. The constructor only stores them, and getRoot returns the root layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ThumbnailBinding implements ViewBinding {

    @NonNull
    public final TextView labelText;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final View dividerView;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ThumbnailBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView leftIcon,
            @NonNull ImageView rightIcon,
            @NonNull TextView labelText,
            @NonNull View dividerView
    ) {
        // No lookup or null check happens here, so callers must pass views already found in the
        // layout.
        this.rootLayout = rootLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.labelText = labelText;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The root passed first to the constructor is the view callers attach to the UI.
        return rootLayout;
    }
}
