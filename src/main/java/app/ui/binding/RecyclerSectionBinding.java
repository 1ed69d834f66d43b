/*
 * Binds a section layout made of a recycler view and a message text inside a constraint root. bind
 * finds the two children under the given root in order and throws a NullPointerException naming
 * the first one missing. The root itself is cast, not looked up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerSectionBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the passed root to that class.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView messageView;

    public RecyclerSectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull TextView messageView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.messageView = messageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerSectionBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first one missing is reported by its resource name.
        int id;
        // id keeps the last attempted id, so a break leaves the missing view's id for the error
        // message.
        missingId: {
            id = 2131362081;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131363409;
            TextView messageView = rootView.findViewById(id);
            if (messageView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is another view type, and this
            // happens only after both children were found.
            return new RecyclerSectionBinding((ConstraintLayout) rootView, recyclerView,
                    messageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
