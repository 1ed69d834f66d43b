/*
 * Updates the main activity's cart badge with the given index and the product's first image URL,
 * or an empty string if there are no images. The host activity must be MainActivity, because the
 * cast throws otherwise.
 */
package favorites

import androidx.fragment.app.Fragment
import com.fenlatia.android.models.ProductView
import com.fenlatia.android.ui.MainActivity
import kotlin.jvm.internal.Lambda

class ProductOpenAction(private val fragment: Fragment, private val product: ProductView) :
    Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(index: Int) {
        val activity = fragment.activity as MainActivity
        activity.updateCartBadge(index, product.imageUrls.firstOrNull().orEmpty(), true)
    }
}
