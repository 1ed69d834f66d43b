/*
 * Reacts to selection strings for ProductDetailFragment. Kinds 0 to 3 pass color, size, width and
 * fit values to applySelection, together with the fragment's current selection field for that
 * option. Kind 4 takes a plain value, ignores it when empty and finishes a pending heart refresh
 * first. Any other kind throws.
 */
package unnamed;

import androidx.lifecycle.Observer;

import app.client.core.databinding.ProductDetailBinding;
import com.fenlatia.android.ui.common.FenlatiaHeartView;
import com.fenlatia.android.ui.navigation.shop.ProductDetailFragment;

public final class ProductDetailObserver<T> implements Observer<T> {
    public final int kind;
    public final Object target;

    @Override
    public void onChanged(T t) {
        switch (this.kind) {
            case 0:
                String colorValue = (String) t;
                ProductDetailFragment productDetailFragment = (ProductDetailFragment) this.target;
                k0.s.c.i.c(colorValue, "it");
                // applySelection receives the current selectedColor and then the new value, and
                // the size, width and fit cases below follow the same pattern.
                ProductDetailFragment.applySelection(productDetailFragment, productDetailFragment.selectedColor, colorValue);
                return;
            case 1:
                String sizeValue = (String) t;
                ProductDetailFragment productDetailFragment2 = (ProductDetailFragment) this.target;
                k0.s.c.i.c(sizeValue, "it");
                ProductDetailFragment.applySelection(productDetailFragment2, productDetailFragment2.selectedSize, sizeValue);
                return;
            case 2:
                String widthValue = (String) t;
                ProductDetailFragment productDetailFragment3 = (ProductDetailFragment) this.target;
                k0.s.c.i.c(widthValue, "it");
                ProductDetailFragment.applySelection(productDetailFragment3, productDetailFragment3.selectedWidth, widthValue);
                return;
            case 3:
                String fitValue = (String) t;
                ProductDetailFragment productDetailFragment4 = (ProductDetailFragment) this.target;
                k0.s.c.i.c(fitValue, "it");
                ProductDetailFragment.applySelection(productDetailFragment4, productDetailFragment4.selectedFit, fitValue);
                return;
            case 4:
                String value = (String) t;
                // Null or empty values are dropped entirely, so neither the status reset nor a
                // selection happens for them.
                if (value != null && value.length() != 0) {
                    ProductDetailFragment productDetailFragment5 = (ProductDetailFragment) this.target;
                    // The flag is cleared before the heart is redrawn, so the refresh runs once
                    // per pending request even if more values arrive.
                    if (productDetailFragment5.pendingHeartRefresh) {
                        productDetailFragment5.pendingHeartRefresh = false;
                        ProductDetailBinding binding = productDetailFragment5.binding;
                        // A missing binding goes to k0.s.c.i.k with "binding" and throws, with the
                        // flag already cleared.
                        if (binding == null) {
                            k0.s.c.i.k("binding");
                            throw null;
                        }
                        FenlatiaHeartView fenlatiaHeartView = binding.heartView;
                        // Reapplies the heart's own current state, passing false as the second
                        // argument.
                        fenlatiaHeartView.setHeartState(fenlatiaHeartView.getCurrentHeartState(), false);
                    }
                    // postValue queues the empty status for the main thread, so observers may see
                    // it after applySelection has already run.
                    ProductDetailFragment.getProductViewModel((ProductDetailFragment) this.target).statusMessage.postValue("");
                    // Here the same value is passed as both arguments.
                    ProductDetailFragment.applySelection((ProductDetailFragment) this.target, value, value);
                }
                return;
            default:
                throw null;
        }
    }

    public ProductDetailObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
