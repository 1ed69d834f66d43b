/*
 * Binds a horizontal product item. The product model drives a formatted price text, a text style
 * chosen from the review count and a tag on the content layout, while the click listener goes on
 * the card. Setters mark bit 0x1 (product) or 0x2 (listener) in mDirtyFlags and request a rebind,
 * and invalidateAll sets the full-rebind bit 0x4. executeBindings takes and clears the flags, then
 * updates the product views when 0x1 or 0x4 is set and the card listener when 0x2 or 0x4 is set.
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

import com.fenlatia.android.models.HorizontalListProduct;
import com.facebook.drawee.view.SimpleDraweeView;

import app.util.ViewUtils;

public class HorizontalProductItemBinding2 extends HorizontalProductItemBinding {

    /**
     * Four untagged views found by id go to slots 3 to 6 of the seven-slot bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362207, 3);
        sViewsWithIds.put(2131363008, 4);
        sViewsWithIds.put(2131363482, 5);
        sViewsWithIds.put(2131363481, 6);
    }

    public HorizontalProductItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private HorizontalProductItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots 0 to 2 come from layout tags; the casts must follow the order of the parent
        // constructor's parameters.
        super(bindingComponent, root, 0, (CardView) bindings[0], (TextView) bindings[3],
                (SimpleDraweeView) bindings[4], (ConstraintLayout) bindings[1], (TextView) bindings[6],
                (TextView) bindings[5], (TextView) bindings[2]);
        this.card.setTag(null);
        this.contentLayout.setTag(null);
        this.tvProductDiscount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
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
    // The product uses id 48 and the listener id 12; unknown ids return false.
    if (48 == variableId) {
            setProduct((HorizontalListProduct) variable);
        }
        else if (12 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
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
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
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
        // Reads the fields once into locals, so one pass works from a single set of values.
        HorizontalListProduct product = mProduct;
        int productReviewCount = 0;
        java.lang.String productName = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        double productGetPrice = 0.0;
        java.lang.String productPrice = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null product the name stays null and the count and price stay 0, so the
                // price string is still formatted, from 0.0.
                if (product != null) {
                    productReviewCount = product.getReviewCount();
                    productName = product.getName();
                    productGetPrice = product.getPrice();
                }


                // Formats a string resource from the discount view's resources, passing the price
                // as the single format argument.
                productPrice = tvProductDiscount.getResources().getString(2131952500, productGetPrice);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null listener clears the card's listener.
            this.card.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The content layout's tag carries the product name, which is null when there is no
            // product.
            this.contentLayout.setTag(productName);
            // Styling from the review count is applied before the price text is written into the
            // same view.
            ViewUtils.applyTextStyle(this.tvProductDiscount, productReviewCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductDiscount, productPrice);
        }
    }
    // Dirty bits: 0x1 product, 0x2 click listener, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
