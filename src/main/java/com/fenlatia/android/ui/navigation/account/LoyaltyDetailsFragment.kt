/*
 * Shows the customer's loyalty history and the programme explanation as two tabs over one pager.
 * onCreateView builds the binding, starts observing the activity-scoped LoyaltyViewModel and asks
 * it for the history. Each answer goes through LoyaltyDetailsObserver to onRewardsChanged, which
 * replaces the pager adapter and rebinds the tabs.
 */
package com.fenlatia.android.ui.navigation.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import analytics.core.AnalyticsTracker
import analytics.core.PageContext
import app.account.menu.LoyaltyDetailsAdapterModel
import app.account.menu.LoyaltyDetailsPagerAdapter
import app.account.navigation.LoyaltyDetailsObserver
import app.customer.ConfigSource
import app.di.AppComponent.ViewModelComponentImpl
import app.elvetro.ui.BaseNavigationFragment
import app.ui.binding.TabPagerBinding2
import com.fenlatia.android.R
import com.fenlatia.android.analytics.adobe.MainPage
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.models.RewardsHistoryView
import com.fenlatia.android.ui.adapters.account.LoyaltyDetailsFragmentTypes
import com.fenlatia.android.viewmodels.account.LoyaltyViewModel
import com.fenlatia.android.viewmodels.auth.CustomerViewModel
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The loyalty screen the account hub's loyalty card opens: the customer's rewards history
 * (LoyaltyRewardsFragment) and how the programme works (HowItWorksFragment) as two tabbed pages.
 */
class LoyaltyDetailsFragment : BaseNavigationFragment() {

    /**
     * Read when the fragment is constructed. The two tab titles are reused on every rebuild in
     * onRewardsChanged.
     */
    private val title = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountScreen_loyaltyCardTitle)
    private val recentActivityTitle = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_LoyaltyDetailsScreen_recentActivity)
    private val howItWorksTitle = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_LoyaltyDetailsScreen_howItWorks)

    private lateinit var binding: TabPagerBinding2
    private lateinit var loyaltyViewModel: LoyaltyViewModel
    /**
     * Null until the first history arrives. It is kept so the old mediator can be detached before
     * a new one is attached.
     */
    private var tabMediator: TabLayoutMediator? = null

    override fun getPageContext(): PageContext =
        PageContext(MainPage.Account, "Loyalty Details", AnalyticsTracker.currentPage?.getDisplayName())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (getViewModelComponent() as ViewModelComponentImpl).let {
            modelFactory = it.viewModelFactory()
            baseViewModel = it.newBaseViewModel()
        }
        val root = inflater.inflate(R.layout.fragment_loyalty_details, container, false)
        // The binding is assembled from view ids. The layout's root must be a ConstraintLayout, or
        // this cast throws.
        binding = TabPagerBinding2(root as ConstraintLayout, root.findViewById(R.id.back), root.findViewById(R.id.tabs),
            root.findViewById(R.id.title), root.findViewById(R.id.pager))
        binding.tabTitle.text = title
        binding.tabIcon.setOnClickListener { findNavController().popBackStack() }

        // Activity-scoped, like the pages' LoyaltyViewModel, so the pages read the history loaded here.
        loyaltyViewModel = ViewModelProvider(requireActivity(), modelFactory).get(LoyaltyViewModel::class.java)
        // Used only for the customer id; this screen observes nothing on it.
        val customerViewModel = ViewModelProvider(requireActivity(), modelFactory).get(CustomerViewModel::class.java)
        loyaltyViewModel.rewardsHistoryLiveData.observe(viewLifecycleOwner, LoyaltyDetailsObserver(this))
        // With no signed-in customer the request is made with an empty id. A new request is made
        // each time the view is created.
        loyaltyViewModel.getRewardsHistory(customerViewModel.getCustomerIdOrNull() ?: "")
        return binding.rootLayout
    }

    /**
     * The rewards page shows the history present when it is created, so the pages are (re)built
     * each time the history arrives.
     */
    fun onRewardsChanged(rewards: List<RewardsHistoryView>) {
        // A fresh adapter on each call, always with the same two pages. List order sets the tab
        // position: 0 is the rewards history, 1 is how it works.
        val pagerAdapter = LoyaltyDetailsPagerAdapter(this).apply {
            items = mutableListOf(
                LoyaltyDetailsAdapterModel(recentActivityTitle, LoyaltyDetailsFragmentTypes.RewardsHistory),
                LoyaltyDetailsAdapterModel(howItWorksTitle, LoyaltyDetailsFragmentTypes.HowItWorks)
            )
        }
        // On the first call there is no mediator, so nothing is detached. Later calls unhook the
        // previous mediator from the old adapter first.
        tabMediator?.detach()
        binding.pager.adapter = pagerAdapter
        // Titles come from the adapter's items by position, so position 1 gets howItWorksTitle.
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = pagerAdapter.items[position].title
        }.apply { attach() }
    }
}
