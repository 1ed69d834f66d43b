/*
 * On each scroll of the product grid, requests the next page once the user scrolls down past half
 * the loaded items while more products remain. It then moves the fragment's plpContainer between
 * collapsed, expanded and pill-filter states by calling loadPage with a state id and name. The
 * isSearchHeaderShown flag picks the _search variants. Otherwise the transition duration is first
 * set from the fragment, and shortened to 150 when expanding.
 */
package app.shop.navigation

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlatia.android.R
import com.fenlatia.android.ui.navigation.shop.ProductListFragment

class ProductListScrollListener(
    val fragment: ProductListFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        fragment.apply {
            // A null layout manager skips paging, and later the first visible position is treated
            // as 0.
            val layoutManager = recyclerView.layoutManager as GridLayoutManager?
            if (productsViewModel.isLoadingLiveData.value != true &&
                dy >= 1
            ) {
                // Reached only for downward scrolls (dy at least 1) while no load is in progress,
                // so repeated callbacks during a fetch do not start another. A null adapter counts
                // as 2 items, giving a half of 1.
                val total = recyclerView.adapter?.itemCount ?: 2
                val halfOfTotal = total / 2
                // Compares the reported total with the loaded count. For example, 120 total
                // against 40 loaded is true, while 40 against 40 is false. Missing list data gives
                // -1, which is false against any non-negative count.
                val hasMorePages = (
                    productsViewModel.productListLiveData
                        .value?.totalProducts ?: -1
                    ) > (recyclerView.adapter?.itemCount ?: -2)
                // With 40 items the half is 20, so a fetch starts once the last visible position
                // reaches 21 or more.
                if (layoutManager != null &&
                    layoutManager.findLastVisibleItemPosition() >
                    halfOfTotal &&
                    hasMorePages
                ) {
                    productsViewModel.fetchProducts(categoryId)
                }
            }

            when {
                // Header transitions apply only past spanCount rows of the two-column grid. Shorter
                // lists keep their current state.
                productAdapter.products.size / 2 > spanCount -> {
                    // With findFirstVisibleItemPosition, -1 (RecyclerView.NO_POSITION) means
                    // nothing is visible, and then no inner branch near the top matches on a
                    // downward scroll.
                    val firstVisible = layoutManager?.findFirstVisibleItemPosition() ?: 0
                    // Handle search scenario
                    when (isSearchHeaderShown) {
                        true -> {
                            when {
                                // Within the first four positions, a downward scroll collapses the
                                // header and any other dy, including 0, expands it fully.
                                firstVisible < 4 -> {
                                    when {
                                        dy > 0 &&
                                            firstVisible >= 0 -> {
                                            loadPage(
                                                R.id.collapsed_plp_search,
                                                "collapsed_plp_search"
                                            )
                                        }

                                        dy <= 0 -> {
                                            loadPage(
                                                R.id.expanded_plp_search,
                                                "expanded_plp_search"
                                            )
                                        }
                                    }
                                }

                                // Past the first four positions, a downward scroll also collapses
                                // the header, but an upward one shows only the pill-filter state
                                // instead of the full expanded header.
                                dy > 0 -> {
                                    loadPage(
                                        R.id.collapsed_plp_search,
                                        "collapsed_plp_search"
                                    )
                                }

                                dy <= 0 -> {
                                    loadPage(
                                        R.id.bopis_pill_filter_plp_search,
                                        "bopis_pill_filter_plp_search"
                                    )
                                }
                            }
                        }

                        false -> {
                            // Runs on every callback in this branch, so the 150 set below for
                            // expanding lasts only until the next scroll event.
                            binding.plpContainer.setTransitionDuration(transitionDuration)
                            when {
                                firstVisible < 4 -> {
                                    when {
                                        dy > 0 &&
                                            firstVisible >= 0 -> {
                                            loadPage(
                                                R.id.collapsed_plp,
                                                "collapsed_plp"
                                            )
                                        }

                                        dy <= 0 -> {
                                            updatePadding()

                                            binding.plpContainer.setTransitionDuration(150)

                                            // When the filter adapter's first item has view type
                                            // 1, the vertical expanded state is chosen; any other
                                            // type uses plain expanded_plp.
                                            if (filterAdapter.getItemViewType(
                                                    0
                                                ) ==
                                                1
                                            ) {
                                                loadPage(
                                                    R.id.expanded_plp_vertical_vf,
                                                    "expanded_plp_vertical_vf"
                                                )
                                            } else {
                                                loadPage(
                                                    R.id.expanded_plp,
                                                    "expanded_plp"
                                                )
                                            }
                                        }
                                    }
                                }

                                dy > 0 -> {
                                    loadPage(
                                        R.id.collapsed_plp,
                                        "collapsed_plp"
                                    )
                                }

                                // A zero dy lands here as well as upward scrolls, so a callback
                                // without movement also shows the pill-filter state.
                                dy <= 0 -> {
                                    loadPage(
                                        R.id.bopis_pill_filter_plp,
                                        "bopis_pill_filter_plp"
                                    )
                                }
                            }
                        }
                    }
                }
            }

        }
    }
}
