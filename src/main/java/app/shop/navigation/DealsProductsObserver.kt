package app.shop.navigation

import androidx.lifecycle.Observer
import app.util.ViewUtils
import com.fenlatia.android.models.CMSProduct
import com.fenlatia.android.models.DealsCategoryView
import com.fenlatia.android.models.ProductListModel
import com.fenlatia.android.ui.navigation.shop.DealsTabFragment

/**
 * Turns loaded products into carousel items. On the first load they fill the doorbuster carousel
 * and loading of the first deals category starts; afterwards each category that has products is
 * added to the deals list and the next category is loaded.
 */
class DealsProductsObserver<T>(
    private val fragment: DealsTabFragment,
    private val categoryId: String,
) : Observer<T> {
    override fun onChanged(value: T) {
        val productListModel = value as ProductListModel
        // Each item's category is the current search query, or fragment.categoryName when the query
        // is null. Products without images get an empty image URL.
        val products = productListModel.products.map { product ->
                CMSProduct(
                    product.productId,
                    (if (fragment.productsViewModel.searchQueryLiveData.value == categoryId) categoryId
                    else fragment.productsViewModel.searchQueryLiveData.value)
                        ?: fragment.categoryName,
                    product.imageUrls.firstOrNull() ?: "",
                    product.priceValue,
                    product.msrpValue,
                    product.name,
                    ViewUtils.booleanToInt(product.isClearance),
                    brand = product.brand,
                    isClearance = product.isClearance,
                )
            }

        // The first result fills the doorbuster carousel. Every later result belongs to
        // filteredCategories[selectedIndex].
        if (fragment.dealsTabViewModel.isFirstLoad) {
            fragment.dealsTabViewModel.isFirstLoad = false
            val dealsBinding = fragment.binding.doorbusterCarousel

            val carousel = dealsBinding.carousel
            carousel.products = products
            carousel.loading = false
            carousel.setOnItemSelectedListener(DealsProductClickHandler(fragment, products))

            val doorbustersTitle = dealsBinding.doorbustersTitle
            doorbustersTitle.setText(fragment.doorbustersTitle)

            val shopAllLabel = dealsBinding.shopAllLabel
            shopAllLabel.setText(fragment.shopAllLabel)

            val shopAllButton = dealsBinding.shopAllButton
            shopAllButton.setOnClickListener(DealsCategoryClickListener(fragment))

            // Starts the one-at-a-time category chain. With no categories, nothing is loaded.
            fragment.filteredCategories.firstOrNull()?.let {
                fragment.productsViewModel.loadProducts(it.id, false, true, null, null,)
            }
        } else {
            val dealsTabViewModel = fragment.dealsTabViewModel
            // selectedIndex must still point at the category whose products just arrived, so it is
            // advanced only after this result is used.
            val category = fragment.filteredCategories.get(dealsTabViewModel.selectedIndex)
            val newCategoryView = DealsCategoryView(
                category.id,
                category.imageUrl,
                category.name,
                category.subheading,
                category.parentName,
                products,
                category.plpImageUrl,
                category.plpImageIsDark,
            )

            val existingIds = fragment.dealsAdapter.categories.map { it.id }
            val categoryAlreadyExists = (newCategoryView.id in existingIds)
            // Categories with no products, and ids already in the adapter, are skipped, so a
            // repeated result adds no duplicate row.
            if (!categoryAlreadyExists && products.isNotEmpty()) {
                fragment.dealsCategories.add(newCategoryView)
                fragment.dealsAdapter.notifyDataSetChanged()
            }

            // Each result triggers the next load until the last index. For example, with 3
            // categories the chain stops after index 2.
            if (dealsTabViewModel.selectedIndex < fragment.filteredCategories.size - 1) {
                dealsTabViewModel.selectedIndex++
                fragment.productsViewModel.loadProducts(
                    fragment.filteredCategories[dealsTabViewModel.selectedIndex].id,
                    false, true, null, null,
                )
            }
        }
    }
}
