/*
 * Holds typed references to a search header section: a root view, a custom search header view, a
 * divider and a frame container. The constructor only stores them, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fenlatia.android.ui.common.PLPSearchHeaderView;

/**
 * Search header section.
 */
public final class SearchHeaderBinding implements ViewBinding {

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final PLPSearchHeaderView searchHeader;

    @NonNull
    public final View rootView;

    @NonNull
    public final FrameLayout container;

    public SearchHeaderBinding(
            @NonNull View rootView,
            @NonNull PLPSearchHeaderView searchHeader,
            @NonNull View bottomDivider,
            @NonNull FrameLayout container
    ) {
        this.rootView = rootView;
        this.bottomDivider = bottomDivider;
        this.container = container;
        this.searchHeader = searchHeader;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The root is kept as a plain View field, so any view type can serve as it.
        return rootView;
    }
}
