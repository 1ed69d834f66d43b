package com.fenlatia.android.ui.navigation.shop

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import camera.BackCamera
import com.fenlatia.android.R
import com.fenlatia.android.ui.MainActivity
import com.fenlatia.android.ui.common.popup.dialog.BottomSheetConfirmationDialog
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import testing.AppTest

/**
 * Search from the shop tab's header (top searches, a typed search, recent searches) and
 * its barcode scanner, whose frames come from the stand-in back camera (stubs/camera/BackCamera).
 */
@RunWith(RobolectricTestRunner::class)
class SearchTest : AppTest() {

    @Test
    fun aTypedSearchListsItsProductsAndIsKeptAsARecentSearchUntilCleared() {
        val main = openSearch()
        // The top searches are the stand-in's remote config (stubs/backend/data/config.json).
        await { "Top Searches" in texts(main) && "sneakers" in texts(main) }
        assertFalse("Recent Searches" in texts(main))

        submit(main, "sundress")
        assertEquals(R.id.productListFragment, navController(main).currentDestination!!.id)
        assertEquals("sundress", navController(main).currentBackStackEntry!!.arguments!!.getString("categorySearchValue"))
        // The product list searches the stand-in's catalog for the typed text: the sundress, at its price.
        await { "$24.00" in texts(main) && "$12.00" !in texts(main) }
        assertShownInTheGrid(main)

        navController(main).popBackStack()
        await { "Recent Searches" in texts(main) && "sundress" in texts(main) }
        click(main.window.decorView, "Clear")
        await { "Top Searches" in texts(main) }
        assertFalse(texts(main).toString(), "Recent Searches" in texts(main))
    }

    /** Also after a search that found something (the list's view model still holds that search's page). */
    @Test
    fun aSearchWithoutMatchesShowsTheEmptyState() {
        val main = openSearch()
        submit(main, "sundress")
        await { "$24.00" in texts(main) }
        navController(main).popBackStack()
        await { current(main) is CategorySearchFragment }
        submit(main, "submarine")
        assertEquals(R.id.productListFragment, navController(main).currentDestination!!.id)
        // The stand-in's catalog has no product that matches.
        await { "No Results Found" in texts(main) }
    }

    /** Searching with nothing typed stays on the search screen and shows the config's alert. */
    @Test
    fun anEmptySearchShowsTheAlertAndStays() {
        val main = openSearch()
        submit(main, "")
        assertEquals(R.id.categorySearchFragment, navController(main).currentDestination!!.id)
        assert("Please enter a search term." in texts(main)) { texts(main) }
    }

    /**
     * A tap on the header's barcode icon opens the scanner with the config's help text; it asks for the
     * camera, and a refused camera shows the code's permission sheet (no camera is bound).
     */
    @Test
    fun theBarcodeIconOpensTheScannerAndARefusedCameraShowsThePermissionSheet() {
        val main = openSearch()
        tapBarcodeIcon(main)
        await { current(main) is BarcodeScannerFragment }
        val scanner = current(main) as BarcodeScannerFragment
        assert("Center the barcode in the frame" in texts(main)) { texts(main) }
        assertFalse(scanner.binding.invalidUpcWarningMessage.isShown)

        val request = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        var sheet: BottomSheetConfirmationDialog? = null
        await { sheet = scanner.childFragmentManager.fragments.filterIsInstance<BottomSheetConfirmationDialog>().firstOrNull(); sheet?.view != null }
        val sheetTexts = texts(sheet!!.requireView())
        assert("Camera Access" in sheetTexts && "Allow camera access to scan barcodes." in sheetTexts) { sheetTexts }
    }

    /**
     * With the camera allowed, a UPC-A label held in front of the back camera is read by the
     * scanner's analyzer, and the product list opens searched by that UPC: the stand-in's product
     * that has it (a size of the Tiered Sundress).
     */
    @Test
    fun aScannedUpcOpensTheListOfItsProduct() {
        val main = openScanner()
        BackCamera.inView = label(BarcodeFormat.UPC_A, "000001004021")
        await { current(main) is ProductListFragment }
        assertEquals("000001004021", navController(main).currentBackStackEntry!!.arguments!!.getString("categorySearchValue"))
        await { "$24.00" in texts(main) && "$12.00" !in texts(main) }
        assertShownInTheGrid(main)
    }

    /** A barcode that is no UPC-A (a Code 128 label with an item number) shows the scanner's warning, which stays open. */
    @Test
    fun aBarcodeThatIsNoUpcShowsTheWarning() {
        val main = openScanner()
        val scanner = current(main) as BarcodeScannerFragment
        BackCamera.inView = label(BarcodeFormat.CODE_128, "P103-4")
        await { scanner.binding.invalidUpcWarningMessage.isShown }
        assert("We couldn't find a product for this barcode." in texts(main)) { texts(main) }
        assertTrue(current(main) is BarcodeScannerFragment)
    }

    @After
    fun clearTheLens() {
        BackCamera.inView = null
    }

    private fun openScanner(): MainActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val main = openSearch()
        tapBarcodeIcon(main)
        await { current(main) is BarcodeScannerFragment }
        return main
    }

    /** A tap (down, up) on the search field's barcode icon: its top compound drawable. */
    private fun tapBarcodeIcon(main: MainActivity) {
        val input = (current(main) as CategorySearchFragment).binding.searchHeader.binding.searchInput
        val y = input.paddingTop + 1f
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) input.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, input.width / 2f, y, 0))
        idleMain()
    }

    /** A printed label: the code in black on white, as zxing draws it. */
    private fun label(format: BarcodeFormat, code: String): Bitmap {
        val bars = MultiFormatWriter().encode(code, format, 480, 320)
        return Bitmap.createBitmap(bars.width, bars.height, Bitmap.Config.ARGB_8888).apply {
            for (x in 0 until width) for (y in 0 until height) setPixel(x, y, if (bars[x, y]) Color.BLACK else Color.WHITE)
        }
    }

    private fun openSearch(): MainActivity {
        component.accountRepositoryProvider.get().login(EMAIL, PASSWORD).result()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get()
        main.selectNavItem(R.id.shop)
        await { "Shop by Age" in texts(main) }
        // The shop page's header button opens the search screen.
        (current(main) as CategoryMainFragment).toolbarBinding.closeButton.performClick()
        await { current(main) is CategorySearchFragment }
        return main
    }

    /** Types the text into the search header and presses the keyboard's search key. */
    private fun submit(main: MainActivity, text: String) {
        val input = (current(main) as CategorySearchFragment).binding.searchHeader.binding.searchInput
        input.setText(text)
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleMain()
    }

    /** The one found product is the results grid's card, not covered by the empty state (whose recommendations show it too). */
    private fun assertShownInTheGrid(main: MainActivity) {
        val list = current(main) as ProductListFragment
        await { list.productAdapter.products.size == 1 }
        assertTrue(list.binding.plpListRecyclerView.run { isShown && childCount > 0 })
        assertFalse(texts(main).toString(), "No Results Found" in texts(main))
    }

    private fun navController(main: MainActivity) = main.navControllerLiveData!!.value!!
}
