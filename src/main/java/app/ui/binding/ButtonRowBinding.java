/*
 * Holds four view references for a row layout, fixed once in the constructor, and returns the
 * constraint layout as the root through the ViewBinding contract.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ButtonRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView iconView;

    public ButtonRowBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton,
            @NonNull TextView titleView, @NonNull ImageView iconView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.iconView = iconView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The root is the same ConstraintLayout given as the first constructor argument, so
        // callers attach that layout.
        return rootView;
    }
}
