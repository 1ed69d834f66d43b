package com.fenlatia.android.ui.navigation.pdp

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.pdp.edit.AddToCartSheet
import app.pdp.edit.SimpleListSheet
import app.pdp.edit.SizeSelectionDialog
import app.pdp.edit.StyliticsSheet
import com.fenlatia.android.R
import com.fenlatia.android.ui.common.HeartViewState
import com.fenlatia.android.ui.MainActivity
import com.fenlatia.android.ui.navigation.imageviewer.ImageViewerFragment
import com.fenlatia.android.ui.navigation.reviews.ReviewsMainFragment
import com.fenlatia.android.ui.navigation.shop.ProductDetailFragment
import com.fenlatia.android.ui.storelocator.StoreLocatorFragment
import com.fenlatia.android.ui.storelocator.StoreLocatorType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppTest
import java.time.Duration

/**
 * A product tile on the home tab opens the product detail; a size goes into the bag; the heart
 * keeps it in the favorites; a swatch shows another colour; the pick-up line picks a store. Its rating
 * opens the reviews. Its images open the viewer.
 */
@RunWith(RobolectricTestRunner::class)
class ProductDetailTest : AppTest() {

    @Test
    fun aPopularTileOpensTheProductAndItsSizeGoesIntoTheBag() {
        val main = launchAsGuest()
        val detail = openFirstPopularTile(main)
        val view = detail.requireView()

        // The stand-in's product: name, price, rating, description and sizes.
        val id = detail.activityArgs.productId
        val product = component.cartRepositoryProvider.get().getProductDetails(id).result()
            .ageGroups.flatMap { it.products }.first { it.id == id }
        await { product.description in texts(view) }
        assertTrue(product.name in texts(view))
        assertEquals(product.ratingAverage.toFloat(), detail.binding.ratingBar.rating, 0.01f)
        await { detail.binding.sizeCarousel.childCount > 0 }

        // A size tapped in the size row, then add to cart: the item is in the stand-in's bag and
        // the badge counts it.
        val size = product.sizes.first { it.onlineInventory > 0 }
        val index = product.sizes.indexOf(size)
        tapSize(detail, index)
        addToCart(detail)
        val carts = component.cartStoreProvider.get()
        val guestId = component.requestHandlerProvider.get().getCustomerId()
        await { carts.getCart(guestId).result().items.any { it.upc == size.upc } }
        await { main.findViewById<TextView>(R.id.menu_badge_cart_count_text_view).text == "1" }
        // The post-add sheet opens on the added item.
        await { detail.childFragmentManager.fragments.any { it is AddToCartSheet } }
        recreate(detail.childFragmentManager.fragments.filterIsInstance<AddToCartSheet>().single())
    }

    @Test
    fun addingWithoutASizeAsksForTheSize() {
        val main = launchAsGuest()
        val detail = openFirstPopularTile(main)
        await { detail.binding.sizeCarousel.childCount > 0 }

        addToCart(detail)
        idleMain()

        // The size selection sheet opens and nothing goes into the bag.
        assertTrue(detail.childFragmentManager.fragments.any { it is SizeSelectionDialog })
        recreate(detail.childFragmentManager.fragments.filterIsInstance<SizeSelectionDialog>().single())
        val guestId = component.requestHandlerProvider.get().getCustomerId()
        assertTrue(component.cartStoreProvider.get().getCart(guestId).result().items.isEmpty())
    }

    @Test
    fun theHeartPutsTheProductInTheFavorites() {
        val customer = component.accountRepositoryProvider.get().login(EMAIL, PASSWORD).result()
        await { component.requestHandlerProvider.get().getCustomerId() == customer.id }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val detail = openPopularTile(main, 0)
        await { detail.binding.sizeCarousel.childCount > 0 }
        val productId = detail.productDetailsViewModel.selectedColorView.value!!.id

        // The heart's tap: the stand-in's hearts list of the customer holds the product.
        detail.binding.heartView.getChildAt(0).performClick()
        val customers = component.apiServiceProvider.get()
        await { customers.getHearts(customer.id, true, false).result().heartsProductList.any { it?.product?.id == productId } }
    }

    /** A product the customer has hearted opens with its heart filled. */
    @Test
    fun aHeartedProductOpensWithTheHeartFilled() {
        val customer = component.accountRepositoryProvider.get().login(EMAIL, PASSWORD).result()
        await { component.requestHandlerProvider.get().getCustomerId() == customer.id }
        val upc = component.cartRepositoryProvider.get().getProductDetails("V_107").result()
            .ageGroups.flatMap { it.products }.first { it.id == "V_107" }.sizes.first().upc
        component.apiServiceProvider.get().addHeart(customer.id, upc).result()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val detail = openPopularTile(main, 0)
        assertEquals("V_107", detail.activityArgs.productId)
        await { detail.binding.heartView.getCurrentHeartState() == HeartViewState.FILLED }
    }

    /** The style's other colour, picked from the swatches, shows its own name, images and sizes. */
    @Test
    fun anotherColourShowsItsImagesAndSizes() {
        val main = launchAsGuest()
        val detail = openPopularTile(main, 0)
        await { detail.binding.colorCarousel.childCount == 2 && detail.binding.sizeCarousel.childCount > 0 }
        assertEquals(View.VISIBLE, detail.binding.colorCarousel.visibility)
        assertEquals("Multi", detail.binding.colorText.text.toString())
        val other = component.cartRepositoryProvider.get().getProductDetails("V_107").result()
            .ageGroups.flatMap { it.products }.single { it.id != "V_107" }

        detail.binding.colorCarousel.layoutManager!!.findViewByPosition(1)!!.performClick()
        idleMain()
        assertEquals(other.colorName, detail.binding.colorText.text.toString())
        // The size row now lists the other colour's sizes.
        await { detail.sizesCarouselAdapter!!.sizes.map { it.name } == other.sizes.map { it.upcSize } }
        assertEquals(other.imageUrls, detail.productDetailsViewModel.selectedColorView.value!!.headerImages)
        assertEquals(other.imageUrls.size, detail.binding.bannerPager.adapter!!.itemCount)
    }

    /** A size chosen before another colour is picked belongs to the old colour: add to cart asks again. */
    @Test
    fun anotherColourAsksForItsSizeAgain() {
        val main = launchAsGuest()
        val detail = openPopularTile(main, 0)
        await { detail.binding.colorCarousel.childCount == 2 && detail.binding.sizeCarousel.childCount > 0 }
        tapSize(detail, 1)
        detail.binding.colorCarousel.layoutManager!!.findViewByPosition(1)!!.performClick()
        idleMain()

        addToCart(detail)
        idleMain()
        assertTrue(detail.childFragmentManager.fragments.any { it is SizeSelectionDialog })
        val guestId = component.requestHandlerProvider.get().getCustomerId()
        assertTrue(component.cartStoreProvider.get().getCart(guestId).result().items.isEmpty())
    }

    /** The Floral Tee (V_100) is in two age groups: the age-group sheet shows the toddler tee (V_111), whose size goes into the bag. */
    @Test
    fun anotherAgeGroupShowsItsColoursAndSizes() {
        val main = launchAsGuest()
        val detail = openPopularTile(main, 4)
        assertEquals("V_100", detail.activityArgs.productId)
        await { detail.headerAgeGroupAdapter != null && detail.binding.sizeCarousel.childCount > 0 }
        assertEquals(listOf("kid"), detail.headerAgeGroupAdapter!!.groupNames)

        // The age-group header (the colour row's first item, "Kid") opens the sheet of the groups; "Toddler" shows the toddler tee.
        click(detail.binding.colorCarousel, "Kid")
        click(main, "Toddler")
        val toddler = product("V_111")
        await { detail.sizesCarouselAdapter!!.sizes.map { it.name } == toddler.sizes.map { it.upcSize } }
        assertEquals(listOf("toddler"), detail.headerAgeGroupAdapter!!.groupNames)
        assertEquals(listOf("V_111"), detail.colorOptions.map { it.id })
        tapSize(detail, 0)
        addToCart(detail)
        await { bag().any { it.upc == toddler.sizes[0].upc } }
    }

    /**
     * In the outfits sheet, Add to Bag takes no tap while an item has no size, so nothing goes
     * into the bag; with a size for each item it puts them all into the bag, the badge counts them
     * and the post-add sheet lists them.
     */
    @Test
    fun theOutfitsSheetAddsItsItemsOnceEachHasASize() {
        val main = launchAsGuest()
        val sheet = openOutfitsSheet(main)
        // The Floral Tee is picked as the sheet opens; the jeggings are picked too, then Continue.
        click(sheet.requireView(), "Denim Jeggings")
        click(sheet.requireView(), "Continue")
        assertFalse(sheet.binding.continueButton.isEnabled)
        assertTrue(bag().isEmpty())

        // A size for each item, the first in stock; after the tee's, the sheet moves on to the jeggings.
        val upcs = listOf("V_100", "V_102").map { id ->
            await { sheet.binding.subtitleText.text.toString() == product(id).name && sheet.binding.couponList.childCount > 0 }
            val size = product(id).sizes.first { it.onlineInventory > 0 }
            tapIn(sheet.binding.couponList, product(id).sizes.indexOf(size))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            size.upc
        }
        click(sheet.requireView(), "Add to Bag")
        await { bag().map { it.upc }.toSet() == upcs.toSet() }
        await { main.findViewById<TextView>(R.id.menu_badge_cart_count_text_view).text == "2" }
        // The post-add sheet opens on the added items.
        await { "Items added to your bag" in texts(main) }
    }

    /** Snug Fit Pajamas (V_108), in one age group and no outfit, shows neither and its size goes into the bag. */
    @Test
    fun aProductInOneGroupWithoutOutfitShowsNeither() {
        val main = launchAsGuest()
        val detail = openPopularTile(main, 2)
        assertEquals("V_108", detail.activityArgs.productId)
        await { detail.binding.sizeCarousel.childCount > 0 }
        assertTrue(detail.headerAgeGroupAdapter == null)
        assertEquals(View.GONE, detail.binding.tileList.visibility)
        tapSize(detail, 0)
        addToCart(detail)
        await { bag().isNotEmpty() }
    }

    /** The outfits sheet of the Floral Tee (V_100), opened from its outfits row. */
    private fun openOutfitsSheet(main: MainActivity): StyliticsSheet {
        val detail = openPopularTile(main, 4)
        await { detail.binding.tileList.visibility == View.VISIBLE && "Shop the Outfit" in texts(detail.binding.tileList) }
        click(detail.binding.tileList, "Shop the Outfit")
        var sheet: StyliticsSheet? = null
        await { sheet = detail.childFragmentManager.fragments.filterIsInstance<StyliticsSheet>().firstOrNull(); sheet?.view != null }
        recreate(sheet!!)
        return sheet!!
    }

    /** The stand-in's product [id]. */
    private fun product(id: String) = component.cartRepositoryProvider.get().getProductDetails(id).result()
        .ageGroups.flatMap { it.products }.first { it.id == id }

    /** The guest's bag at the stand-in. */
    private fun bag() = component.cartStoreProvider.get().getCart(component.requestHandlerProvider.get().getCustomerId()).result().items

    /** The product shows the stand-in's free-shipping line. */
    @Test
    fun theFreeShippingLineComesFromTheStandIn() {
        val main = launchAsGuest()
        val detail = openPopularTile(main, 0)
        val label = component.cartRepositoryProvider.get().getShippingDiscounts().result().label
        await { detail.binding.freeShippingLabel.text.toString() == label }
        assertTrue(label in texts(detail.requireView()))
    }

    /** The pick-up line opens the store locator; back with a store, a size shows whether that store has it. */
    @Test
    fun theStoreChosenInTheLocatorShowsItsAvailability() {
        val main = launchAsGuest()
        val detail = openPopularTile(main, 0)
        await { detail.binding.sizeCarousel.childCount > 0 }
        assertEquals("Check store availability", detail.binding.pickUpTodayLabel.text.toString())

        detail.binding.pickUpTodayLabel.performClick()
        val locator = current<StoreLocatorFragment>(main)
        assertEquals(StoreLocatorType.Bopis, locator.args.type)
        val input = locator.requireView().findViewById<EditText>(R.id.inputZipcode)
        input.setText("Atlanta")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        await { "Peachtree" in texts(locator.requireView()) }
        click(locator.requireView(), "Select Store")

        // Back on the product (a new view), a size asks the stand-in about the store's stock.
        val back = current<ProductDetailFragment>(main)
        await { back.binding.sizeCarousel.childCount > 0 }
        tapSize(back, 1)
        await { back.binding.pickUpTodayLabel.text.toString() == "Pick up today Peachtree >" }
    }

    /** Leaving the store locator without choosing a store keeps the plain line; a size asks no store. */
    @Test
    fun leavingTheLocatorWithoutAStoreKeepsThePlainLine() {
        val main = launchAsGuest()
        val detail = openPopularTile(main, 0)
        await { detail.binding.sizeCarousel.childCount > 0 }
        detail.binding.pickUpTodayLabel.performClick()
        val locator = current<StoreLocatorFragment>(main)
        locator.requireView().findViewById<View>(R.id.backButton).performClick()

        val back = current<ProductDetailFragment>(main)
        await { back.binding.sizeCarousel.childCount > 0 }
        tapSize(back, 1)
        await { back.productDetailsViewModel.isPageLoaded.value != null }
        idleMain()
        assertEquals("Check store availability", back.binding.pickUpTodayLabel.text.toString())
    }

    /** The rating opens the product's reviews from the stand-in, newest first, and the sort reorders them. */
    @Test
    fun theRatingOpensTheReviewsWithTheirSort() {
        val main = launchAsGuest()
        val detail = openPopularTile(main, 0)
        await { detail.binding.sizeCarousel.childCount > 0 }
        assertEquals("V_107", detail.productDetailsViewModel.selectedColorView.value!!.id)

        detail.binding.ratingBar.performClick()
        val reviews = current<ReviewsMainFragment>(main)
        await { "3 Reviews" in texts(reviews.requireView()) }
        assertEquals(listOf("Jen", "MomOfTwo", "NewDad"), nicknames(reviews))
        assertTrue("Most Recent" in texts(reviews.requireView()))

        // The sort button offers the sorts; "Highest Rating" reloads the list in that order.
        reviews.binding.actionButton.performClick()
        idleMain()
        val sheet = reviews.childFragmentManager.fragments.filterIsInstance<SimpleListSheet>().single()
        recreate(sheet)
        click(sheet.requireView(), "Highest Rating")
        await { nicknames(reviews) == listOf("MomOfTwo", "NewDad", "Jen") }
        assertEquals("Highest Rating", reviews.binding.actionButton.text.toString())
    }

    /** A product the stand-in holds no reviews for shows the empty state. */
    @Test
    fun aProductWithoutReviewsShowsTheEmptyState() {
        val main = launchAsGuest()
        val detail = openPopularTile(main, 1)
        await { detail.binding.sizeCarousel.childCount > 0 }
        detail.binding.ratingBar.performClick()
        val reviews = current<ReviewsMainFragment>(main)
        await { "0 Reviews" in texts(reviews.requireView()) }
        assertTrue("No reviews yet" in texts(reviews.requireView()))
        assertEquals(View.GONE, reviews.binding.itemsList.visibility)
    }

    /** A tap on the second header image opens the viewer on it; a swipe goes back to the first. */
    @Test
    fun anImageOpensTheViewerThatSwipesThroughTheImages() {
        val main = launchAsGuest()
        val detail = openPopularTile(main, 0)
        await { detail.binding.sizeCarousel.childCount > 0 }
        val images = detail.productDetailsViewModel.selectedColorView.value!!.headerImages
        assertEquals(2, images.size)

        detail.binding.bannerPager.currentItem = 1
        idleMain()
        val page = (detail.binding.bannerPager.getChildAt(0) as RecyclerView).layoutManager!!.findViewByPosition(1)!!
        page.performClick()
        val viewer = current<ImageViewerFragment>(main)
        val pager = viewer.requireView().findViewById<ViewPager2>(R.id.pager)
        assertEquals(2, pager.adapter!!.itemCount)
        assertEquals(1, pager.currentItem)
        pager.currentItem = 0
        idleMain()
        assertEquals(0, pager.currentItem)
    }

    /** A single image opens the viewer without page dots. */
    @Test
    fun aSingleImageOpensTheViewerWithoutPageDots() {
        val main = launchAsGuest()
        val detail = openPopularTile(main, 0)
        await { detail.binding.sizeCarousel.childCount > 0 }
        val image = detail.productDetailsViewModel.selectedColorView.value!!.headerImages.first()

        detail.onHeaderImageSelected(listOf(image), 0)
        val viewer = current<ImageViewerFragment>(main)
        assertEquals(1, viewer.requireView().findViewById<ViewPager2>(R.id.pager).adapter!!.itemCount)
        assertEquals(View.GONE, viewer.requireView().findViewById<View>(R.id.tabLayout).visibility)
    }

    /** Scrolled below its top the page shows its header, and with the title and the add button out of view the status bar turns light; back up, both go back. */
    @Test
    fun scrollingThePageShowsItsHeader() {
        val main = launchAsGuest()
        val detail = openPopularTile(main, 0)
        await { detail.binding.sizeCarousel.childCount > 0 }
        assertEquals(View.GONE, detail.binding.pdpHeader.visibility)

        val scroll = shortPage(detail)
        scroll.scrollTo(0, scroll.getChildAt(0).height)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(View.VISIBLE, detail.binding.pdpHeader.visibility)
        assertTrue(lightStatusBar(main))

        // Back up to the title: the status bar goes back; at the very top the header goes too.
        scroll.scrollTo(0, detail.binding.productTitleTextView.top)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertFalse(lightStatusBar(main))
        assertEquals(View.VISIBLE, detail.binding.pdpHeader.visibility)
        scroll.scrollTo(0, 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(View.GONE, detail.binding.pdpHeader.visibility)
    }

    /** Leaving the page right after a scroll, before the status bar's update, leaves the status bar as it was. */
    @Test
    fun leavingRightAfterAScrollLeavesTheStatusBar() {
        val main = launchAsGuest()
        val detail = openPopularTile(main, 0)
        await { detail.binding.sizeCarousel.childCount > 0 }

        val scroll = shortPage(detail)
        scroll.scrollTo(0, scroll.getChildAt(0).height)
        main.navControllerLiveData!!.value!!.popBackStack()
        idleMain()
        assertTrue(detail.activity == null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertFalse(lightStatusBar(main))
    }

    /** The page's scroll view as on a phone short enough that the title and the add button both scroll out of view. */
    private fun shortPage(detail: ProductDetailFragment) = detail.binding.pdpScrollContainer.apply {
        layoutParams = layoutParams.apply { height = 100 }
        idleMain()
    }

    private fun lightStatusBar(main: MainActivity) =
        main.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0

    private inline fun <reified F> current(main: MainActivity): F {
        var found: F? = null
        await {
            found = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<F>().firstOrNull()
            (found as? androidx.fragment.app.Fragment)?.view != null
        }
        return found!!
    }

    private fun nicknames(reviews: ReviewsMainFragment): List<String> {
        idleMain()
        return reviews.reviews.map { it.userNickName }
    }

    /** Taps the size at [index] of the size row (scrolled into view first). */
    private fun tapSize(detail: ProductDetailFragment, index: Int) = tapIn(detail.binding.sizeCarousel, index)

    /** Taps the item at [index] of [row] (scrolled into view first). */
    private fun tapIn(row: RecyclerView, index: Int) {
        row.scrollToPosition(index)
        idleMain()
        clickable(row.layoutManager!!.findViewByPosition(index)!!, shownOnly = true)!!.performClick()
        idleMain()
    }

    /** The add to cart button's tap (its listener sits on the inner button). */
    private fun addToCart(detail: ProductDetailFragment) =
        detail.binding.submitButton.findViewById<View>(R.id.fenlatia_primary_button).performClick()

    private fun openFirstPopularTile(main: MainActivity) = openPopularTile(main, 0)

    private fun openPopularTile(main: MainActivity, index: Int): ProductDetailFragment {
        // The tiles under the "Popular Right Now" title of the home tab.
        var tile: View? = null
        await {
            tile = find(main.window.decorView, "Popular Right Now")?.let { title ->
                list(title.parent as View)?.let { tiles ->
                    tiles.scrollToPosition(index)
                    idleMain()
                    tiles.layoutManager?.findViewByPosition(index)?.let { clickable(it, shownOnly = true) }
                }
            }
            tile != null
        }
        tile!!.performClick()
        var detail: ProductDetailFragment? = null
        await {
            detail = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<ProductDetailFragment>().firstOrNull()
            detail?.view != null
        }
        return detail!!
    }

    private fun list(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { list(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }
}
