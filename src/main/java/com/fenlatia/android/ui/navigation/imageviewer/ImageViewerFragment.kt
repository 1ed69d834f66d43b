/*
 * Shows the images from the navigation arguments in a swipeable pager, opening at the selected
 * image. The view model component is wired in onCreate. onCreateView builds the pager and, when
 * there is more than one image, a tab indicator. Tapping the logo pops the back stack, and bottom
 * navigation stays hidden.
 */
package com.fenlatia.android.ui.navigation.imageviewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import app.elvetro.ui.BaseNavigationFragment
import app.di.AppComponent
import app.pdp.carousel.ProductImageAdapter
import app.ui.binding.TabPagerBinding
import analytics.core.PageContext
import gallery.ImageViewerFragmentArgs
import gallery.NoOpTabConfigurator

class ImageViewerFragment : BaseNavigationFragment() {

  private val navArgs: ImageViewerFragmentArgs by navArgs()
  private lateinit var binding: TabPagerBinding

  private var startPosition: Int = 0
  private lateinit var imagesAdapter : ProductImageAdapter

  /**
   * The view model factory and base view model are assigned before super.onCreate runs.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    (getViewModelComponent() as AppComponent.ViewModelComponentImpl).apply {
      modelFactory = viewModelFactory()
      baseViewModel = newBaseViewModel()
    }
    super.onCreate(savedInstanceState)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = TabPagerBinding.inflate(inflater, container, false)
    startPosition = args.selectedImagePosition
    // The adapter survives view re-creation on the same fragment instance, so it is built only
    // once. The start position is read from the arguments on every call.
    if(!::imagesAdapter.isInitialized) imagesAdapter = ProductImageAdapter(args.imageViewer.images)
    binding.pager.adapter = imagesAdapter
    // This runs after the adapter is attached, so the pager has items to move to.
    binding.pager.setCurrentItem(startPosition)
    // A single image gets no indicator, because its tab layout is hidden. Two or more images get
    // one tab per page.
    if(1 < args.imageViewer.images.size)
      TabLayoutMediator(binding.tabLayout, binding.pager, NoOpTabConfigurator).attach()
    else
      binding.tabLayout.visibility = View.GONE
    binding.logoImage.setOnClickListener(backClickListener)
    return binding.root
  }

  override fun showBottomNavigation(): Boolean = false

  override fun getPageContext(): PageContext?  = null

  private val args get() = navArgs

  private val backClickListener = View.OnClickListener {
    findNavController().popBackStack()
  }

}
