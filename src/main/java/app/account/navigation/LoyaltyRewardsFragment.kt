/*
 * Builds the loyalty rewards history screen. It inflates the layout, looks up the panel, list and
 * title views by id, and wraps them in a ListPanelBinding. The LoyaltyViewModel comes from the
 * activity scope, so its rewards history is shared with other fragments of that activity. The list
 * is filled once, from the LiveData value present at view creation. Nothing here observes it, so
 * later updates do not refresh the list.
 */
package app.account.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import analytics.core.AnalyticsTracker
import analytics.core.PageContext
import app.account.menu.RewardsHistoryAdapter
import app.elvetro.ui.BaseNavigationFragment
import app.customer.ConfigSource
import app.di.ViewModelComponent
import app.ui.binding.ListPanelBinding
import com.fenlatia.android.R
import com.fenlatia.android.analytics.adobe.MainPage
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.viewmodels.account.LoyaltyViewModel

// Shows the loyalty rewards history.
class LoyaltyRewardsFragment : BaseNavigationFragment() {

    lateinit var loyaltyViewModel: LoyaltyViewModel
    lateinit var binding: ListPanelBinding
    var adapter = RewardsHistoryAdapter()
    /**
     * The title text is read from ConfigSource when the fragment object is constructed, not each
     * time its view is created.
     */
    val historyTitle = ConfigSource.instance.fetchConfig()
        .getText(DynamicTextKey.Screen_AccountRewards_HistoryTitle)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The factory must be set here, before the ViewModelProvider call below reads
        // modelFactory.
        val component = getViewModelComponent()
        modelFactory = component.viewModelFactory()
        baseViewModel = component.newBaseViewModel()

        val rootView = inflater.inflate(R.layout.fragment_loyaltyrewards, container, false)
        // If any required view is missing from the layout, view creation ends with a
        // NullPointerException that names the resource.
        val historyPanel = rootView.findViewById<LinearLayout?>(R.id.history_panel)
            ?: return rootView.inflationFailure(R.id.history_panel)
        val recyclerView = rootView.findViewById<RecyclerView?>(R.id.rewardsHistoryRecyclerView)
            ?: return rootView.inflationFailure(R.id.rewardsHistoryRecyclerView)
        val titleView = rootView.findViewById<TextView?>(R.id.historyTitleTextView)
            ?: return rootView.inflationFailure(R.id.historyTitleTextView)

        // The cast expects the inflated root to be a ConstraintLayout. Any other root type throws
        // a ClassCastException.
        binding = ListPanelBinding(
            rootView as ConstraintLayout,
            historyPanel,
            recyclerView,
            titleView
        )

        loyaltyViewModel = ViewModelProvider(requireActivity(), modelFactory)
            .get(LoyaltyViewModel::class.java)
        binding.titleText.text = historyTitle

        // If the LiveData holds no value yet, the adapter is never attached and the list stays
        // empty for this view.
        loyaltyViewModel.rewardsHistoryLiveData.value?.let { historyItems ->
            binding.recyclerView.adapter = adapter
            adapter.rewards = historyItems
            adapter.notifyDataSetChanged()
        }

        return binding.rootView
    }

    /**
     * Returns Nothing, so each lookup above can use it after the elvis operator in place of a
     * view.
     */
    private fun View.inflationFailure(id: Int): Nothing {
        val name = resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $name")
    }

    override fun getPageContext(): PageContext? {
        // The previous page name comes from the tracker's current page and is null when there is
        // none.
        return PageContext(MainPage.Account, "Account Rewards", AnalyticsTracker.currentPage?.getDisplayName())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
