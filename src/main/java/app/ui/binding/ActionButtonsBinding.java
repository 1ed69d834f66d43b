/*
 * Holds direct references to the views of one layout: a ConstraintLayout root with a Barrier, a
 * LinearLayout for extra content, three buttons and two text views. Callers build it from views
 * they have already found, then reach each view through its public final field; getRoot hands back
 * the root so the whole layout can be attached at once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActionButtonsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final LinearLayout customContent;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final Button tertiaryButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Stores each view exactly as passed and looks nothing up, so the caller must hand in views
     * that come from the same inflated layout.
     */
    public ActionButtonsBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
        @NonNull LinearLayout customContent, @NonNull Button primaryButton,
        @NonNull Button secondaryButton, @NonNull Button tertiaryButton,
        @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.customContent = customContent;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
