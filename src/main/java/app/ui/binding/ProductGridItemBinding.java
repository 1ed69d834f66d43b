/*
 * Binds a product grid card: the price string and review count go to one text view, the product
 * name goes into the price layout's tag, and a click listener goes onto the card. Setters store
 * their value, set bit 0x1 (product) or 0x2 (listener) under the lock and request a rebind, while
 * invalidateAll sets 0x4. executeBindings snapshots and clears the flags, computes only the parts
 * whose bits are set, and then writes them to the views. It follows the same scheme as
 * HorizontalProductBinding, but also reads the review count and looks up one fewer view by id.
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

import app.util.ViewUtils;

public class ProductGridItemBinding extends ProductCardBinding8 {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three views with no binding expressions are found by id and placed in slots 3 to 5 of
        // the six passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363008, 3);
        sViewsWithIds.put(2131363482, 4);
        sViewsWithIds.put(2131363481, 5);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    public ProductGridItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ProductGridItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (SimpleDraweeView) bindings[3]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                );
        this.cardView.setTag(null);
        this.productPriceLayout.setTag(null);
        this.productReviewCountTextView.setTag(null);
        setRootTag(root);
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 12 is the listener and id 48 the product, the same ids the setters pass to
            // notifyPropertyChanged; any other id returns false.
            if (12 == variableId) {
                setClickListener((View.OnClickListener) variable);
            }
            else if (48 == variableId) {
                setProduct((HorizontalListProduct) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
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
        int productReviewCount = 0;
        String priceText = null;

        // 0x5 matches a new product (0x1) or a full refresh (0x4); a null product leaves the name
        // null, the count 0 and the price 0.0. For example, setClickListener alone gives flags
        // 0x2, and 0x2 & 0x5 is 0, so the texts and tag keep their old values.
        if ((dirtyFlags & 0x5L) != 0) {
            if (product != null) {
                productReviewCount = product.getReviewCount();
                productName = product.getName();
                productPrice = product.getPrice();
            } else {
                productReviewCount = 0;
            }
            // The format string is fetched through the text view's resources, so it follows that
            // view's configuration.
            priceText = this.productReviewCountTextView.getResources().getString(2131952500, productPrice);
        }
        // 0x6 matches a listener change or a full refresh; a null listener is passed on unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
                    this.cardView.setOnClickListener(clickListener);
        }
        // Runs under the same 0x5 mask as the compute step, so the tag and the text view always
        // change together, using values that are all computed before any view is touched.
        if ((dirtyFlags & 0x5L) != 0) {
                    this.productPriceLayout.setTag(productName);
                    ViewUtils.setReviewCount(this.productReviewCountTextView, productReviewCount);
                    TextViewBindingAdapter.setText(this.productReviewCountTextView, priceText);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
    public void setProduct(@Nullable HorizontalListProduct product) {
        this.mProduct = product;
        // ORed under the lock, so a product set during a pass keeps its bit until the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
