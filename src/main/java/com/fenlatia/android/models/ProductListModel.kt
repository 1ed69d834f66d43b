/*
 * Turns a ProductsResponse into display-ready list state. applyResponse appends mapped products
 * and visual filters to what the model already holds, and replaces the total, the filters and the
 * sorts. It also builds separate pending filters, sorts and count. buildFilters and buildSorts
 * carry the caller's earlier selections onto the freshly returned filter options and sorts by
 * matching fields. applyResponse returns the same instance, so calls can be chained.
 */
package com.fenlatia.android.models

import com.fenlatia.android.R
import com.fenlatia.android.api.models.ProductsResponse

data class ProductListModel(
    var products: MutableList<ProductView> = mutableListOf(),
    var visualFilters: MutableList<VisualFilterView> = mutableListOf(),
    var totalProducts: Int = 0,
    var filters: List<FilterView> = ArrayList(),
    var sorts: List<SortView> = ArrayList(),
    var pendingFilters: List<FilterView> = ArrayList(),
    var pendingSorts: List<SortView> = ArrayList(),
    var pendingItemsCount: Int = 0
) {

    /**
     * Products and visual filters accumulate across calls, so applying the same response twice
     * lists its items twice; the other fields are overwritten each time.
     */
    fun applyResponse(
        productsResponse: ProductsResponse,
        selectedOptions: List<FilterOptionView>,
        selectedSort: SortView?
    ): ProductListModel {
        products.addAll(
            productsResponse.products.map { item ->
                var discountPercentage = ""
                // Both labels stay empty unless a real discount is found below.
                var msrpLabel = ""
                // No discount label is shown when price equals or exceeds msrp.
                if (item.price < item.msrp) {
                    // The discount is a floored percentage of msrp, for example msrp 50.0 and
                    // price 37.5 give 12.5 / 50 = 0.25, then 25 and "25% off".
                    val priceOfProduct = (item.msrp - item.price).div(item.msrp)
                        .times(100).let { kotlin.math.floor(it).toInt() }
                    // Floor can yield zero for tiny discounts, such as msrp 100.0 and price 99.5
                    // giving 0.5 floored to 0, and then no labels are set.
                    if (priceOfProduct > 0) {
                        discountPercentage = "$priceOfProduct% off"
                        // String.format uses the default locale, so the decimal separator can
                        // differ by device, giving for example "*$50.00" or "*$50,00".
                        msrpLabel = "*$${String.format("%.2f", item.msrp)}"
                    }
                }

                ProductView(
                    ageGroup = item.ageGroup,
                    brand = item.brand,
                    colorsAvailable = item.colorsAvailable.toString(),
                    dateOfBirth = item.dateOfBirth,
                    description = item.description,
                    id = item.id,
                    imageUrls = item.imageUrls,
                    msrp = msrpLabel,
                    msrpValue = item.msrp,
                    name = item.name,
                    price = "$${String.format("%.2f", item.price)}",
                    priceValue = item.price,
                    productLabel = item.productLabel,
                    promotionLabel = item.promotionLabel,
                    ratingAverage = item.ratingAverage.toString(),
                    reviewCount = item.reviewCount.toString(),
                    onlineInventory = item.onlineInventory,
                    upc = item.upc,
                    discountPercentage = discountPercentage,
                    isClearance = item.isClearance,
                    sizes = item.sizes.map {
                        // A size counts as available only when its online inventory is above zero.
                        OutfitsSizeView(
                            upc = it.upc,
                            name = it.upcSize,
                            isAvailable = it.onlineInventory > 0
                        )
                    },
                    revenuePrice = item.revenuePrice ?: 0.0,
                    colorName = item.colorName ?: "",
                    category = item.category ?: "",
                    sbu = item.sbu ?: "",
                    classId = item.classId ?: "",
                    subClassId = item.subClassId ?: "",
                    department = item.department ?: "",
                    collection = item.collection ?: "",
                    season = item.season ?: "",
                    gender = item.gender ?: "",
                    style = item.style ?: ""
                )
            }
        )

        visualFilters.addAll(
            productsResponse.visualFilters.map {
                VisualFilterView(
                    count = it.count.toString(),
                    id = it.id,
                    imageUrl = it.imageUrl,
                    label = it.label,
                    value = it.label,
                    type = it.type
                )
            }
        )

        // The total is taken from the response and replaces the old value rather than being added
        // to it.
        totalProducts = productsResponse.totalProducts
        filters = buildFilters(productsResponse, selectedOptions)
        sorts = buildSorts(productsResponse, selectedSort)

        //- Pending copies of the filters, sorts and item count
        pendingFilters = buildFilters(productsResponse, selectedOptions)
        // Separate build calls give the pending lists their own FilterView and SortView instances,
        // distinct from the applied ones.
        pendingSorts = buildSorts(productsResponse, selectedSort)
        pendingItemsCount = productsResponse.totalProducts

        return this
    }

    /**
     * An option keeps its selection only if selectedOptions holds an entry with the same filterId,
     * label and value; that entry's isSelected is copied and otherwise the option is false.
     */
    fun buildFilters(
        response: ProductsResponse,
        selectedOptions: List<FilterOptionView>
    ): List<FilterView> {
        return response.filters.map { filter ->
            FilterView(
                id = filter.id,
                label = filter.label,
                options = filter.options.map { option ->
                    val selected =
                        selectedOptions.find {
                            it.filterId == filter.id
                                    && it.label == option.label
                                    && it.value == option.value
                        }
                    FilterOptionView(
                        filterId = filter.id,
                        count = option.count.toString(),
                        label = option.label,
                        value = option.value,
                        isSelected = selected?.isSelected ?: false
                    )
                }
            )
        }.toList()
    }

    /**
     * A sort is marked selected when its id and label both equal those of selectedSort.
     */
    fun buildSorts(
        response: ProductsResponse,
        selectedSort: SortView?
    ): List<SortView> {
        return response.sorts.map {
            SortView(
                id = it.id,
                label = it.label,
                isSelected = selectedSort?.id == it.id
                        && selectedSort?.label == it.label
            )
        }
    }
}
