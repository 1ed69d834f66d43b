/*
 * Builds a filter overview screen from the product list held by the activity-scoped
 * ProductsListViewModel. It shows a primary list with a sort row followed by one row per pending
 * filter, and a secondary list of the options currently selected, which is shown only when at
 * least one is selected. Both lists are rebuilt from the LiveData value once right away and again
 * on each emission while the view is alive. Tapping a row opens the selection screen for that
 * row's filter, while the three buttons either reset pending filters and leave, call
 * refreshProducts and leave, or clear every selection and stay.
 */
package com.fenlatia.android.ui.navigation.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.core.PageContext
import app.ui.binding.CheckoutBinding
import app.elvetro.ui.BaseNavigationFragment
import app.shop.navigation.ActionFiltersToFilterSelection
import app.pdp.carousel.FilterAdapter
import app.pdp.carousel.FilterListCategoryModel
import app.pdp.carousel.FilterSelectionListener
import app.pdp.carousel.ItemSelectionListener
import app.pdp.carousel.SelectedFiltersModel
import app.pdp.carousel.SelectedFilterAdapter
import com.fenlatia.android.R
import com.fenlatia.android.models.ProductListModel
import com.fenlatia.android.viewmodels.ProductsListViewModel
import app.util.applyDefaultDivider
import app.util.navigateSafe
import app.util.runLayoutAnimation

class ProductFilterCategoriesFragment : BaseNavigationFragment() {

    private lateinit var binding: CheckoutBinding
    /**
     * Scoped to the activity so the selection screen gets the same instance; the click listeners
     * use it only after it is assigned further down.
     */
    private lateinit var productsViewModel: ProductsListViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // modelFactory must be set here because ViewModelProviders.of reads it when the view model
        // is fetched below.
        getViewModelComponent().also {
            modelFactory = it.viewModelFactory()
            baseViewModel = it.newBaseViewModel()
        }

        binding = CheckoutBinding.inflate(inflater, container, false)

        // Close icon: resetPendingFilters runs before popping, so the pending state is reset
        // before leaving.
        binding.iconImage.setOnClickListener {
            productsViewModel.resetPendingFilters()
            findNavController().popBackStack()
        }
        // Calls refreshProducts and returns; the label on this button is the pending item count
        // written in bindFilters.
        binding.leftButton.setOnClickListener {
            productsViewModel.refreshProducts()
            findNavController().popBackStack()
        }
        binding.rightButton.setOnClickListener {
            // clear every pending filter option and sort selection
            productsViewModel.productListLiveData.value?.pendingFilters?.forEach { filter ->
                filter.options.forEach { option ->
                    option.isSelected = false
                }
            }

            productsViewModel.productListLiveData.value?.pendingSorts?.forEach { sort ->
                sort.isSelected = false
            }

            // After the selection flags are cleared, the sort option is set to 0 and
            // refreshPendingCount(false) runs before refreshProducts; the screen stays open and
            // redraws through the observer.
            productsViewModel.sortOptionLiveData.value = 0
            productsViewModel.refreshPendingCount(false)

            productsViewModel.refreshProducts()
        }

        productsViewModel =
            ViewModelProviders.of(
                requireActivity(),
                modelFactory
            ).get(ProductsListViewModel::class.java)
        // Binds the current value, which may be null, at once; if a value is already set, LiveData
        // also delivers it when the view starts, and a second bind builds the same lists.
        bindFilters(productsViewModel.productListLiveData.value)
        productsViewModel.productListLiveData.observe(viewLifecycleOwner, Observer {
            bindFilters(it)
        })

        binding.primaryList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.primaryList.applyDefaultDivider(topPadding = true)

        return binding.root
    }

    /**
     * Builds both adapters from scratch on each call; a null model still yields the single sort
     * row, with null sorts, and hides the secondary list.
     */
    private fun bindFilters(productListModel: ProductListModel?) {
        val categories = mutableListOf<FilterListCategoryModel>()
        val selectedFilters = mutableListOf<SelectedFiltersModel>()

        // Row one is always the sort row: its filter is null, which the selection screen treats as
        // sort mode.
        categories.add(FilterListCategoryModel(null, productListModel?.pendingSorts))

        productListModel?.pendingFilters?.forEach { filter ->
            categories.add(FilterListCategoryModel(filter, null))

            // Example: a filter with options A (selected), B and C (selected) adds rows (filter,
            // A) and (filter, C) to the selected list.
            val selectedOptions = filter.options
                .filter { option -> option.isSelected }
                .map { selectedOption ->
                    SelectedFiltersModel(filter, selectedOption)
                }
            selectedFilters.addAll(selectedOptions)
        }

        if (selectedFilters.isNotEmpty()) {
            val filterAdapter = SelectedFilterAdapter(selectedFilters, object : FilterSelectionListener {
                override fun onFilterSelected(selectedFilter: SelectedFiltersModel) {

                    // Removing a selected chip makes the same two calls with false that unchecking
                    // the option on the selection screen makes.
                    productsViewModel.updateParentFilterFlag(selectedFilter.option.value, false)
                    productsViewModel.updatePendingFilters(
                        selectedFilter.filter,
                        selectedFilter.option,
                        false
                    )
                }

            })
            binding.secondaryList.visibility = View.VISIBLE
            binding.secondaryList.adapter = filterAdapter
            // The fall-down animation replays on every rebind while selections exist.
            binding.secondaryList.runLayoutAnimation(R.anim.layout_animation_fall_down)
        } else {
            binding.secondaryList.visibility = View.GONE
        }

        val adapter = FilterAdapter(categories, object : ItemSelectionListener {
            override fun onItemSelected(filterCategory: FilterListCategoryModel) {

                // Passes the row's filter, null for the sort row.
                val filterSelectionDirection = ActionFiltersToFilterSelection("null", filterCategory.filter)
                navigateSafe(filterSelectionDirection)
            }

        })

        binding.primaryList.adapter = adapter
        binding.leftButton.text = "Show ${productListModel?.pendingItemsCount} Items"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getPageContext(): PageContext? {
        return null
    }
}
