/*
 * Holds a ConstraintLayout root with a recycler list, a title text and a divider. bind builds it
 * from an inflated view using id lookups alone, and getRoot returns that root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View divider;

    public RecyclerBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull TextView titleText, @NonNull View divider) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Binds fragment_bottom_sheet_layout (the size selection sheet). */
    @NonNull
    public static RecyclerBinding bind(@NonNull View view) {
        // The passed view must be the ConstraintLayout root, or the cast throws. Each child is
        // looked up by id in its subtree, and the RecyclerView and TextView types are applied when
        // the results are passed to the constructor.
        return new RecyclerBinding((ConstraintLayout) view,
                view.findViewById(com.fenlatia.android.R.id.recyclerview),
                view.findViewById(com.fenlatia.android.R.id.titleText),
                view.findViewById(com.fenlatia.android.R.id.divider));
    }

}
