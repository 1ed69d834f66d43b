/*
 * Reports the clicked size's position, UPC and name to the callback while it is still reachable.
 * Once the callback has been collected, clicks are ignored.
 */
package app.pdp.carousel

import android.view.View
import com.fenlatia.android.models.ProductSizesView
import java.lang.ref.WeakReference

class ProductSizeClickListener(val sizeCallbackRef: WeakReference<(Int, String, String) -> Unit>, val position: Int, val size: ProductSizesView) : View.OnClickListener {

    override fun onClick(view: View) {
        sizeCallbackRef.get()?.let {
            it(position ,size.upc, size.name)
        }
    }
}
