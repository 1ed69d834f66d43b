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

import k0.g;

/**
 * Observer shared by two product detail observations, selected by {@code kind}:
 * 0 handles the out-of-stock state, 1 handles the pick-up-in-store (BOPIS) label.
 */
public final class ProductDetailObserver2<T> implements Observer<T> {
    public final int kind;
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
                Boolean isBopis = (Boolean) t;
                Store store = ((ProductDetailFragment) this.fragment).getStoreViewModel().getSelectedStore();
                // The selected store is dereferenced directly, so one must be set. A prefix "Pick
                // up at" and store "Elm" give "Pick up at Elm >".
                String label = (isBopis.booleanValue() ? ((ProductDetailFragment) this.fragment).bopisPrefix : ((ProductDetailFragment) this.fragment).defaultPrefix) + " " + store.getName() + " >";
                TextView textView = ProductDetailFragment.accessGetBindingPDPConsumerSegment((ProductDetailFragment) this.fragment).pickUpTodayLabel;
                TextView textView2 = ProductDetailFragment.accessGetBindingPDPConsumerSegment((ProductDetailFragment) this.fragment).pickUpTodayLabel;
                // The link text is the store name plus " >", the same tail built into the label
                // above, so both must change together.
                app.util.ViewUtils.linkifyText(label, textView, ContextCompat.getColor(textView2.getContext(), R.color.blue_link), false, n.m.b.b.i.g.i4(new g(store.getName() + " >", ((ProductDetailFragment) this.fragment).onStoreNameClick)));
                ProductDetailFragment.accessUpdateViews((ProductDetailFragment) this.fragment);
                return;
            }
            // Only kinds 0 and 1 are handled; any other kind throws a NullPointerException on the
            // first change.
            throw null;
        }
        Boolean isOutOfStock = (Boolean) t;
        // Loading is cleared for both true and false, before any views are touched.
        ProductDetailFragment.accessSetLoading((ProductDetailFragment) this.fragment, false);
        if (isOutOfStock.booleanValue()) {
            String colorName = ((ProductDetailFragment) this.fragment).getProductArgs().colorName;
            if (colorName == null) {
                colorName = "";
            }
            // Numeric prices are formatted as currency, anything else is shown as given
            String price = ((ProductDetailFragment) this.fragment).getProductArgs().price;
            // The length check skips empty strings, and "19.5" becomes "$19.50". A null price
            // stays null until the default below.
            if (price != null && price.length() > 0 && app.util.ViewExtensions.isNumeric(price)) {
                price = String.format("$%.2f", Arrays.copyOf(new Object[]{Double.valueOf(Double.parseDouble(price))}, 1));
            }
            if (price == null) {
                price = "";
            }
            String salePrice = ((ProductDetailFragment) this.fragment).getProductArgs().salePrice;
            if (salePrice != null && salePrice.length() > 0 && app.util.ViewExtensions.isNumeric(salePrice)) {
                // Sale prices get a leading asterisk, so "12" becomes "*$12.00".
                salePrice = String.format("*$%.2f", Arrays.copyOf(new Object[]{Double.valueOf(Double.parseDouble(salePrice))}, 1));
            }
            if (salePrice == null) {
                salePrice = "";
            }
            String colorCode = ((ProductDetailFragment) this.fragment).getProductArgs().colorCode;
            if (colorCode == null) {
                colorCode = "";
            }
            ProductColorsView productColorsView = new ProductColorsView(colorName, null, colorCode, salePrice, price, 0, null, 0, 0.0, 0.0, null, null, null, false, null, 0.0f, false, false, null, null, null, null, null, 0, false, null, 67108834);
            ProductDetailFragment productDetailFragment = (ProductDetailFragment) this.fragment;
            String imageColorCode = productDetailFragment.getProductArgs().colorCode;
            if (imageColorCode == null) {
                imageColorCode = "";
            }
            String imageUrl = ((ProductDetailFragment) this.fragment).getProductArgs().imageUrl;
            ProductDetailFragment.accessLoadProductImages(productDetailFragment, imageColorCode, ((ProductDetailFragment) this.fragment).getProductArgs().productId, n.m.b.b.i.g.i4(imageUrl != null ? imageUrl : ""));
            ProductDetailFragment.accessSetSelectedColor((ProductDetailFragment) this.fragment, productColorsView);
            ((ProductDetailFragment) this.fragment).bindSelectedColor(productColorsView);
            ((ProductDetailFragment) this.fragment).updateSelection(false, true);
            // Only the out-of-stock path passes false for both carousels; nothing here passes true
            // back.
            RecyclerView recyclerView = ProductDetailFragment.accessGetBindingPDPConsumerSegment((ProductDetailFragment) this.fragment).colorCarousel;
            app.util.ViewUtils.setVisible(recyclerView, false);
            RecyclerView recyclerView2 = ProductDetailFragment.accessGetBindingPDPConsumerSegment((ProductDetailFragment) this.fragment).sizeCarousel;
            app.util.ViewUtils.setVisible(recyclerView2, false);
        }
        TextView textView3 = ProductDetailFragment.accessGetBindingDescription((ProductDetailFragment) this.fragment).viewMoreLessButton;
        // Runs for both values and gets the negation of the out-of-stock flag.
        app.util.ViewUtils.setVisible(textView3, !isOutOfStock.booleanValue());
        ProductDetailFragment.accessUpdateViews((ProductDetailFragment) this.fragment);
    }
}
