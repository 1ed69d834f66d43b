/*
 * Immutable holder for the views of a row inside a constraint container: an icon, a divider, a
 * label, a badge and an arrow, with getRoot exposing the row's root. It has no lookup method, so
 * whatever builds it must supply every view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class IconRowBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final ImageView badgeView;

    @NonNull
    public final ImageView arrowView;

    /**
     * Each argument is stored as passed, because the non-null annotations are checked only by
     * tooling and not at runtime.
     */
    public IconRowBinding(@NonNull View rootView, @NonNull ConstraintLayout container,
            @NonNull ImageView iconView, @NonNull View divider, @NonNull TextView labelView,
            @NonNull ImageView badgeView, @NonNull ImageView arrowView) {
        this.rootView = rootView;
        this.container = container;
        this.iconView = iconView;
        this.divider = divider;
        this.labelView = labelView;
        this.badgeView = badgeView;
        this.arrowView = arrowView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
