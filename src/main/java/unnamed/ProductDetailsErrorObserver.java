/*
 * LiveData observer that turns a non-empty error message into a visible error on an
 * EditProductDialog. In both modes it stops the action button's loading state, shows the error
 * under a heading, hides the shimmer, and resets the quantity on the product details view model
 * when one is available. Mode 0 uses the update-item heading and mode 1 the product-details
 * heading. Null or empty messages are ignored, and other modes throw a NullPointerException.
 */
package unnamed;

import androidx.lifecycle.Observer;

import app.pdp.edit.EditProductDialog;
import com.fenlatia.android.viewmodels.ProductDetailsViewModel;

public final class ProductDetailsErrorObserver<T> implements Observer {
    public final int mode;
    public final Object owner;

    public ProductDetailsErrorObserver(int i, Object obj) {
        this.mode = i;
        this.owner = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.mode;
        // z starts true and is cleared only for a null or empty string, so it means there is an
        // error to show. For example, "" leaves the dialog untouched.
        boolean z = true;
        if (i != 0) {
            if (i == 1) {
                String str = (String) obj;
                if (str == null || str.length() == 0) {
                    z = false;
                }
                if (z) {
                    ((EditProductDialog) this.owner).getBinding().actionButton.setLoading(false);
                    EditProductDialog editProductDialog = (EditProductDialog) this.owner;
                    editProductDialog.showError(editProductDialog.getProductDetailsErrorText(), str);
                    ((EditProductDialog) this.owner).setShimmerVisible(false);
                    // get() on the value returned by getProductDetailsViewModel may yield null. In
                    // that case the quantity is simply not reset.
                    ProductDetailsViewModel productDetailsViewModel = (ProductDetailsViewModel) ((EditProductDialog) this.owner).getProductDetailsViewModel().get();
                    if (productDetailsViewModel != null) {
                        productDetailsViewModel.resetQuantity();
                        return;
                    }
                    return;
                }
                return;
            }
            throw null;
        }
        String str2 = (String) obj;
        if (str2 == null || str2.length() == 0) {
            z = false;
        }
        if (z) {
            ((EditProductDialog) this.owner).getBinding().actionButton.setLoading(false);
            EditProductDialog editProductDialog2 = (EditProductDialog) this.owner;
            editProductDialog2.showError(editProductDialog2.getUpdateItemErrorText(), str2);
            ((EditProductDialog) this.owner).setShimmerVisible(false);
            ProductDetailsViewModel productDetailsViewModel2 = (ProductDetailsViewModel) ((EditProductDialog) this.owner).getProductDetailsViewModel().get();
            if (productDetailsViewModel2 != null) {
                productDetailsViewModel2.resetQuantity();
            }
        }
    }
}
