/*
 * Immutable holder for a scrolling screen whose root is a nested scroll view. Besides the root it
 * holds three guidelines, an icon, a title, an action button, a subtitle and a footer text. It has
 * no lookup or inflate method, so the caller must find and pass all nine views, and getRoot hands
 * back the scroll view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class ScrollGuidelineBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline topGuideline;

    @NonNull
    public final Guideline bottomGuideline;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView footerView;

    /**
     * Parameters are stored without checks, so a null passes through despite the annotations.
     */
    public ScrollGuidelineBinding(@NonNull NestedScrollView rootView,
            @NonNull Guideline startGuideline, @NonNull Guideline topGuideline,
            @NonNull Guideline bottomGuideline, @NonNull ImageView iconView,
            @NonNull TextView titleView, @NonNull Button actionButton,
            @NonNull TextView subtitleView, @NonNull TextView footerView) {
        this.rootView = rootView;
        this.startGuideline = startGuideline;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.iconView = iconView;
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The root is returned as a plain View, while the field keeps the narrower scroll-view
        // type for direct use.
        return rootView;
    }

}
