/*
 * Maps one cart line to a string in one of two formats, chosen by kind. Kind 0 defers to
 * ContextData.formatProduct, and kind 1 builds a comma-joined record. Both kinds reject a null
 * line, and any other kind throws NullPointerException.
 */
package unnamed;

import com.fenlatia.android.analytics.adobe.contextdata.ContextData;
import com.fenlatia.android.api.models.CartItemResponse;
import com.fenlatia.android.api.models.Product;

public final class CartItemMapper extends kotlin.jvm.internal.Lambda<String> implements kotlin.jvm.functions.Function1<CartItemResponse, String> {
    public static final CartItemMapper ALL_ITEMS = new CartItemMapper(0);
    public static final CartItemMapper ANALYTICS_ITEMS = new CartItemMapper(1);
    public final int kind;

    public CartItemMapper(int i) {
        // Declares arity 1, matching the single-argument invoke.
        super(1);
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final String invoke(CartItemResponse cartItemResponse) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                throw null;
            } else if (cartItemResponse != null) {
                CartItemResponse cartItemResponse2 = cartItemResponse;
                Product product = cartItemResponse2.getProduct();
                String upc = cartItemResponse2.getUpc();
                int quantity = cartItemResponse2.getQuantity();
                // Fields go in this order: name, the fixed text acme-cobranded, UPC, product id,
                // MSRP, brand, quantity. For example, name Tee, UPC 123, id 9, MSRP m, brand X and
                // quantity 2 give Tee,acme-cobranded,123,9,m,X,2. A null brand is written as the
                // text null.
                return product.getName() + ",acme-cobranded," + upc + ',' + product.getId() + ',' + product.getMsrp() + ',' + ((Object) product.getBrand()) + ',' + quantity;
            } else {
                // This check throws for the null line, so the throw after it is never reached.
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(cartItemResponse, "it");
                throw null;
            }
        } else if (cartItemResponse != null) {
            CartItemResponse cartItemResponse3 = cartItemResponse;
            return ContextData.Companion.formatProduct(cartItemResponse3.getProduct(), cartItemResponse3.getUpc(), cartItemResponse3.getQuantity(), cartItemResponse3.getSize());
        } else {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(cartItemResponse, "it");
            throw null;
        }
    }
}
