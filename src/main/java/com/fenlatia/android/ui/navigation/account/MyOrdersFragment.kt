/*
 * Shows the customer's order history as a vertical list that loads page by page. onCreateView puts
 * the adapter on the recycler, attaches a scroll listener to the surrounding scroll view and
 * observes the error and order data. It then starts fetching with the view model's initialLoad
 * flag. The binding, view model and adapter are internal, so helper classes in the same module can
 * reach them. onDestroy resets the view model's paging state so the next fetch starts from the
 * first page.
 */
package com.fenlatia.android.ui.navigation.account

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.core.AnalyticsTracker
import analytics.core.PageContext
import app.ui.binding.NestedListBinding as FragmentAccountMyOrdersBinding
import app.customer.ConfigSource
import app.di.AppComponent.ViewModelComponentImpl
import app.elvetro.ui.BaseNavigationFragment
import app.account.navigation.MyOrdersLoadingObserver
import app.account.navigation.OrderHistoryObserver
import app.account.navigation.OrderHistoryScrollListener
import app.account.menu.OrderHistoryAdapter
import com.fenlatia.android.analytics.adobe.MainPage
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.viewmodels.OrdersViewModel
import app.util.ViewUtils
import kotlinx.coroutines.launch

class MyOrdersFragment : BaseNavigationFragment() {

    /**
     * Read from the config once, when the fragment is constructed.
     */
    private val ordersTitle = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountSettings_OrderHistoryTitle)

    internal lateinit var binding: FragmentAccountMyOrdersBinding
    internal lateinit var ordersViewModel: OrdersViewModel
    private lateinit var appContext: Context
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Created with the fragment, not the view, so the same adapter instance is reused if the view
     * is recreated.
     */
    internal val ordersAdapter = OrderHistoryAdapter(mutableListOf())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (this.getViewModelComponent() as ViewModelComponentImpl).run {
            modelFactory = viewModelFactory()
            baseViewModel = newBaseViewModel()
            // Constructed directly with the customer repository, so each onCreateView call makes a
            // new view model.
            ordersViewModel = OrdersViewModel(appComponent.customerRepositoryProvider.get())
            appContext = appComponent.contextProvider.get()
        }

        binding = FragmentAccountMyOrdersBinding.inflate(inflater, container, false)
        binding.header.setLabel(ordersTitle)
        // backClickListener is a property set up when the fragment is constructed, so it already
        // exists here even though it is declared further down.
        binding.header.setSecondClickListener(backClickListener)

        binding.apply {
            // prepare recyclerView as a vertical list of orders
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            recycler.layoutManager = layoutManager
            recycler.adapter = ordersAdapter
        }

        // Scrolling is tracked on the outer scroll view, not on the recycler, because the recycler
        // sits inside it.
        binding.scrollView.setOnScrollChangeListener(OrderHistoryScrollListener(this))

        ordersViewModel.isErrorLiveData.observe(viewLifecycleOwner, MyOrdersLoadingObserver(this))
        ordersViewModel.ordersLiveData.observe(viewLifecycleOwner, OrderHistoryObserver(this))

        // The flag is read before the coroutine starts, so the fetch uses the value it had when
        // the view was created.
        val isInitialLoad = ordersViewModel.initialLoad
        ordersViewModel.viewModelScope.launch {
            ordersViewModel.fetchOrderHistory(isInitialLoad)
        }

        return binding.root
    }

    fun getOrdersViewModel(): OrdersViewModel{
        return ordersViewModel
    }

    override fun getPageContext(): PageContext {
        return PageContext(MainPage.Account, "My Orders", AnalyticsTracker.currentPage?.getDisplayName())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check is needed because onDestroy can run before onCreateView has assigned the view
        // model.
        if (this::ordersViewModel.isInitialized) {
            // Resetting to the first page means a later fetch on this view model starts the
            // history from the beginning.
            ordersViewModel.initialLoad = true
            ordersViewModel.pageNumber = 0
        }
    }

    fun onBaseResume() {
    }

    // back key handler
    private val backClickListener = View.OnClickListener {
        findNavController().popBackStack()
    }

    // find later key handler
    private val findClickListener = View.OnClickListener {
        ViewUtils.showToast(appContext, "TODO: add find later")
    }
}
