/*
 * Comparators chosen by kind. Kind 0 compares ProductView items by priceValue, kind 1 compares
 * HeartsProductItem entries by their product's price, and other kinds throw NullPointerException.
 */
package unnamed;

import com.fenlatia.android.api.models.Product;
import com.fenlatia.android.models.HeartsProductItem;
import com.fenlatia.android.models.ProductView;

import java.util.Comparator;

public final class ProductComparator<T> implements Comparator<T> {
    public final int kind;

    public ProductComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        int i = this.kind;
        Double d = null;
        if (i != 0) {
            if (i == 1) {
                HeartsProductItem t3 = (HeartsProductItem) t2;
                Product product = t3.product;
                // An item with no product contributes a null price instead of failing.
                Double valueOf = product != null ? Double.valueOf(product.getPrice()) : null;
                HeartsProductItem t4 = (HeartsProductItem) t;
                Product product2 = t4.product;
                if (product2 != null) {
                    d = Double.valueOf(product2.getPrice());
                }
                // In both kinds the second item's value is passed first, the reverse of compare's
                // own argument order.
                return n.m.b.b.i.g.n0(valueOf, d);
            }
            throw null;
        }
        ProductView t5 = (ProductView) t2;
        ProductView t6 = (ProductView) t;
        return n.m.b.b.i.g.n0(t5.priceValue, t6.priceValue);
    }
}
