/*
 * Shows one product in a horizontal list card: the formatted price goes into a text view, the name
 * into the price layout's tag, and a click listener onto the card. setProduct and setClickListener
 * store their value, set bit 0x1 or 0x2 under the lock and request a rebind, while invalidateAll
 * sets 0x4. executeBindings snapshots and clears the bits, reads the product only when 0x1 or 0x4
 * is set, and sets the listener only when 0x2 or 0x4 is set. No observable fields are tracked, so
 * onFieldChange always returns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenlatia.android.models.HorizontalListProduct;
import com.facebook.drawee.view.SimpleDraweeView;

public class HorizontalProductBinding extends ProductItemBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x4
     * before any pass runs.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(2131363008, 3);
        sViewsWithIds.put(2131363482, 4);
        sViewsWithIds.put(2131363481, 5);
        sViewsWithIds.put(2131362207, 6);
    }

    public HorizontalProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private HorizontalProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (TextView) bindings[6]
                , (SimpleDraweeView) bindings[3]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                );
        this.cardView.setTag(null);
        this.priceLayout.setTag(null);
        this.badgeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 48 is the product and id 12 the click listener, the same ids the setters pass to
            // notifyPropertyChanged; other ids return false and change nothing.
            if (48 == variableId) {
                setProduct((HorizontalListProduct) variable);
            }
            else if (12 == variableId) {
                setClickListener((View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable HorizontalListProduct product) {
        this.mProduct = product;
        // The bit is ORed under the same lock that executeBindings uses, so a product set while a
        // pass is running keeps its bit for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, but 0x4 is in both masks, so the next pass redoes
                // the price, the tag and the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HorizontalListProduct product = this.mProduct;
        View.OnClickListener clickListener = this.mClickListener;
        double productPrice = 0.0d;
        String productName = null;
        String priceText = null;

        // product changed
        if ((dirtyFlags & 0x5L) != 0) {
            if (product != null) {
                productName = product.getName();
                productPrice = product.getPrice();
            }
            // The format string is looked up through the badge view's resources, so it follows
            // that view's configuration.
            priceText = this.badgeView.getResources().getString(2131952500, productPrice);
        }
        // clickListener changed
        if ((dirtyFlags & 0x6L) != 0) {
            this.cardView.setOnClickListener(clickListener);
        }
        // Views are written only after every value is computed; the name goes into the price
        // layout's tag, not into a TextView.
        if ((dirtyFlags & 0x5L) != 0) {
            this.priceLayout.setTag(productName);
            TextViewBindingAdapter.setText(this.badgeView, priceText);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
