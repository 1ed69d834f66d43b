/*
 * Reacts to Boolean changes on behalf of a ProductDetailFragment and picks its behaviour from the
 * kind fixed at construction. For kind 1 it rebuilds the pick-up label from the fragment's prefix
 * getters and the selected store, making the trailing store name a blue link. For kind 0 it syncs
 * the cart state first. When the value is true, it then fills the product description from the
 * fragment's activity arguments and hides the color and size carousels. The view-more/less button
 * is shown only for false.
 */
package unnamed;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlatia.android.R;
import com.fenlatia.android.api.models.Store;
import com.fenlatia.android.models.ProductColorsView;
import com.fenlatia.android.ui.navigation.shop.ProductDetailFragment;

import java.util.Arrays;
import java.util.Collections;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Observer shared by two product detail observations, selected by {@code kind}:
 * 0 handles the out-of-stock state, 1 handles the pick-up-in-store (BOPIS) label.
 */
public final class ProductDetailObserver2<T> implements Observer<T> {
    /**
     * Selects the branch in onChanged; only 0 and 1 are handled.
     */
    public final int kind;
    /**
     * Held as Object and cast on every use, so anything other than a ProductDetailFragment fails
     * with ClassCastException once onChanged runs.
     */
    public final Object fragment;

    public ProductDetailObserver2(int i, Object obj) {
        this.kind = i;
        this.fragment = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T t) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                // Unboxing below throws NullPointerException if the observed value is null.
                Boolean isBopis = (Boolean) t;
                Store store = ((ProductDetailFragment) this.fragment).getStoreViewModel().getSelectedStore();
                // Example: with prefix P and store S the label is "P S >"; the link map below uses
                // the same "S >" text as its key.
                String label = (isBopis.booleanValue() ? ((ProductDetailFragment) this.fragment).getBopisPrefix() : ((ProductDetailFragment) this.fragment).getDefaultPrefix()) + " " + store.getName() + " >";
                TextView textView = ((ProductDetailFragment) this.fragment).getBindingPDPConsumerSegment().pickUpTodayLabel;
                TextView textView2 = ((ProductDetailFragment) this.fragment).getBindingPDPConsumerSegment().pickUpTodayLabel;
                // The single map entry ties the store-name suffix to the fragment's click handler,
                // colored with blue_link resolved from the label's own context.
                app.util.ViewUtils.linkifyText(label, textView, ContextCompat.getColor(textView2.getContext(), R.color.blue_link), false, MapsKt.mapOf(new Pair(store.getName() + " >", ((ProductDetailFragment) this.fragment).getOnStoreNameClick())));
                return;
            }
            // Any other kind reaches throw null, which throws NullPointerException.
            throw null;
        }
        Boolean isOutOfStock = (Boolean) t;
        // The add button leaves its loading state for both true and false, before any views are
        // touched.
        ProductDetailFragment.Companion.syncCartState((ProductDetailFragment) this.fragment);
        if (isOutOfStock.booleanValue()) {
            String productName = ((ProductDetailFragment) this.fragment).getActivityArgs().getProductName();
            // A missing name becomes an empty string, so a non-null name is passed on.
            if (productName == null) {
                productName = "";
            }
            // Numeric prices are formatted as currency, anything else is shown as given
            String price = ((ProductDetailFragment) this.fragment).getActivityArgs().getProductPrice();
            if (price != null && price.length() > 0 && app.util.ViewExtensions.isNumeric(price)) {
                // Example: "12.5" becomes "$12.50"; the decimal separator follows the default
                // locale because no Locale is given.
                price = String.format("$%.2f", Arrays.copyOf(new Object[]{Double.valueOf(Double.parseDouble(price))}, 1));
            }
            // This check can follow the formatting because the guard above already skips null.
            if (price == null) {
                price = "";
            }
            String salePrice = ((ProductDetailFragment) this.fragment).getActivityArgs().getProductMSRP();
            if (salePrice != null && salePrice.length() > 0 && app.util.ViewExtensions.isNumeric(salePrice)) {
                // The MSRP gets a leading asterisk, so "12" becomes "*$12.00".
                salePrice = String.format("*$%.2f", Arrays.copyOf(new Object[]{Double.valueOf(Double.parseDouble(salePrice))}, 1));
            }
            if (salePrice == null) {
                salePrice = "";
            }
            ProductDetailFragment productDetailFragment = (ProductDetailFragment) this.fragment;
            String imageUrl = productDetailFragment.getActivityArgs().getProductImageURL();
            // Only the id, name, brand, image and the two price strings come from the arguments;
            // with no images of its own the header shows the argument's image.
            ProductColorsView productColorsView = new ProductColorsView(productDetailFragment.getActivityArgs().getProductId(), "", productName, salePrice, price, 0, imageUrl != null ? imageUrl : "", 0, 0.0, 0.0,
                    productDetailFragment.getActivityArgs().getBrand(), "", "", false, "", 0.0F, false, false, "", Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), 2132017567, false, "");
            // The MSRP string was passed before the regular price in the constructor call above.
            productDetailFragment.bindProductDescription(productColorsView);
            RecyclerView recyclerView = productDetailFragment.getBindingPDPConsumerSegment().colorCarousel;
            app.util.ViewUtils.setVisible(recyclerView, false);
            RecyclerView recyclerView2 = productDetailFragment.getBindingPDPConsumerSegment().sizeCarousel;
            // The carousels are only hidden here; nothing in this observer shows them again when
            // the value later turns false.
            app.util.ViewUtils.setVisible(recyclerView2, false);
        }
        TextView textView3 = ((ProductDetailFragment) this.fragment).getBinding().viewMoreLessButton;
        // Runs for both values, after any out-of-stock binding.
        app.util.ViewUtils.setVisible(textView3, !isOutOfStock.booleanValue());
    }
}
