/*
 * Applies each product list emission to the listing screen: it updates the visual filter adapter,
 * replaces or appends to the product adapter's items, and shows the empty state for a search with
 * no results. The loading value from the view model decides the footer, the filter spinner and
 * whether the empty view may show, and isRefreshing decides between replacing the list with a jump
 * to the top and appending.
 */
package app.shop.navigation

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.util.setCarouselDecoration
import com.fenlatia.android.R
import com.fenlatia.android.models.ProductListModel
import com.fenlatia.android.ui.navigation.shop.ProductListFragment

internal class ProductListObserver(private val fragment: ProductListFragment) : Observer<ProductListModel> {
  override fun onChanged(model: ProductListModel) {
    val isLoading = fragment.productsViewModel.isLoadingLiveData.value ?: false
    // The empty view needs a shown search header, zero results and no load in progress; a null
    // loading value counts as not loading.
    val shouldShowEmptyView = fragment.isSearchHeaderShown && model.totalProducts == 0 && !isLoading

    fragment.filterAdapter.apply {
      // The filter list's saved scroll state is restored only after the adapter has items.
      stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }
    fragment.spanSizeLookup.spanPosition = model.totalProducts
    fragment.filterAdapter.apply {
      showLoading = fragment.productsViewModel.isLoadingLiveData.value ?: false
    }.updateFilters(model.visualFilters)

    // Decoration is reapplied only when the header shows with results; otherwise the filters are
    // redrawn in full.
    if (fragment.isSearchHeaderShown && !shouldShowEmptyView) {
      fragment.binding.visualFilterCarousel.apply {
        setCarouselDecoration(R.anim.layout_animation_fall_down)
      }
    } else {
      fragment.filterAdapter.notifyDataSetChanged()
    }

    fragment.productAdapter.apply {
      showFooter = isLoading
      backToTopIndex = model.totalProducts
      when {
        fragment.productsViewModel.isRefreshing -> {
          products = model.products
        }
        // A page is appended only when some of its items are not already held. An empty page adds
        // nothing, and a repeated emission adds nothing.
        !products.containsAll(model.products) -> {
          products.addAll(model.products)
        }
      }
      updateHeartStates()
    }.also {
      it.notifyDataSetChanged()
    }

    fragment.updatePadding()

    if (fragment.productsViewModel.isRefreshing) {
      fragment.binding.plpListRecyclerView.scrollToPosition(0)
    }

    if (shouldShowEmptyView) {
      fragment.showEmptyState(true, fragment.toolbarSearchBinding.plpSearchHeader.searchModel.searchValue)
    }
  }
}
