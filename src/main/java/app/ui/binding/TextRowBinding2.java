/*
 * Immutable holder for a row's root view and its title, subtitle and price text views, with
 * getRoot returning that root; it has no bind method, so callers must supply every view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextRowBinding2 implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView priceView;

    /**
     * Stores each view as given, without checking the non-null annotations.
     */
    public TextRowBinding2(@NonNull View rootView, @NonNull TextView titleView,
            @NonNull TextView subtitleView, @NonNull TextView priceView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
