/*
 * Concrete SummaryBinding for a header layout. It finds its views once, passes five of them to the
 * superclass and keeps the ConstraintLayout root in its own field. The layout declares no bindable
 * variables, so the flag set by invalidateAll only marks a pending pass, and executeBindings just
 * clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media.R;

public class GuidelineHeaderBinding extends SummaryBinding {
    /**
     * Five ids map to slots 1 to 5, the last one using the R.id.icon constant imported from
     * androidx.media; mapBindings fills slot 0, the root, without an id entry.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static  {
        sViewsWithIds.put(2131362928, 1);
        sViewsWithIds.put(2131362459, 2);
        sViewsWithIds.put(2131362925, 3);
        sViewsWithIds.put(2131362919, 4);
        sViewsWithIds.put(R.id.icon, 5);
    }
    
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    /**
    * @param bindingComponent {@link DataBindingComponent} if applicable to pass through to {@link ViewDataBinding#ViewDataBinding(DataBindingComponent, View, int)}
     * @param root The root {@link View} that will be bound to a {@link ViewDataBinding} object.
     */
    public GuidelineHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the superclass constructor.
    private GuidelineHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull final View root, Object[] bindings) {
        // Arguments follow the superclass's order, not slot order: the Guideline is slot 2 and the
        // ImageView is slot 5.
        super(bindingComponent, root,  0, 
            ( Guideline ) bindings[2]
            ,( ImageView ) bindings[5]
            ,( TextView ) bindings[4]
            ,( TextView ) bindings[3]
            ,( TextView ) bindings[1]
        );
        
        this.rootLayout = (( ConstraintLayout ) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 1 makes hasPendingBindings return true until executeBindings resets the flag
            // to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and any id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is written to the views here.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
