/*
 * Binds each emitted product detail model to the detail screen: the header image pager, the
 * description and outfit tiles, then age-group carousels in the view model, and finally the color
 * and size carousels for the selected group. State is shared through the fragment, whose adapters
 * are created lazily and reused on later emissions, and through its productDetailsViewModel, which
 * holds the selected group, color index, product groups and sort options. The group index is
 * resolved before groups are built and read. Layout update and the recommended products request
 * come last.
 */
package app.shop.navigation

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.MergeAdapter
import androidx.recyclerview.widget.RecyclerView
import app.common.extensions.attachAdapter
import app.util.ViewUtils
import app.util.setCarouselDecoration
import app.common.extensions.setSelectedUpc
import app.util.setVisible
import app.util.setVisibleFlag
import app.viewmodel.tasks.recommendedZonesCoroutine
import app.pdp.carousel.AgeGroupAdapter
import app.pdp.carousel.ColorSwatchAdapter
import app.pdp.carousel.PdpImageAdapter
import app.pdp.carousel.ProductSizeAdapter
import com.fenlatia.android.R
import com.fenlatia.android.models.ProductAgeGroupsView
import com.fenlatia.android.models.ProductColorsView
import com.fenlatia.android.models.ProductDetailsModel
import com.fenlatia.android.models.ProductOutfitsView
import com.fenlatia.android.models.RecommendedProduct
import com.fenlatia.android.models.SortView
import com.fenlatia.android.ui.navigation.shop.ProductDetailFragment
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

internal class ProductDetailObserver(private val fragment: ProductDetailFragment) : Observer<ProductDetailsModel> {

  @Suppress("LongMethod")
  override fun onChanged(model: ProductDetailsModel) {
    fragment.setLoading(false)
    // Created only on the first emission; later emissions reuse the adapter and only replace its
    // images.
    if (fragment.pdpHeaderImagesAdapter == null) {
      fragment.pdpHeaderImagesAdapter = PdpImageAdapter().apply {
        onImageSelected = WeakReference(fragment.onHeaderImageSelected)
      }
    }

    // bind banner view pager
    var totalImages = 0
    model.productsByAgeGroup.run {
      val selectedProductIndex = selectedProductIndex
      val products = productsMap[selectedProductKey]
      if (products != null) {
        fragment.binding.bannerPager.apply {
          // Counts the header images of the selected color, or 0 when the index is outside the
          // list; this count decides below whether the page indicator is shown.
          totalImages = products.getOrNull(selectedProductIndex)?.headerImages?.size ?: 0
          fragment.pdpHeaderImagesAdapter!!.apply {
            if (totalImages > 0) {
              setImages(products[selectedProductIndex].headerImages)
            } else {
              // With no header images, the pager falls back to the single image passed in the
              // activity arguments; if that is also null, the adapter keeps whatever images it
              // already had.
              fragment.activityArgs.productImageURL?.let { defaultImage ->
                setImages(listOf(defaultImage))
              }
            }
          }.also { adapter = it }
          // Based on the product count, not the image count: 3 products give a limit of 3, while 1
          // or 0 products give 1.
          offscreenPageLimit = (products.size - 1).let { if (it > 0) products.size else 1 }
        }
      }
    }

    // totalImages stays 0 when the selected key has no product list or only the fallback image is
    // used, so the indicator is hidden in those cases.
    if (totalImages > 1) {
      TabLayoutMediator(fragment.binding.tabProgressLayout, fragment.binding.bannerPager) { _, _ -> }.attach()
    } else {
      fragment.binding.tabProgressLayout.setVisible(false)
    }

    // bind selected product description and outfits
    model.productsByAgeGroup.run {
      // Description and outfits are bound only when the selected key and index resolve to a
      // product; otherwise these views keep their previous content.
      productsMap[selectedProductKey]?.getOrNull(selectedProductIndex)?.let { selectedProductColor ->
        fragment.bindingDescription.apply {
          colorText.setOnClickListener(fragment.onColorClick)
          disclaimerText.setOnClickListener(fragment.onDisclaimerClick)
        }
        fragment.bindProductDescription(selectedProductColor)

        val outfits: List<ProductOutfitsView> = model.availableOutfitViews
        fragment.bindingDescription.tileList.run {
          // Only an empty list hides the tiles.
          if (outfits.isEmpty()) {
            visibility = View.GONE
          } else {
            visibility = View.VISIBLE
            dataList = outfits
            text = fragment.tileTitle
            label.setVisibleFlag(true)
            setOnTileItemSelectedListener(ProductListCallback(fragment, outfits))
          }
        }
      }
    }

    val productsViewModel = fragment.productDetailsViewModel
    // -1 means no group has been chosen yet. It is set from the position of the selected key among
    // the available age groups and stays -1 if indexOf finds no match.
    if (productsViewModel.selectedGroupIndex == -1) {
      productsViewModel.selectedGroupIndex =
        model.availableAgeGroupViews.indexOf(ProductAgeGroupsView(model.productsByAgeGroup.selectedProductKey))
    }

    var shouldUpdateSimpleLayout = false
    // Both the simple layout and the single-group case append one carousel for the first age
    // group, so they need at least one group. They differ only in that the single-group case falls
    // back to the view model's UPC.
    when {
      fragment.isSimpleLayout -> {
        productsViewModel.productGroups.add(
          productsViewModel.createCarouselView(
            groupName = model.availableAgeGroupViews[0].groupName,
            selectedSizeUpc = fragment.activityArgs.selectedUpc,
            selectedProductIndex = productsViewModel.selectedColorIndex,
            products = model.productsByAgeGroup.productsMap[model.availableAgeGroupViews[0].groupName].orEmpty()
          )
        )
      }
      model.availableAgeGroupViews.size == 1 -> {
        productsViewModel.productGroups.add(
          productsViewModel.createCarouselView(
            groupName = model.availableAgeGroupViews[0].groupName,
            selectedSizeUpc = fragment.activityArgs.selectedUpc ?: fragment.productDetailsViewModel.selectedUpc,
            selectedProductIndex = productsViewModel.selectedColorIndex,
            products = model.productsByAgeGroup.productsMap[model.availableAgeGroupViews[0].groupName].orEmpty()
          )
        )
      }
      else -> {
        // The multi-group case rebuilds the sort options and replaces productGroups outright
        // instead of appending to it. It is the only branch that turns on the merged header
        // adapter.
        productsViewModel.groupNames.clear()
        productsViewModel.sortOptions.clear()
        productsViewModel.productGroups = model.availableAgeGroupViews.map {
          var size: String = ""
          // Picks the last age group whose products contain the selected product id, or the first
          // key when none does. For example, with {"baby": [], "kids": [selected]} the result is
          // "kids". The result does not depend on the outer group, so exactly that group's sort
          // option is marked selected.
          model.productsByAgeGroup.productsMap.forEach { (ageGroup: String, ageGroupProducts: List<ProductColorsView>) ->
            ageGroupProducts.find {
              it.id == productsViewModel.selectedProductId
            }?.also {
              size = ageGroup
            } ?: run {
              if (size.isEmpty()) size = ageGroup
            }
          }
          productsViewModel.sortOptions.add(
            SortView(
              id = it.groupName,
              label = it.groupName.capitalize(),
              isSelected = it.groupName == size
            )
          )
          productsViewModel.createCarouselView(
            groupName = it.groupName,
            selectedSizeUpc = fragment.activityArgs.selectedUpc ?: fragment.productDetailsViewModel.selectedUpc,
            selectedProductIndex = productsViewModel.selectedColorIndex,
            products = model.productsByAgeGroup.productsMap[it.groupName].orEmpty()
          )
        }.toMutableList()
        shouldUpdateSimpleLayout = true
      }
    }

    if (!fragment.isSimpleLayout) {
      if (productsViewModel.selectedGroupIndex != -1) {
        val selectedGroupName = productsViewModel.productGroups[productsViewModel.selectedGroupIndex].groupName
        // Uses the first element of the quantity entry for the chosen group, or 0 when the group
        // has no entry.
        val quantity = productsViewModel.quantityByAgeGroup[selectedGroupName]?.first ?: 0
        fragment.onGroupSelected(quantity, selectedGroupName)
      }
    }

    // The index is checked against -1 only, so it must match a position in productGroups.
    if (productsViewModel.productGroups.isNotEmpty() && productsViewModel.selectedGroupIndex != -1) {
      val selectedGroup = productsViewModel.productGroups[productsViewModel.selectedGroupIndex].products.orEmpty()
      if (fragment.colorCarouselAdapter == null) {
        fragment.colorCarouselAdapter = ColorSwatchAdapter().apply {
          onSelectedColor = WeakReference(fragment.onColorIndexChanged)
        }
      }
      val selectedGroupName = productsViewModel.productGroups[productsViewModel.selectedGroupIndex].groupName

      // The merged adapter puts the age-group header in front of the color swatches, but it is
      // used only when shouldUpdateSimpleLayout is true.
      val adapters = MergeAdapter()
      var finalAdapter: RecyclerView.Adapter<*> = adapters

      if (shouldUpdateSimpleLayout) {
        // The header is added only when the view model holds more than one group name.
        if (productsViewModel.groupNames.size > 1) {
          fragment.headerAgeGroupAdapter = AgeGroupAdapter(listOf(selectedGroupName)).apply {
            groupSelectedListener = SortSelectionHandler(fragment)
          }.also { adapters.addAdapter(it) }
        }
      }

      fragment.colorCarouselAdapter!!.apply {
        // Copies the adapter's current color position into the view model. A position past the
        // first also triggers the color-change callback in the full layout, so dependent views
        // match the retained color.
        selectedPosition.also {
          productsViewModel.selectedColorIndex = it
          selectedPosition = it
          if (selectedPosition > 0 && !fragment.isSimpleLayout) {
            fragment.onColorIndexChanged(selectedPosition)
          }
        }
        colors = selectedGroup
      }.also {
        if (shouldUpdateSimpleLayout) {
          adapters.addAdapter(it)
        }
      }

      fragment.bindingPDPConsumerSegment.colorCarousel.apply {
        layoutManager = LinearLayoutManager(fragment.activity, LinearLayoutManager.HORIZONTAL, false)
        // The single-group and simple layouts bind the color adapter directly, without the header.
        adapter = if (shouldUpdateSimpleLayout) finalAdapter else fragment.colorCarouselAdapter
        setCarouselDecoration(R.anim.layout_animation_fall_down)
        // The swatch row is hidden when the group has one color or none.
        setVisible(selectedGroup.size > 1)
      }

      val selectedSizes = productsViewModel.getSelectedSizes()
      if (fragment.sizesCarouselAdapter == null) {
        fragment.sizesCarouselAdapter = ProductSizeAdapter().apply {
          sizeCallbackRef = WeakReference(fragment.onSizeSelected)
        }
      }
      fragment.bindingPDPConsumerSegment.sizeCarousel.apply {
        layoutManager = LinearLayoutManager(fragment.activity, LinearLayoutManager.HORIZONTAL, false)
        adapter = fragment.sizesCarouselAdapter
        fragment.sizesCarouselAdapter!!.setSizes(selectedSizes)
        if (!fragment.isSimpleLayout) {
          // A null selected UPC becomes an empty string before it reaches the size adapter.
          setSelectedUpc(fragment.sizesCarouselAdapter!!, fragment.productDetailsViewModel.selectedUpc.orEmpty())
          fragment.sizesCarouselAdapter!!.attachAdapter(this, null)
        }
        setCarouselDecoration(R.anim.layout_animation_fall_down)
      }
    }

    // Runs after every carousel is bound, so the layout reflects the values set above.
    fragment.updateLayout()

    fragment.productDetailsViewModel.apply {
      @Suppress("UNCHECKED_CAST")
      recommendedProducts.observe(fragment.viewLifecycleOwner, ProductDetailProductsObserver(fragment) as Observer<List<RecommendedProduct>?>)
      // The product list is marked loading before the recommendation request is launched in the
      // view model's scope.
      fragment.bindingDescription.productList.loading = true

      viewModelScope.launch {
        recommendedZonesCoroutine(fragment.activityArgs.productId, ViewUtils.getDeviceId(fragment.appContext))
      }
    }
  }
}
