/*
 * Binds a product and a click listener to the root layout of a product tile. The listener is set
 * on the layout and the product name is stored as the layout's tag. The image and text views are
 * located by id and handed to the parent without being written. Each setter records its value,
 * sets a dirty bit and schedules a rebind. executeBindings takes and clears the bits under the
 * lock and applies only the matching steps, with 0x4 forcing both.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProductBinding extends app.ui.binding.ProductDetailBinding6 {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 are filled by id; slot 0 is the tagged root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362162, 1);
        sViewsWithIds.put(2131362205, 2);
    }

    public ProductBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ProductBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        // Clearing the binding tag here leaves the tag free for executeBindings, which later fills
        // it with the product name.
        this.layout.setTag(null);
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false.
        if (48 == variableId) {
            setProduct((com.fenlatia.android.models.CMSProduct) variable);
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
    public void setProduct(@Nullable com.fenlatia.android.models.CMSProduct Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Set under the lock so the bit cannot be lost between executeBindings reading the
            // flags and zeroing them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A setter that runs after this reset sets a fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        com.fenlatia.android.models.CMSProduct product = mProduct;
        java.lang.String javaLangStringProductName = null;
        android.view.View.OnClickListener clickListener = mClickListener;

        // Mask 0x5 is the product bit or the full-refresh bit. For example, setProduct with a
        // product named "Shoe" leaves the flags at 0x1: 0x1 & 0x5 is 1, so the tag becomes "Shoe",
        // while 0x1 & 0x6 is 0, so the listener is left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null product leaves the name null, so the tag is set to null.
                if (product != null) {
                    // read product.name
                    javaLangStringProductName = product.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.layout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The name goes into the layout's tag, not into the text view in slot 2.
            this.layout.setTag(javaLangStringProductName);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The all-ones start value is replaced by 0x4 when the constructor calls invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
