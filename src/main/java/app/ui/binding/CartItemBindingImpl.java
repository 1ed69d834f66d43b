/*
 * Binds four click listeners onto views of a layout through the data binding pipeline. Each setter
 * stores its listener, sets one bit of mDirtyFlags under the object lock, notifies property
 * observers and requests a rebind. executeBindings later takes and clears those bits and calls
 * setOnClickListener only for views whose bit, or the invalidateAll bit, is set. setVariable
 * routes numeric variable ids to the same setters, and the constructor maps views into an array,
 * passes them to the superclass and marks everything dirty for the first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlatia.android.ui.common.FenlatiaWebView;

public class CartItemBindingImpl extends ProductDetailBinding7 {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each value is the slot in the bindings array where the view found for its key is stored,
        // which is why slots 5 to 25 are read in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363324, 5);
        sViewsWithIds.put(2131363319, 6);
        sViewsWithIds.put(2131363317, 7);
        sViewsWithIds.put(2131363330, 8);
        sViewsWithIds.put(2131363329, 9);
        sViewsWithIds.put(2131363331, 10);
        sViewsWithIds.put(2131363309, 11);
        sViewsWithIds.put(2131363316, 12);
        sViewsWithIds.put(2131363318, 13);
        sViewsWithIds.put(2131363315, 14);
        sViewsWithIds.put(2131363327, 15);
        sViewsWithIds.put(2131363325, 16);
        sViewsWithIds.put(2131363314, 17);
        sViewsWithIds.put(2131363321, 18);
        sViewsWithIds.put(2131363322, 19);
        sViewsWithIds.put(2131363320, 20);
        sViewsWithIds.put(2131363323, 21);
        sViewsWithIds.put(2131363326, 22);
        sViewsWithIds.put(2131363333, 23);
        sViewsWithIds.put(2131363332, 24);
        sViewsWithIds.put(2131363328, 25);
    }

    public CartItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 26-slot array covers slots 0 to 25; a smaller count would make the casts below index
        // past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private CartItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor's parameters exactly; a slot
        // holding a view of another type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[11]
            , (ImageView) bindings[1]
            , (Button) bindings[3]
            , (MotionLayout) bindings[0]
            , (Button) bindings[4]
            , (ImageView) bindings[17]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[13]
            , (NestedScrollView) bindings[6]
            , (TextView) bindings[20]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[21]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[16]
            , (ConstraintLayout) bindings[22]
            , (TextView) bindings[15]
            , (FenlatiaWebView) bindings[25]
            , (ConstraintLayout) bindings[9]
            , (NestedScrollView) bindings[8]
            , (TextView) bindings[10]
            , (ImageView) bindings[24]
            , (TextView) bindings[23]
            );
        // Five slots, 0 to 4, have no entry in sViewsWithIds, matching in number the five views
        // whose tags are reset before setRootTag ties the root view to this binding.
        this.closeButton.setTag(null);
        this.logoImage.setTag(null);
        this.continueButton.setTag(null);
        this.cancelButton.setTag(null);
        this.rootMotionLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already run once super returned, so this replaces the all-ones
        // value with the single invalidateAll bit and queues the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those each setter passes to notifyPropertyChanged; a value of the wrong
        // type throws ClassCastException at the cast, and an unknown id returns false without
        // touching any state.
        if (19 == variableId) {
            setSecondaryClickListener((View.OnClickListener) variable);
        }
        else if (17 == variableId) {
            setPrimaryClickListener((View.OnClickListener) variable);
        }
        else if (22 == variableId) {
            setTertiaryClickListener((View.OnClickListener) variable);
        }
        else if (51 == variableId) {
            setQuaternaryClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrimaryClickListener(@Nullable View.OnClickListener PrimaryClickListener) {
        this.mPrimaryClickListener = PrimaryClickListener;
        synchronized(this) {
            // Bit 0x2 is the one executeBindings tests together with 0x10 before setting
            // continueButton's listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setSecondaryClickListener(@Nullable View.OnClickListener SecondaryClickListener) {
        this.mSecondaryClickListener = SecondaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setTertiaryClickListener(@Nullable View.OnClickListener TertiaryClickListener) {
        this.mTertiaryClickListener = TertiaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setQuaternaryClickListener(@Nullable View.OnClickListener QuaternaryClickListener) {
        this.mQuaternaryClickListener = QuaternaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the superclass was given a local field count of
        // 0, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass leaves its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener secondaryClickListener = mSecondaryClickListener;
        View.OnClickListener primaryClickListener = mPrimaryClickListener;
        View.OnClickListener tertiaryClickListener = mTertiaryClickListener;
        View.OnClickListener quaternaryClickListener = mQuaternaryClickListener;

        // Each mask pairs one listener bit with the invalidateAll bit 0x10: after invalidateAll,
        // dirtyFlags is 0x10 and all four masks match; after only setQuaternaryClickListener it is
        // 0x8 and only this branch runs.
        if ((dirtyFlags & 0x18L) != 0) {
            this.closeButton.setOnClickListener(quaternaryClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.logoImage.setOnClickListener(tertiaryClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.continueButton.setOnClickListener(primaryClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.cancelButton.setOnClickListener(secondaryClickListener);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): secondaryClickListener
        flag 1 (0x2L): primaryClickListener
        flag 2 (0x4L): tertiaryClickListener
        flag 3 (0x8L): quaternaryClickListener
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
