/*
 * Concrete binding that looks up the title and carousel by id and passes them with the root to its
 * base. It marks itself dirty once. With no variables, each bind pass only clears that flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlatia.android.R;

/**
 * Binding of view_home_reco_zone_rewards (RecyclerTextBinding is its base). Slot 0 is the root;
 * slots 1, 2 are found by id. It declares no variables.
 */
public class RecyclerTextItemBinding extends RecyclerTextBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_reco_zone_rewards_title, 1);
        // These id entries put the title in slot 1 and the carousel in slot 2. The root takes slot
        // 0 from its layout tag.
        sViewsWithIds.put(R.id.home_reco_zone_rewards_carousel, 2);
    }

    public long mDirtyFlags = -1L;

    public RecyclerTextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, title and carousel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private RecyclerTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base expects carousel, container, title, so the slots go in as 2, 0, 1.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the single bit and requests a rebind, so hasPendingBindings is true until the first
        // pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view receives a value.
            mDirtyFlags = 0;
        }
    }
}
