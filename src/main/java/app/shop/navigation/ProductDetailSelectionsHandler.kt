/*
 * Applies a selections payload to the product detail fragment. The payload pairs a list of (upc,
 * size label) entries with a list of products. The first list is split into upc and label lists,
 * stored on the fragment and mirrored into the view model, while the products are converted to
 * ProductColorsView and posted. When at least one upc exists, the view model checks whether the
 * cart can be modified, using a load action for the upc at upcIndex, and pendingPostAtc is set.
 */
package app.shop.navigation

import com.fenlatia.android.models.ProductColorsView
import com.fenlatia.android.models.ProductSizesView
import com.fenlatia.android.models.ProductView
import com.fenlatia.android.ui.navigation.shop.ProductDetailFragment
import app.viewmodel.tasks.ProductDetailsLoadAction

class ProductDetailSelectionsHandler(val f: ProductDetailFragment) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        f.apply {
            // Each new set of selections restarts at the first size. An empty upc list launches
            // no load below.
            upcIndex = 0
            // Unchecked cast: a payload that is not a Pair throws ClassCastException here. The
            // element types are not verified at runtime, so a mismatch fails later, when the
            // elements are read.
            selections = p1 as Pair<MutableList<Pair<String, String>>, MutableList<ProductView>>
            // Takes the first element of each pair as the upc and the second as the size label,
            // keeping both lists in the same order.
            upcs = selections?.first?.map {
                it.first
            }?.toList() ?: emptyList()
            sizeLabels = selections?.first?.map {
                it.second
            }?.toList() ?: emptyList()

            productDetailsViewModel.selectedStylisticProducts.postValue(
                selections!!.second.map { productView ->
                    ProductColorsView(
                        id = productView.productId,
                        dob = productView.dateOfBirth,
                        name = productView.name,
                        msrp = productView.msrp,
                        price = productView.price,
                        reviewCount = productView.reviewCount.toInt(),
                        imageUrl = productView.imageUrls.firstOrNull() ?: "",
                        onlineInventory = productView.onlineInventory,
                        msrpDouble = productView.msrp?.takeIf { it.isNotEmpty() }?.run {
                            // Strips "$" and "*" before parsing, so "$19.99*" becomes 19.99. Null
                            // or empty text gives 0.00, and any other non-numeric remainder throws
                            // NumberFormatException.
                            replace("$", "").replace("*", "").toDouble()
                        } ?: 0.00,
                        priceDouble = productView.price?.takeIf { it.isNotEmpty() }?.run {
                            replace("$", "").replace("*", "").toDouble()
                        } ?: 0.00,
                        brandName = productView.brand,
                        description = productView.description,
                        available = productView.isAvailable,
                        promotionLabel = productView.promotionLabel,
                        ratingAverage = productView.ratingAverage.toFloat(),

                        discountPercentage = productView.discountPercentage,
                        sizes = productView.sizes.map { size ->
                            ProductSizesView(
                                upc = size.upc,
                                name = size.name,
                                isAvailable = size.isAvailable
                            )
                        }
                    )
                }.toMutableList()
            )

            // The view model lists are cleared before being filled, so they hold exactly this
            // selection rather than accumulating earlier ones.
            val upcList = upcs!!
            val labelList = sizeLabels!!
            productDetailsViewModel.upcs.clear()
            productDetailsViewModel.sizeLabels.clear()
            productDetailsViewModel.upcs.addAll(upcList)
            productDetailsViewModel.sizeLabels.addAll(labelList)

            // With upcIndex just reset to 0, the load action targets the first upc, for example
            // "A" in ["A", "B"].
            upcs?.takeIf { it.isNotEmpty() }?.let { listUpcs ->
                productDetailsViewModel.let { model ->
                    model.checkCanModifyCart(
                        "Add to Cart unsuccessful. Try again",
                        ProductDetailsLoadAction(model, listUpcs[upcIndex])
                    )
                }
                // Set only when a load was requested, so an empty upc list leaves it unchanged.
                pendingPostAtc = true
            }
        }
    }
}
