package app.home.carousel

import com.fenlatia.android.models.HorizontalListProduct

/**
 * Hands the tapped product of a recommendation carousel to the zone's callback; [products],
 * [count] and [title] are the carousel's contents when it was bound.
 */
class ProductSelectFunction(
    val products: List<HorizontalListProduct>,
    val count: Int,
    val title: String,
    val onItemSelected: ((HorizontalListProduct) -> Unit)?
) : (HorizontalListProduct) -> Unit {
    override fun invoke(product: HorizontalListProduct) {
        onItemSelected?.invoke(product)
    }
}
