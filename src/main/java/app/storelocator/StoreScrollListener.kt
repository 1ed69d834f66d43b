/*
 * Loads the next page of stores once the list is scrolled past its midpoint. On each scroll, while
 * no load is showing, it compares the last completely visible position with half the item count.
 * If the current stores page reports a next page, it repeats the view model's last kind of search:
 * by zip code first, then by coordinates with radius, then by coordinates alone. Each of these
 * requests passes true as its final argument.
 */
package app.storelocator

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlatia.android.ui.storelocator.StoreLocatorFragment

class StoreScrollListener(private val fragment: StoreLocatorFragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // LoadingObserver sets showFooter while a load is in flight, so no second page is
        // requested during one.
        if (!fragment.storeAdapter.showFooter) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
            val itemCount = (
                recyclerView.adapter?.itemCount
                    ?: 2
            ) / 2
            val pageable = fragment.viewModel.storeLiveData.value
            var hasNextPage = false
            if (pageable != null) {
                hasNextPage = pageable.hasNextPage
            }
            // With 20 items the threshold is 10, so position 11 or later triggers a load; with no
            // adapter it is 2 / 2 = 1, and with no layout manager the position counts as 0, which
            // never passes.
            val isFarEnough = (
                layoutManager?.findLastCompletelyVisibleItemPosition()
                    ?: 0
            ) > itemCount
            if (layoutManager != null && isFarEnough && hasNextPage) {
                val viewModel = fragment.viewModel
                val storesModel = viewModel.storeLiveData.value
                if (storesModel != null && storesModel.hasNextPage) {
                    // A stored zip code takes priority over any stored coordinates.
                    val zip = viewModel.zipCode
                    if (zip != null) {
                        viewModel.getStoresByZipCode(zip, true)
                    } else {
                        val lat = viewModel.latitude
                        if (lat != null && viewModel.longitude != null && viewModel.radius != null) {
                            viewModel.getStoresForRegion(
                                lat,
                                viewModel.longitude!!,
                                viewModel.radius!!,
                                true
                            )
                        } else {
                            // Both coordinates are set here only when radius is null; if either
                            // coordinate is missing, no request is made.
                            val lat2 = viewModel.latitude
                            if (lat2 != null && viewModel.longitude != null) {
                                viewModel.getStoresByGpsLocation(
                                    lat2,
                                    viewModel.longitude!!,
                                    true
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
