/*
 * Observes Boolean values for the EditProductDialog passed as target, and the kind chooses the
 * reaction. Kind 0 mirrors a loading flag onto the action button, kind 1 dismisses the dialog on
 * true, and kind 2 ends the shimmer and, for an out-of-stock product, shows a reduced view. The
 * dialog supplies both the binding and the product fields. A null value fails the Kotlin not-null
 * check before use, and any other kind throws.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.EditProductBinding;
import app.pdp.edit.EditProductDialog;
import com.fenlatia.android.models.ProductColorsView;
import com.fenlatia.android.ui.common.FenlatiaPrimaryButton;

import java.util.Arrays;

public final class ColorSizeObserver<T> implements Observer<T> {
    public final int kind;
    public final Object target;

    @Override
    public void onChanged(T t) {
        switch (this.kind) {
            case 0:
                // The value drives the button's loading state directly, so true shows loading and
                // false clears it.
                Boolean loading = (Boolean) t;
                FenlatiaPrimaryButton fenlatiaPrimaryButton = ((EditProductDialog) this.target).getBinding().actionButton;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loading, "it");
                fenlatiaPrimaryButton.setLoading(loading.booleanValue());
                return;
            case 1:
                Boolean dismiss = (Boolean) t;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dismiss, "it");
                // A false value does nothing, so only a true emission closes the dialog.
                if (dismiss.booleanValue()) {
                    ((EditProductDialog) this.target).dismiss();
                    return;
                }
                return;
            case 2:
                Boolean isOutOfStock = (Boolean) t;
                ((EditProductDialog) this.target).setShimmer(false);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(isOutOfStock, "isOutOfStock");
                if (isOutOfStock.booleanValue()) {
                    EditProductDialog editProductDialog = (EditProductDialog) this.target;
                    String productId = editProductDialog.getProductId();
                    // Only numeric prices get the currency format; other values are shown as they are
                    String price = editProductDialog.getProductPrice();
                    // For example, "19.5" becomes "$19.50" below if isNumeric accepts it. An empty
                    // price skips the parse and is read again unchanged.
                    if (!(price.length() > 0 && app.util.ViewExtensions.isNumeric(price))) {
                        price = null;
                    }
                    String formattedPrice;
                    if (price != null) {
                        // %.2f rounds to two decimals using the default locale, so the decimal
                        // separator follows the device setting.
                        formattedPrice = String.format("$%.2f", Arrays.copyOf(new Object[]{Double.valueOf(Double.parseDouble(price))}, 1));
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(formattedPrice, "java.lang.String.format(format, *args)");
                    } else {
                        formattedPrice = ((EditProductDialog) this.target).getProductPrice();
                    }
                    // Falls back to an empty string, so the product never receives a null price
                    // text.
                    String priceText = formattedPrice != null ? formattedPrice : "";
                    String msrp = ((EditProductDialog) this.target).getProductMSRP();
                    String numericMsrp = null;
                    // The MSRP uses the same acceptance rule as the price: it must be non-empty
                    // and accepted by isNumeric, otherwise the raw MSRP is kept.
                    if (msrp.length() > 0 && app.util.ViewExtensions.isNumeric(msrp)) {
                        numericMsrp = msrp;
                    }
                    String formattedMsrp;
                    if (numericMsrp != null) {
                        // The MSRP gets the same two-decimal format with a leading asterisk, so
                        // "25" becomes "*$25.00".
                        formattedMsrp = String.format("*$%.2f", Arrays.copyOf(new Object[]{Double.valueOf(Double.parseDouble(numericMsrp))}, 1));
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(formattedMsrp, "java.lang.String.format(format, *args)");
                    } else {
                        formattedMsrp = ((EditProductDialog) this.target).getProductMSRP();
                    }
                    String msrpText = formattedMsrp != null ? formattedMsrp : "";
                    EditProductDialog editProductDialog2 = (EditProductDialog) this.target;
                    String productName = editProductDialog2.getProductName();
                    String productBrand = editProductDialog2.getProductBrand();
                    String productImageUrl = editProductDialog2.getProductImageUrl();
                    // Builds a display-only product from the dialog's id, name, brand, image URL
                    // and the two price strings. Most other fields get empty strings, zeros, false
                    // or empty lists.
                    ProductColorsView productColorsView = new ProductColorsView(productId, "", productName, msrpText, priceText, 0, productImageUrl, 0, 0.0, 0.0, productBrand, "",
                            "", false, "", 0.0F, false, false, "", java.util.Collections.emptyList(), java.util.Collections.emptyList(), java.util.Collections.emptyList(), java.util.Collections.emptyList(), 2132017567, false, "");
                    ((EditProductDialog) this.target).bindProduct(productColorsView);
                    ((EditProductDialog) this.target).setButtonState(false, true);
                    // With no size to pick, the size label, the carousel and the modifier
                    // container are all hidden.
                    EditProductBinding binding = ((EditProductDialog) this.target).getBinding();
                    TextView textView = binding.sizeLabel;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "sizeLabel");
                    app.util.ViewUtils.setVisible(textView, false);
                    RecyclerView recyclerView = binding.sizeCarousel;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "sizeCarousel");
                    app.util.ViewUtils.setVisible(recyclerView, false);
                    LinearLayout linearLayout = binding.sizeModifierContainer;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(linearLayout, "sizeModifierContainer");
                    app.util.ViewUtils.setVisible(linearLayout, false);
                }
                return;
            default:
                throw null;
        }
    }

    public ColorSizeObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
