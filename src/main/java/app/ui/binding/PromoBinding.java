/*
 * Plain view binding for a promo row: it holds direct references to the root and six child views
 * and does no data binding. Callers set text, images and listeners through the fields. getRoot
 * returns the outer ConstraintLayout, the view to add to a parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PromoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView actionImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View divider;

    /**
     * rootView and contentLayout are both ConstraintLayouts; passing them swapped would compile
     * but make getRoot return the inner layout.
     */
    public PromoBinding(@NonNull ConstraintLayout rootView
        , @NonNull ConstraintLayout contentLayout
        , @NonNull TextView descriptionText
        , @NonNull ImageView iconImage
        , @NonNull ImageView actionImage
        , @NonNull TextView titleText
        , @NonNull View divider
    ) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.descriptionText = descriptionText;
        this.iconImage = iconImage;
        this.actionImage = actionImage;
        this.titleText = titleText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
