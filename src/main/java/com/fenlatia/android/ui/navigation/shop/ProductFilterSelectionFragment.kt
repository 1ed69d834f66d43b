package com.fenlatia.android.ui.navigation.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.core.PageContext
import app.ui.binding.SelectionListItemBinding
import app.elvetro.ui.BaseNavigationFragment
import app.shop.navigation.ProductFilterSelectionFragmentArgs
import app.pdp.carousel.FilterOptionAdapter
import app.pdp.carousel.FilterOptionListener
import app.pdp.carousel.SortAdapter
import app.pdp.carousel.SortSelectionListener
import com.fenlatia.android.models.FilterOptionView
import com.fenlatia.android.models.FilterView
import com.fenlatia.android.models.ProductListModel
import com.fenlatia.android.models.SortView
import com.fenlatia.android.viewmodels.ProductsListViewModel

class ProductFilterSelectionFragment : BaseNavigationFragment() {

    private lateinit var binding: SelectionListItemBinding
    private lateinit var productsViewModel: ProductsListViewModel
    /**
     * A null filter selects sort mode for this screen.
     */
    private val args: ProductFilterSelectionFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Must run before ViewModelProviders.of below, which reads modelFactory.
        getViewModelComponent().also {
            modelFactory = it.viewModelFactory()
            baseViewModel = it.newBaseViewModel()
        }

        binding = SelectionListItemBinding.inflate(inflater, container, false)

        // Pops only this screen; pending selections are not reset, so the categories screen shows
        // them.
        binding.imageView.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        val filter = args.filter
        productsViewModel =
            ViewModelProviders.of(
                requireActivity(),
                modelFactory
            ).get(ProductsListViewModel::class.java)

        // Two pops remove this screen and the categories screen beneath it, after refreshProducts.
        binding.actionButton.setOnClickListener {
            getProductsViewModel().refreshProducts()
            findNavController().popBackStack()
            findNavController().popBackStack()
        }

        if (filter != null) {
            showFilterOptions(filter)
        } else {
            // Title is set only here in sort mode, since showSortOptions never touches it and the
            // observer keeps it.
            binding.titleText.text = "Sort By"
            binding.actionButton.text = "Sort Items"
            val productListModel = productsViewModel.productListLiveData.value
            showSortOptions(productListModel?.pendingSorts, productListModel)
        }
        // Each update re-renders from the newest pending copy of the filter, matched by id,
        // so checkmarks follow changes. If no copy is found, it falls back to the filter passed in
        // the arguments.
        productsViewModel.productListLiveData.observe(viewLifecycleOwner, Observer {
            if (filter != null) {
                showFilterOptions(it.pendingFilters.find { pf ->
                    pf.id == filter.id
                } ?: filter)
            } else {
                // Sort mode redraws from the emitted model's pending sorts and count.
                showSortOptions(it.pendingSorts, it)
            }

        })

        return binding.root
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreateView assigns
     * productsViewModel.
     */
    fun getProductsViewModel(): ProductsListViewModel = productsViewModel

    /**
     * Makes a new adapter each call; the count on the button is read from the current LiveData
     * value, not from the filter.
     */
    private fun showFilterOptions(filter: FilterView) {
        val productListModel = productsViewModel.productListLiveData.value
        val options = filter.options
        binding.titleText.text = filter.label
        binding.actionButton.text = "Show ${productListModel?.pendingItemsCount} Items"
        val adapter = FilterOptionAdapter(options, object : FilterOptionListener {
            override fun onFilterOptionSelected(option: FilterOptionView, checked: Boolean) {
                // Both calls get the same checked flag, so checking adds and unchecking removes
                // the option.
                getProductsViewModel().updateParentFilterFlag(option.value, checked)
                getProductsViewModel().updatePendingFilters(filter, option, checked)
            }

        })
        binding.recyclerView.adapter = adapter
    }

    /**
     * When sorts is null nothing changes: the previous adapter and button text stay.
     */
    private fun showSortOptions(sorts: List<SortView>?, productListModel: ProductListModel?) {
        sorts?.let {
            val adapter = SortAdapter(it, object : SortSelectionListener {
                override fun onSortSelected(sort: SortView) {
                    getProductsViewModel().onSortOptionClicked(sort)
                }

            })
            binding.recyclerView.adapter = adapter
            binding.actionButton.text = "Show ${productListModel?.pendingItemsCount} Items"
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getPageContext(): PageContext? {
        return null
    }

}
