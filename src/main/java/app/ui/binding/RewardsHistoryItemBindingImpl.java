/*
 * Shows one rewards-history entry in three text views, refreshed from a single bound view model.
 * setRewardsHistory stores the model, sets bit 0x1 under the lock and requests a rebind.
 * executeBindings takes and clears the bits and, when either bit is set, reads three string fields
 * and writes them to the text views. The constructor ends with invalidateAll, so the first pass
 * runs even with no model.
 */
package app.ui.binding;

import android.view.View;

import com.fenlatia.android.models.RewardsHistoryView;

public class RewardsHistoryItemBindingImpl extends RewardsHistoryBinding  {

    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RewardsHistoryItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots are mapped: the root layout at index 0 and the three text views at 1 to 3,
        // passed in that order to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private RewardsHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pointsText.setTag(null);
        this.dateText.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, and together with 0x1 it forms the 0x3 mask
                // checked in executeBindings.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 55 is accepted. A value that is not a RewardsHistoryView throws
        // ClassCastException, and other ids return false.
        if (55 == variableId) {
            setRewardsHistory((RewardsHistoryView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRewardsHistory(@androidx.annotation.Nullable RewardsHistoryView RewardsHistory) {
        this.mRewardsHistory = RewardsHistory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rewardsHistoryRewardActivity = null;
        java.lang.String rewardsHistoryRewardDate = null;
        RewardsHistoryView rewardsHistory = this.mRewardsHistory;
        java.lang.String rewardsHistoryValue = null;

        // Example: right after construction the mask is 0x2, and 0x2 & 0x3 is nonzero. With no
        // model set, all three strings stay null and are written as null.
        if ((dirtyFlags & 0x3L) != 0) {



                // The values are read straight from public fields of the view model, not through
                // getters.
                if (rewardsHistory != null) {
                    // read rewardsHistory.rewardActivity
                    rewardsHistoryRewardActivity = rewardsHistory.rewardActivity;
                    // read rewardsHistory.rewardDate
                    rewardsHistoryRewardDate = rewardsHistory.rewardDate;
                    // read rewardsHistory.value
                    rewardsHistoryValue = rewardsHistory.value;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsText, rewardsHistoryRewardDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, rewardsHistoryRewardActivity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, rewardsHistoryValue);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rewardsHistory
        flag 1 (0x2L): null
    flag mapping end*/
}
