/*
 * Shows one page of the category pager: a vertical list of a category's entries. onCreateView
 * reads the CategoryView that createTabFragment stored in the arguments and inflates a layout that
 * must contain a RecyclerView and a NestedScrollView. onViewCreated gets the view model, fills the
 * list through CategoryCarouselAdapter with a CategorySelectedFunction callback, postpones the
 * parent's enter transition and registers a pre-draw listener given this fragment.
 */
package com.fenlatia.android.ui.navigation.shop

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlatia.android.models.CategoryView
import com.fenlatia.android.viewmodels.shop.CategoryTabViewModel
import app.elvetro.ui.BaseNavigationFragment
import app.di.AppComponent
import app.pdp.carousel.CategoryCarouselAdapter
import app.shop.navigation.CategorySelectedFunction
import app.shop.navigation.CategoryTabPreDrawListener
import app.ui.binding.RecyclerScrollBinding
import analytics.core.PageContext

class CategoryTabFragment: BaseNavigationFragment() {
    lateinit var categoryTabViewModel: CategoryTabViewModel
    lateinit var categoryAdapter: CategoryCarouselAdapter
    /**
     * Set only when the "CategoryViewArg" argument is present. Without it, onViewCreated throws
     * UninitializedPropertyAccessException when it reads categories.
     */
    lateinit var categoryView: CategoryView

    lateinit var binding: RecyclerScrollBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val component: AppComponent.ViewModelComponentImpl = this.getViewModelComponent() as AppComponent.ViewModelComponentImpl
        modelFactory = component.viewModelFactory()
        baseViewModel = component.newBaseViewModel()
        val context: Context = component.appComponent.contextProvider.get()

        arguments?.getParcelable<CategoryView>("CategoryViewArg")?.let { categoryView = it }

        // The list and its scroll container are required children of the layout
        val view = inflater.inflate(2131558480, container, false)
        // Holds the ID being looked up, so the exception can name the missing view.
        var missingViewId = 2131363042
        val recyclerView = view.findViewById<RecyclerView>(2131363042)
        if (recyclerView != null) {
            missingViewId = 2131363043
            val scrollView = view.findViewById<NestedScrollView>(2131363043)
            if (scrollView != null) {
                // The inflated root must be a ConstraintLayout, otherwise this cast throws.
                binding = RecyclerScrollBinding(view as ConstraintLayout, recyclerView, scrollView)
                return binding.rootView
            }
        }
        val resourceName = view.resources.getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the modelFactory set in onCreateView, so the two methods must run in that order.
        categoryTabViewModel = ViewModelProvider(this, modelFactory).get(CategoryTabViewModel::class.java)

        // toList copies the categories, so later changes to the source collection do not reach the
        // adapter.
        categoryAdapter = CategoryCarouselAdapter(categoryView.categories.toList(), CategorySelectedFunction(this))

        binding.recyclerView.also { lists ->
            lists.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            lists.adapter = categoryAdapter
            lists.isNestedScrollingEnabled = false
            (parentFragment)?.let {
                // The parent's enter transition is held back from this point, and nothing in this
                // method starts it again.
                it.postponeEnterTransition()
            }
            val fragment = this
            // The listener is added before the first draw of the list, so it runs on that draw.
            lists.viewTreeObserver?.addOnPreDrawListener(CategoryTabPreDrawListener(fragment))
        }
    }

    override fun getPageContext(): PageContext? = null
}
