/*
 * Shows the shop screen as a pager of category tabs. onCreateView inflates a layout that must
 * contain a ViewPager2 and a TabLayout, sets the header title and makes both header buttons open
 * search. onViewCreated gets CategoriesViewModel, observes its categories through
 * CategoryMainObserver and starts loading them. setupTabs builds a page for each of the first
 * three categories, installs the adapter and page-change listener, chooses the start page and
 * links the tabs. It reads binding, so it needs onCreateView to have run first. createTabFragment
 * adds a title as it builds each page, so tabTitles grows in step with the adapter's fragments.
 */
package com.fenlatia.android.ui.navigation.shop

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.models.CategoryView
import com.fenlatia.android.viewmodels.CategoriesViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.elvetro.ui.BaseNavigationFragment
import app.customer.ConfigSource
import app.di.AppComponent
import app.search.adapter.TabFragmentAdapter
import app.shop.navigation.CategoryMainDirections
import app.shop.navigation.CategoryMainObserver
import app.shop.navigation.CategoryPageChangeListener
import app.shop.navigation.CategoryTabConfigurator
import app.ui.binding.HeaderBarBinding
import app.ui.binding.PagerTabsBinding
import analytics.core.PageContext
import app.util.navigateTo
import app.util.setNavigationBarVisible
import kotlinx.coroutines.launch

class CategoryMainFragment : BaseNavigationFragment() {

    /**
     * The tab index read from the arguments in onCreateView, or 0 when the key is missing.
     */
    var selectedTab: Int = 0
    /**
     * Within this class it is only read, by setupTabs, where it decides the start page when
     * selectedTab is 0.
     */
    var savedTab: Int = 0

    /**
     * Filled by createTabFragment in page order, so entry i is the title of page i. Nothing here
     * clears it, so a second setupTabs call appends a second set of titles.
     */
    var tabTitles: MutableList<String> = mutableListOf()
    lateinit var categoryViewModel: CategoriesViewModel
    lateinit var binding: PagerTabsBinding
    lateinit var toolbarBinding: HeaderBarBinding
    /**
     * Read once from the config when the fragment instance is built, not on each view creation.
     */
    val screenTitle: String = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Shop_title)

    /**
     * Shared by the close and menu buttons. Both open search with all three direction arguments
     * null.
     */
    val backClickListener = View.OnClickListener {
        val action = CategoryMainDirections.CategoryToSearchDirections(null, null, null)
        navigateTo(action)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val component: AppComponent.ViewModelComponentImpl = this.getViewModelComponent() as AppComponent.ViewModelComponentImpl
        modelFactory = component.viewModelFactory()
        baseViewModel = component.newBaseViewModel()
        val context: Context = component.appComponent.contextProvider.get()

        // The pager and the tab strip are required children of the layout
        val view = inflater.inflate(2131558478, container, false)
        // Holds the ID being looked up, so the exception below can name whichever required view
        // was not found.
        var missingViewId = 2131362899
        val pager = view.findViewById<ViewPager2>(2131362899)
        if (pager != null) {
            missingViewId = 2131363367
            val tabs = view.findViewById<TabLayout>(2131363367)
            if (tabs != null) {
                // The inflated root must be a MotionLayout, otherwise this cast throws
                // ClassCastException.
                binding = PagerTabsBinding(view as MotionLayout, pager, tabs)
                toolbarBinding = HeaderBarBinding.bind(binding.root)
                toolbarBinding.titleView.text = screenTitle
                toolbarBinding.closeButton.setOnClickListener(backClickListener)
                toolbarBinding.menuIcon.setOnClickListener(backClickListener)

                selectedTab = arguments?.getInt("selectedTab") ?: 0
                // Clearing the arguments means a later onCreateView on the same instance reads 0,
                // which lets savedTab choose the start page in setupTabs.
                arguments?.clear()

                return binding.root
            }
        }
        // The resource name makes the crash message point to the view that is missing from the
        // layout.
        val resourceName = view.resources.getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the bar is shown again after any screen that hid it.
        activity?.setNavigationBarVisible(true)
    }

    companion object {
        @JvmStatic
        fun setupTabs(fragment: CategoryMainFragment, view: CategoryView) {
            val adapter = TabFragmentAdapter(fragment)
            adapter.fragments.addAll(arrayOf(
                fragment.createTabFragment(view.categories[0]),
                fragment.createTabFragment(view.categories[1]),
                fragment.createTabFragment(view.categories[2])))

            val categoryPager: ViewPager2 = fragment.binding.pager
            categoryPager.adapter = adapter
            // With three pages and a limit of 2, all pages stay created from any position.
            categoryPager.offscreenPageLimit = 2

            val changeListener = CategoryPageChangeListener(fragment, adapter)
            categoryPager.registerOnPageChangeCallback(changeListener)

            // A tab passed in the arguments wins over the one that was last shown
            val startTab: Int = if (fragment.selectedTab != 0 || fragment.savedTab == 0) fragment.selectedTab else fragment.savedTab
            // For example, selectedTab 0 and savedTab 2 start on page 2, while selectedTab 1 and
            // savedTab 2 start on page 1. The listener is registered before this assignment, so it
            // can observe the jump.
            categoryPager.currentItem = startTab

            // attach() needs the pager's adapter to be set already, so this call has to follow the
            // adapter assignment.
            TabLayoutMediator(fragment.binding.tabs, fragment.binding.pager, CategoryTabConfigurator(fragment)).attach()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the modelFactory set in onCreateView, so that method must run before this one.
        categoryViewModel = ViewModelProvider(this, modelFactory).get(CategoriesViewModel::class.java)

        // The observer is bound to the view's lifecycle, so it stops receiving updates when the
        // view is destroyed.
        categoryViewModel.categoriesLiveData.observe(viewLifecycleOwner, CategoryMainObserver(this))

        // Loading runs in the view model's scope, so it outlives the view and ends only when the
        // view model's scope is cancelled.
        categoryViewModel.viewModelScope.launch {
            categoryViewModel.loadCategories()
        }
    }

    /**
     * A category whose id is "deals", compared without regard to case, gets a DealsTabFragment.
     * Any other category gets a CategoryTabFragment. Both receive the category under
     * "CategoryViewArg", the key CategoryTabFragment reads back.
     */
    fun createTabFragment(category: CategoryView): Fragment {
        val fragment: Fragment
        if (category.id.equals("deals", true)) {
            fragment = DealsTabFragment()
            val bundle = Bundle()
            bundle.putParcelable("CategoryViewArg", category)
            fragment.arguments = bundle
        } else {
            fragment = CategoryTabFragment()
            val bundle = Bundle()
            bundle.putParcelable("CategoryViewArg", category)
            fragment.arguments = bundle
        }
        tabTitles.add(category.name)
        return fragment
    }

    override fun getPageContext(): PageContext? = null
}
