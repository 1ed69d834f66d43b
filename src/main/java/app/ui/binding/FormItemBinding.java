/*
 * A view binding: a plain holder of typed references to one form item's views, rooted at a
 * CardView. The constructor only stores the eleven views it is given and does not inflate, look up
 * or verify them. The caller must therefore pass views taken from the same inflated hierarchy, or
 * the fields will point at unrelated views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class FormItemBinding implements ViewBinding {
    @NonNull
    public final CardView rootCard;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    /**
     * A ConstraintLayout Group. Setting its visibility applies to every view it references, so
     * toggling it can also hide views held in other fields here.
     */
    @NonNull
    public final Group group;
    /**
     * A Barrier draws nothing itself. It positions itself at the edge of its referenced views so
     * that other constraints can follow whichever of them extends furthest.
     */
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final SwitchCompat toggle;
    @NonNull
    public final TextView errorText;

    public FormItemBinding(
            @NonNull CardView rootCard, @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull Group group, @NonNull Barrier barrier, @NonNull CheckBox checkBox,
            @NonNull LinearLayout container, @NonNull TextView captionText,
            @NonNull EditText inputField, @NonNull SwitchCompat toggle,
            @NonNull TextView errorText) {
        this.rootCard = rootCard;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.group = group;
        this.barrier = barrier;
        this.checkBox = checkBox;
        this.container = container;
        this.captionText = captionText;
        this.inputField = inputField;
        this.toggle = toggle;
        this.errorText = errorText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the card, so adding this item to a parent or a RecyclerView holder uses the card
        // as the item's view.
        return rootCard;
    }
}
