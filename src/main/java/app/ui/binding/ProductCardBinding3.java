/*
 * Concrete data binding for a product card. setProduct and setClickListener each store a value,
 * set a dirty bit and request a rebind. executeBindings later copies and clears those bits and
 * updates only the views that depend on a changed value. It pushes the product's discount
 * percentage, promotion label, MSRP, price style and price into text views, its name into the
 * container's tag, and the listener onto the card. invalidateAll sets a separate bit that every
 * mask includes, so the first pass after construction refreshes everything.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProductCardBinding3 extends ProductCardBinding2 {

    /**
     * Maps the ids of views with no binding expression to fixed slots 6 to 9 of the ten-slot array
     * that mapBindings fills; slots 0 to 5 hold the root and the views that have bindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363024, 6);
        sViewsWithIds.put(2131363008, 7);
        sViewsWithIds.put(2131363007, 8);
        sViewsWithIds.put(2131362208, 9);
    }

    public ProductCardBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ProductCardBinding3(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Argument order follows the superclass constructor. Slot 9 lands in the third view
        // parameter, slots 8 and 7 supply the heart and image views, and slot 6 supplies the last
        // text view.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.fenlatia.android.ui.common.FenlatiaHeartView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Resets the tags that mapBindings used to locate these views, once the views have been
        // captured.
        this.cardView.setTag(null);
        this.container.setTag(null);
        this.productPrice.setTag(null);
        this.productSavings.setTag(null);
        this.productSubtitle.setTag(null);
        this.productTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits are replaced by the single
                // invalidate bit, and every check in executeBindings matches that bit.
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
        // An unknown id returns false, so the caller can tell the variable does not belong to this
        // layout. A value of the wrong type fails with ClassCastException.
        if (48 == variableId) {
            setProduct((com.fenlatia.android.models.ProductView) variable);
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
    public void setProduct(@Nullable com.fenlatia.android.models.ProductView Product) {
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
        // No observable fields are registered (the local field count is 0), so there is no change
        // notification to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called while binding runs sets a
            // fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productPriceDiscountPercentage = null;
        java.lang.String productSubtitleMsrp = null;
        java.lang.String productTitlePrice = null;
        java.lang.String productTitleTagKey = null;
        int productTitlePriceStyle = 0;
        java.lang.String productSavingsPromotionLabel = null;
        com.fenlatia.android.models.ProductView product = mProduct;
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x5 means the product changed or everything was invalidated. For example, after only
        // setClickListener the flags are 0x2. Then 0x2 & 0x5 is 0, so the product getters and text
        // updates are skipped, while 0x2 & 0x6 is 2, so the card listener is set again.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null product every text stays null, the tag becomes null and the price
                // style falls back to 0, so the views are cleared rather than left stale.
                if (product != null) {
                    // read product.discountPercentage
                    productPriceDiscountPercentage = product.getDiscountPercentage();
                    // read product.priceStyle
                    productTitlePriceStyle = product.getPriceStyle();
                    // read product.name
                    productTitleTagKey = product.getName();
                    // read product.price
                    productTitlePrice = product.getPrice();
                    // read product.msrp
                    productSubtitleMsrp = product.getMsrp();
                    // read product.promotionLabel
                    productSavingsPromotionLabel = product.getPromotionLabel();
                }
        }
        // 0x6 means the listener changed or everything was invalidated; a null listener replaces
        // any previous one.
        if ((dirtyFlags & 0x6L) != 0) {

            this.cardView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The container tag carries the product name, or null when there is no product.
            this.container.setTag(productTitleTagKey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPrice, productPriceDiscountPercentage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productSavings, productSavingsPromotionLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productSubtitle, productSubtitleMsrp);
            app.util.ViewUtils.setPriceStyle(this.productTitle, productTitlePriceStyle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTitle, productTitlePrice);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
