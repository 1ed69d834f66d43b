/*
 * Compares two items by price through n.m.b.b.i.g.n0: kind 0 handles ProductView items and kind 1
 * handles HeartsProductItem items. The kind must match the element type, or the cast fails.
 */
package unnamed;

import com.fenlatia.android.api.models.Product;
import com.fenlatia.android.models.HeartsProductItem;
import com.fenlatia.android.models.ProductView;

import java.util.Comparator;

public final class PriceComparator<T> implements Comparator<T> {
    public final int kind;

    @Override
    public int compare(T t, T t2) {
        switch (this.kind) {
            case 0:
                // The second argument's value is passed first, so the operands reach n0 in reverse
                // order.
                return n.m.b.b.i.g.n0(((ProductView) t2).priceValue, ((ProductView) t).priceValue);
            case 1:
                HeartsProductItem heartsProductItem = (HeartsProductItem) t2;
                Product product = heartsProductItem.product;
                // An item without a product contributes null in place of a price.
                return n.m.b.b.i.g.n0(product != null ? Double.valueOf(product.getPrice()) : null, ((HeartsProductItem) t).product != null ? Double.valueOf(((HeartsProductItem) t).product.getPrice()) : null);
            default:
                throw null;
        }
    }

    public PriceComparator(int kind) {
        this.kind = kind;
    }
}
