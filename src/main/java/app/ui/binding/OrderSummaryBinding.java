/*
 * Holds the views of an order summary so callers reach them directly: the date, status icon and
 * text, amount, note, reference and total label. It also holds a ConstraintLayout Group and a
 * Guideline. The Group lets one visibility change act on every view it references, while the
 * Guideline only positions other views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class OrderSummaryBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final Group detailsGroup;

    @NonNull
    public final TextView totalLabel;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final Guideline midGuideline;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final TextView referenceText;

    /**
     * Sets every field once and checks nothing.
     */
    public OrderSummaryBinding(@NonNull View rootView, @NonNull Group detailsGroup,
            @NonNull TextView totalLabel, @NonNull TextView dateText, @NonNull ImageView statusIcon,
            @NonNull TextView statusText, @NonNull Guideline midGuideline,
            @NonNull TextView amountText, @NonNull TextView noteText,
            @NonNull TextView referenceText) {
        this.rootView = rootView;
        this.detailsGroup = detailsGroup;
        this.totalLabel = totalLabel;
        this.dateText = dateText;
        this.statusIcon = statusIcon;
        this.statusText = statusText;
        this.midGuideline = midGuideline;
        this.amountText = amountText;
        this.noteText = noteText;
        this.referenceText = referenceText;
    }

    /**
     * The root is typed as a plain View, so a caller that needs a ViewGroup must cast it.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
