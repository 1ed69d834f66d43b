/*
 * Loads the next order-history page while the user scrolls down at the bottom of the nested scroll
 * view. The checks run in order: bottom reached, scrolling down, no loading footer, list past its
 * middle, and a next page available. Only then does it launch fetchOrderHistory, whose result
 * OrderHistoryObserver appends.
 */
package app.account.navigation

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlatia.android.ui.navigation.account.MyOrdersFragment
import kotlinx.coroutines.launch

class OrderHistoryScrollListener(
    private val fragment: MyOrdersFragment
) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(
        view: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // The list is taken to be the scroll view's last child; with no children the index is -1,
        // getChildAt returns null, and nothing happens.
        val recyclerview = view.getChildAt(view.childCount - 1)

        if (recyclerview != null) {
            // diff is the furthest the view can scroll: a 2400-pixel list in a 1600-pixel view
            // gives 800, so scrollY 800 means the bottom.
            val diff: Int = (recyclerview.measuredHeight - view.measuredHeight)

            if (scrollY >= diff) {
                if (scrollY > oldScrollY) {

                    val manager = fragment.binding.recycler.layoutManager as LinearLayoutManager?
                    if (!fragment.ordersAdapter.showLoadingFooter) {
                        // With no adapter the count defaults to 2, which makes middle 1; with 20
                        // items middle is 10, so position 11 qualifies.
                        val middle = (fragment.binding.recycler.adapter?.itemCount ?: 2) / 2
                        val hasNextPage = fragment.ordersViewModel.ordersLiveData.value?.hasNextPage ?: false
                        val lastVisibleItem: Int = manager?.findLastCompletelyVisibleItemPosition() ?: 0

                        // Request the next page once the list is scrolled past its middle
                        if (manager != null && lastVisibleItem > middle) {
                            if (hasNextPage) {
                                val model = fragment.ordersViewModel
                                val forceRefresh = model.initialLoad
                                model.viewModelScope.launch {
                                    model.fetchOrderHistory(forceRefresh)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
