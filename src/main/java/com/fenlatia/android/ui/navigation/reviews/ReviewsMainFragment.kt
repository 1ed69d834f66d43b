/*
 * Shows a product's reviews with a sort picker. onCreateView wires the DI component and builds a
 * new ValdeLioViewModel. It binds a RecyclerView to the shared reviews list and registers
 * observers and a scroll listener that each receive this fragment. If the brand resolves, it
 * starts the ratings fetch. It then calls applySortOption(null), which sets the default sort and
 * triggers the first loadReviews. Binding and reviewsAdapter must exist before that call, because
 * applySortOption touches both.
 */
package com.fenlatia.android.ui.navigation.reviews

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import com.fenlatia.android.R
import com.fenlatia.android.analytics.adobe.MainPage
import com.fenlatia.android.api.models.FenlatiaBrand
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.models.bv.ReviewSortOptions
import com.fenlatia.android.models.bv.ReviewView
import com.fenlatia.android.viewmodels.ValdeLioViewModel
import app.elvetro.ui.BaseNavigationFragment
import app.customer.ConfigSource
import app.di.AppComponent
import app.pdp.edit.SimpleListSheet
import app.search.adapter.ReviewsAdapter
import app.ui.binding.ProductDetailBinding3
import app.viewmodel.tasks.ratingsCoroutine
import app.viewmodel.tasks.ReviewsFetcher
import analytics.core.PageContext
import app.util.ViewUtils
import reviews.RatingsObserver
import reviews.ReviewsLoadingObserver
import reviews.ReviewsMainFragmentArgs
import reviews.ReviewsModelObserver
import reviews.ReviewsScrollListener

/**
 * Lists product reviews with a sort picker. Ratings and reviews are fetched only when the brand
 * argument matches a FenlatiaBrand.
 */
class ReviewsMainFragment : BaseNavigationFragment() {

  private val navArgs: ReviewsMainFragmentArgs by navArgs()

  private lateinit var appContext: Context

  lateinit var bazaarViewModel: ValdeLioViewModel

  lateinit var binding: ProductDetailBinding3

  /**
   * All three labels are read from the config source once, when the fragment instance is
   * constructed.
   */
  private val writeReviewLabel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_ReviewsMain_writeReview)

  private val sortLabel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_ReviewsMain_sortLabel)

  private val noReviewsLabel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_ReviewsMain_noReviewsLabel)

  private val args: ReviewsMainFragmentArgs get() = navArgs

  lateinit var layoutManager: LinearLayoutManager

  /**
   * The same list instance is handed to ReviewsAdapter, so clearing it and notifying the adapter
   * empties the visible list.
   */
  var reviews: MutableList<ReviewView> = mutableListOf()

  lateinit var reviewsAdapter: ReviewsAdapter

  /**
   * The sort sheet shows these labels. The chosen label is matched back to an option by its
   * display text, not by index.
   */
  private val sortOptionLabels: MutableList<String> = mutableListOf()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    (getViewModelComponent() as AppComponent.ViewModelComponentImpl).apply {
      modelFactory = viewModelFactory()
      baseViewModel = newBaseViewModel()
      appContext = appComponent.contextProvider.get()
      // A new view model is built on every view creation, so the scope cancelled in onDestroyView
      // belongs only to this view.
      bazaarViewModel = ValdeLioViewModel(appComponent.imageLoaderProvider.get())
    }
    binding = ProductDetailBinding3.inflate(inflater, container, false)
    binding.descriptionText.text = writeReviewLabel
    // The label gets a trailing colon, so "Sort" becomes "Sort:".
    binding.priceText.text = "$sortLabel:"
    binding.titleText.text = noReviewsLabel

    layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
    reviewsAdapter = ReviewsAdapter(reviews)
    binding.itemsList.apply {
      adapter = reviewsAdapter
      // The fragment's field is named explicitly because inside apply, layoutManager refers to the
      // RecyclerView's own property.
      layoutManager = this@ReviewsMainFragment.layoutManager
    }

    binding.scrollView.setOnScrollChangeListener(ReviewsScrollListener(this@ReviewsMainFragment))
    bazaarViewModel.loadingLiveData.observe(viewLifecycleOwner, ReviewsLoadingObserver(this@ReviewsMainFragment))
    bazaarViewModel.reviewLiveData.observe(viewLifecycleOwner, ReviewsModelObserver(this@ReviewsMainFragment))
    bazaarViewModel.ratingsLiveData.observe(viewLifecycleOwner, RatingsObserver(this@ReviewsMainFragment))

    // Only the argument is upper-cased before comparing it with enum names. A lower-case brand
    // matches the constant with the same upper-case name. An unknown brand shows a toast and skips
    // the ratings fetch.
    val fenlatiaBrand = FenlatiaBrand.values().firstOrNull { it.name == args.brand.uppercase() }
    if (null == fenlatiaBrand)
      ViewUtils.showToastResource(appContext, R.string.service_error)
    else bazaarViewModel.viewModelScope.launch { bazaarViewModel.ratingsCoroutine(fenlatiaBrand, args.productId) }

    // Clearing first stops repeated view creation on the same instance from duplicating the
    // options.
    sortOptionLabels.clear()
    sortOptionLabels.addAll(ReviewSortOptions.values().map { it.displayText })
    // Null selects SubmissionTime as the default and starts the first page load.
    applySortOption(null)

    binding.nameText.text = args.productName
    ViewUtils.loadImage(binding.productImage, args.productImageURL)

    binding.setFooterClickListener(writeReviewClickListener)
    binding.setHeaderClickListener(backClickListener)
    binding.setClickListener(sortClickListener)
    return binding.root
  }

  override fun getPageContext(): PageContext = PageContext(MainPage.ProductReviews)

  /**
   * Cancelling the scope stops any ratings or review fetch still running for this view.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    bazaarViewModel.viewModelScope.cancel()
  }

  /**
   * A null label gives SubmissionTime. A label equal to some displayText gives that option and
   * updates the button text. An unmatched label sets sortOptions to null and leaves the button
   * unchanged. In every case sortIndex resets to 0, the list is emptied and a fresh load starts.
   */
  fun applySortOption(label: String?) {
    val option = if (label != null) ReviewSortOptions.values().firstOrNull { it.displayText == label } else ReviewSortOptions.SubmissionTime
    if(null != option) {
      bazaarViewModel.sortOptions = option
      bazaarViewModel.sortIndex = 0
      binding.actionButton.text = option.displayText
    } else {
      bazaarViewModel.sortOptions = null
      bazaarViewModel.sortIndex = 0
    }
    reviews.clear()
    reviewsAdapter.notifyDataSetChanged()
    loadReviews()
  }

  /**
   * The brand is resolved again on each call. A failure shows the same toast, and a success
   * launches the fetch in the view model scope.
   */
  fun loadReviews() {
    val fenlatiaBrand = FenlatiaBrand.values().firstOrNull { it.name == args.brand.uppercase() }
    if (null == fenlatiaBrand)
      ViewUtils.showToastResource(appContext, R.string.service_error)
    else bazaarViewModel.viewModelScope.launch { ReviewsFetcher(bazaarViewModel, fenlatiaBrand, args.productId).fetch() }
  }

  /**
   * Reviews present shows the list, the sort button and its label. No reviews shows the title,
   * which holds the no-reviews text, and the icon.
   */
  fun setReviewsVisible(hasReviews: Boolean) {
    if(hasReviews) {
      binding.itemsList.visibility = View.VISIBLE
      binding.actionButton.visibility = View.VISIBLE
      binding.priceText.visibility = View.VISIBLE
      binding.titleText.visibility = View.GONE
      binding.iconImage.visibility = View.GONE
    } else {
      binding.itemsList.visibility = View.GONE
      binding.actionButton.visibility = View.GONE
      binding.priceText.visibility = View.GONE
      binding.titleText.visibility = View.VISIBLE
      binding.iconImage.visibility = View.VISIBLE
    }
  }

  /**
   * The picked item's text goes straight back into applySortOption. The sheet's title is passed
   * under the "TitleKey" argument.
   */
  private val sortClickListener = View.OnClickListener {
    SimpleListSheet(sortOptionLabels).apply {
      onItemClicked = { text -> this@ReviewsMainFragment.applySortOption(text as String) }
      arguments = Bundle().apply { putString("TitleKey", sortLabel) }
      // The sheet is shown in the child fragment manager under FILTER_DIALOG_TAG.
      show(this@ReviewsMainFragment.childFragmentManager, FILTER_DIALOG_TAG)
    }
  }

  private val backClickListener = View.OnClickListener {
    findNavController().popBackStack()
  }

  private val writeReviewClickListener = View.OnClickListener {
    ViewUtils.showToast(appContext, "TODO: add this later...")

    showConfigDialog (alertDialogConfig.apply {
      resId = R.drawable.empty_cart
      title = "Review Submitted!"
      message = "It may take up to 72 hours before your post can be seen and enjoyed. Look out for it!"
      negativeText = "Ok, thanks!"
      onPositive = { showPopup(alertPopupConfig.apply{
        message = "alert dialog dismissed"
      }) }
    })
  }

  private companion object {
    const val FILTER_DIALOG_TAG = "FilterDialogTag"
  }
}
