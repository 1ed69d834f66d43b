/*
 * Binds a horizontal list product and a click listener onto a card layout. Setters record dirty
 * bits and request a rebind. executeBindings snapshots the bits and sets the card's click listener
 * when the listener bit is set. When the product bit is set, it reads the name and price, formats
 * the price through a string resource and applies both to the views.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenlatia.android.models.HorizontalListProduct;
import com.facebook.drawee.view.SimpleDraweeView;

public class HorizontalProductBindingImpl extends ProductTileBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363008, 3);
        sViewsWithIds.put(2131363482, 4);
        sViewsWithIds.put(2131363481, 5);
        sViewsWithIds.put(2131362207, 6);
    }

    public HorizontalProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7-slot array covers slots 0 to 6; three slots, 0 to 2, have no entry in
        // sViewsWithIds, matching in number the three views whose tags are reset below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private HorizontalProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.contentLayout.setTag(null);
        this.badgeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4 alone, which both masks in executeBindings
                // include, so the next pass rebinds the product views and the listener.
                mDirtyFlags = 0x4L;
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
        if (48 == variableId) {
            // The ids match those passed to notifyPropertyChanged in setProduct and
            // setClickListener; a wrong-typed value throws ClassCastException.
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
    public void setProduct(@Nullable HorizontalListProduct Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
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
        HorizontalListProduct product = mProduct;
        String productName = null;
        // These defaults apply when product is null: the name stays null and a price of 0.0 is
        // still formatted into the badge text.
        double productPrice = 0.0;
        View.OnClickListener clickListener = mClickListener;
        String priceTagPrice = null;

        if ((dirtyFlags & 0x5L) != 0) {
                if (product != null) {
                    // read product.name
                    productName = product.getName();
                    // read product.price
                    productPrice = product.getPrice();
                }

                // Formatting runs even for a null product, so clearing the product replaces the
                // badge with the formatted 0.0 price rather than leaving the old one.
                priceTagPrice = this.badgeText.getResources().getString(2131952500, Double.valueOf(productPrice));
        }
        // 0x6 is the listener bit 0x2 plus the invalidateAll bit 0x4; after setProduct alone
        // dirtyFlags is 0x1, so this is skipped while both 0x5 blocks run.
        if ((dirtyFlags & 0x6L) != 0) {
            this.cardView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The product name is stored as the content layout's tag rather than shown as text,
            // replacing the null tag set in the constructor.
            this.contentLayout.setTag((productName));
            TextViewBindingAdapter.setText(this.badgeText, priceTagPrice);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
