/*
 * Holds typed references to a section with a nested title binding, an action row, a list and a
 * retry button. The click listener is its only bindable input, and a concrete subclass supplies
 * setClickListener. The constructor stores the views it is handed and links the nested binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonListBinding extends ViewDataBinding {
    public final @NonNull 
    ConstraintLayout rootLayout;

    public final @NonNull 
    ProductTitleBinding header;

    public final @NonNull 
    LinearLayout actionRow;

    public final @NonNull 
    RecyclerView itemList;

    public final @NonNull 
    Button retryButton;

    @Bindable
    public View.OnClickListener clickListener;

    public ButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, ProductTitleBinding header, LinearLayout actionRow,
            RecyclerView itemList, Button retryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.header = header;
        // Registers the nested title binding as part of this one. It must run after the assignment
        // so the field already holds the binding passed in.
        setContainedBinding(this.header);
        this.actionRow = actionRow;
        this.itemList = itemList;
        this.retryButton = retryButton;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
