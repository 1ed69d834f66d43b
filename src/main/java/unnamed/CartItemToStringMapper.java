/*
 * Maps a cart item to a one-line product string, exposed through two shared singletons.
 * CONTEXT_DATA_MAPPER (mode 0) delegates to ContextData.Companion.formatProduct with the product,
 * UPC, quantity and size. CSV_MAPPER (mode 1) joins the fields with commas. A null item throws in
 * either mode, and any other mode throws a NullPointerException.
 */
package unnamed;

import com.fenlatia.android.analytics.adobe.contextdata.ContextData;
import com.fenlatia.android.api.models.CartItemResponse;
import com.fenlatia.android.api.models.Product;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CartItemToStringMapper extends Lambda<String> implements Function1<Object, String> {
    public static final CartItemToStringMapper CONTEXT_DATA_MAPPER = new CartItemToStringMapper(0);
    public static final CartItemToStringMapper CSV_MAPPER = new CartItemToStringMapper(1);
    public final int mode;

    public CartItemToStringMapper(int i) {
        super(1);
        this.mode = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final String invoke(Object obj) {
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            CartItemResponse cartItemResponse = (CartItemResponse) obj;
            if (cartItemResponse != null) {
                Product product = cartItemResponse.getProduct();
                String upc = cartItemResponse.getUpc();
                int quantity = cartItemResponse.getQuantity();
                // The field order is name, a fixed tag, UPC, product id, MSRP, brand, quantity.
                // For example, name Tee, upc 123, id 9, msrp M, brand B and quantity 2 give
                // "Tee,examplebrand-cobranded,123,9,M,B,2".
                return product.getName() + ",examplebrand-cobranded," + upc + "," + product.getId() + "," + product.getMsrp()
                        + "," + product.getBrand() + "," + quantity;
            }
            // Reached only for a null item: the check throws with the parameter name "it".
            Intrinsics.checkParameterIsNotNull(cartItemResponse, "it");
            throw null;
        } else {
            CartItemResponse cartItemResponse2 = (CartItemResponse) obj;
            if (cartItemResponse2 != null) {
                return ContextData.Companion.formatProduct(cartItemResponse2.getProduct(), cartItemResponse2.getUpc(), cartItemResponse2.getQuantity(), cartItemResponse2.getSize());
            }
            Intrinsics.checkParameterIsNotNull(cartItemResponse2, "it");
            throw null;
        }
    }
}
