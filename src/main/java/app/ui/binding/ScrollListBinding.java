/*
 * Holds a ScrollView root with a divider, a RecyclerView list, a container layout and emptyText.
 * bind builds it from an existing view by looking up each child by id, and getRoot returns the
 * scroll view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenlatia.android.R;

public final class ScrollListBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView emptyText;

    public ScrollListBinding(@NonNull ScrollView rootView, @NonNull View divider,
            @NonNull RecyclerView list, @NonNull ConstraintLayout container,
            @NonNull TextView emptyText) {
        this.rootView = rootView;
        this.divider = divider;
        this.list = list;
        this.container = container;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ScrollListBinding bind(@NonNull View rootView) {
        // The root must itself be the ScrollView, and each cast throws ClassCastException if the
        // view found under that id is of another type.
        return new ScrollListBinding((ScrollView) rootView,
                rootView.findViewById(R.id.divider),
                (RecyclerView) rootView.findViewById(R.id.list),
                (ConstraintLayout) rootView.findViewById(R.id.container),
                (TextView) rootView.findViewById(R.id.emptyText));
    }

}
