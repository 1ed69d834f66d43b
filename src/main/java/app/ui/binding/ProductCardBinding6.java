/*
 * Binds five strings to five text views of a product or order card without any model object; each
 * string arrives through setVariable under its own id. Each accepted string sets one bit in
 * mDirtyFlags, notifies its property id and requests a rebind, and invalidateAll sets the
 * full-rebind bit 0x40. executeBindings takes and clears the flags and rewrites a text view only
 * when its string's bit or 0x40 is set, so one changed string touches one view. The click listener
 * id is accepted but bound nowhere.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlatia.android.ui.common.OrderProgressIndicator;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ProductCardBinding6 extends OrderStatusBinding2 {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine untagged views found by id fill slots 6 to 14 of the fifteen-slot array; slots 0 to
        // 5 come from layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363182, 6);
        sViewsWithIds.put(2131362842, 7);
        sViewsWithIds.put(2131362882, 8);
        sViewsWithIds.put(2131363006, 9);
        sViewsWithIds.put(2131363010, 10);
        sViewsWithIds.put(2131363011, 11);
        sViewsWithIds.put(2131362880, 12);
        sViewsWithIds.put(2131362877, 13);
        sViewsWithIds.put(2131362884, 14);
    }
    // Dirty bits: 0x1 dateText, 0x2 statusText, 0x8 title, 0x10 price, 0x20 subtitle, 0x40 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ProductCardBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ProductCardBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The argument order must match the parent constructor's parameters; a mismatched slot
        // would fail at the cast or bind the wrong view.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (CardView) bindings[0]
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (OrderProgressIndicator) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[14]
            , (TextView) bindings[5]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ShimmerFrameLayout) bindings[6]
            );
                // Clears the layout tags of the six tagged views once mapping is done.
                this.labelText.setTag(null);
            this.card.setTag(null);
                this.priceLabel.setTag(null);
                this.statusLabel.setTag(null);
                this.etaText.setTag(null);
                this.totalText.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-rebind bit; every mask in executeBindings includes 0x40, so each
            // text view is written on the next pass.
            mDirtyFlags = 0x40L;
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
    // Each branch casts to String, so a value of another type throws ClassCastException here.
    if (45 == variableId) {
            this.dateText = (java.lang.String) variable;
            synchronized(this) {
                // Example: dirty flags of 0x1 match only the 0x41 mask, so only this.totalText is
                // rewritten.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(45);
            super.requestRebind();
        }
        else if (5 == variableId) {
            this.statusText = (java.lang.String) variable;
            synchronized(this) {
                // Status text uses bit 0x2 and is shown in labelText.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        }
        else if (42 == variableId) {
            // The click listener is accepted but not bound by this layout
            android.view.View.OnClickListener clickListener = (android.view.View.OnClickListener) variable;
        }
        else if (44 == variableId) {
            this.title = (java.lang.String) variable;
            synchronized(this) {
                // Title uses bit 0x8 and is shown in etaText.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(44);
            super.requestRebind();
        }
        else if (41 == variableId) {
            this.price = (java.lang.String) variable;
            synchronized(this) {
                // Price uses bit 0x10 and is shown in priceLabel.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(41);
            super.requestRebind();
        }
        else if (43 == variableId) {
            this.subtitle = (java.lang.String) variable;
            synchronized(this) {
                // Subtitle uses bit 0x20 and is shown in statusLabel.
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(43);
            super.requestRebind();
        }
        else {
            // Ids other than the five strings and the listener return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are cleared inside the lock, a string set during the pass marks
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dateText = this.dateText;
        java.lang.String statusText = this.statusText;
        java.lang.String title = this.title;
        java.lang.String price = this.price;
        java.lang.String subtitle = this.subtitle;

        // 0x42 is the status bit 0x2 plus 0x40; for example, after setting only the title the
        // flags are 0x8, so this block is skipped and the 0x48 block runs.
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, statusText);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceLabel, price);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusLabel, subtitle);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etaText, title);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // A null string gives the view null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, dateText);
        }
    }
}
