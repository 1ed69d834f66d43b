/*
 * Binds a ProductView and a click listener to a product card: the product's price text and price
 * style go to subtitle, and the listener goes to cardView. Each update stores its value, raises
 * one bit of mDirtyFlags under the object lock and requests a rebind; executeBindings takes and
 * clears the flags and updates only the views whose bits are set. Bit 0x4 is the full invalidate
 * the constructor sets so the first bind covers everything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenlatia.android.models.ProductView;

import app.util.ViewUtils;

public class ProductDetailBinding extends ProductDetailBindingBase {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 3 to 7 come from this table; slots 0 to 2 are the root MotionLayout, cardView and
        // subtitle, whose tags the constructor clears.
        sViewsWithIds.put(2131363345, 3);
        sViewsWithIds.put(2131363346, 4);
        sViewsWithIds.put(2131363343, 5);
        sViewsWithIds.put(2131363344, 6);
        sViewsWithIds.put(2131363348, 7);
   }

    public ProductDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (MotionLayout) bindings[0]
            , (TextView) bindings[5]
            , (Guideline) bindings[6]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (ImageView) bindings[7]
            );
        this.cardView.setTag(null);
        this.motionLayout.setTag(null);
        this.subtitle.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 48 goes through setProduct; id 12 is handled inline, writing mClickListener and
        // raising bit 0x2 the same way a setter would.
        if (48 == variableId) {
            setProduct((ProductView) variable);
        }
        else if (12 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable ProductView Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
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
        ProductView product = mProduct;
        View.OnClickListener clickListener = mClickListener;
        String productPrice = null;
        int productPriceStyle = 0;

        // Mask 0x5 means the product bit or full invalidate, and 0x6 means the listener bit or
        // full invalidate. Setting only the listener leaves flags at 0x2: 0x2 & 0x5 is zero, so
        // subtitle is left alone, while 0x2 & 0x6 is non-zero and the listener is reapplied.
        if ((dirtyFlags & 0x5L) != 0) {
                if (product != null) {
                    // read product.price
                    productPrice = product.getPrice();
                    // read product.priceStyle
                    productPriceStyle = product.getPriceStyle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.cardView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Style is applied before the text; a null product yields style 0 and null text, so
            // the subtitle text is cleared.
            ViewUtils.setTextStyle(this.subtitle, productPriceStyle);
            TextViewBindingAdapter.setText(this.subtitle, productPrice);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
