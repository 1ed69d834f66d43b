/*
 * Walks the app from the shop tab to the Tops product list, then taps the list's pickup store name
 * to open the store locator and searches ZIP 19103. On the first store card it checks the hours
 * container's layout height before any tap, after a tap on the status (expanded), and after a tap
 * on the status line (collapsed). Each step waits for visible text or a fragment before going on.
 */
package com.fenlatia.android.ui.navigation.shop

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.ui.store.StoreAdapter
import com.fenlatia.android.R
import com.fenlatia.android.ui.MainActivity
import com.fenlatia.android.ui.storelocator.StoreLocatorFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import testing.AppTest

/** The product list's pickup store opens the store locator (pickup stores near a ZIP); a store card's status opens its hours, its status line closes them. */
@RunWith(RobolectricTestRunner::class)
class PickupStoreHoursTest : AppTest() {

    @Test
    fun aStoresStatusOpensItsHoursAndItsStatusLineClosesThem() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get()
        val root = main.window.decorView
        main.selectNavItem(R.id.shop)
        await { "Tops" in texts(root) }
        click(root, "Tops")
        await { "$14.00" in texts(root) }
        val list = fragments(main).filterIsInstance<ProductListFragment>().single()

        list.bopisToolbarBinding.storeNameTextView.performClick()
        await { fragments(main).any { it is StoreLocatorFragment } }
        val locator = fragments(main).filterIsInstance<StoreLocatorFragment>().single()
        val input = locator.requireView().findViewById<EditText>(R.id.inputZipcode)
        input.setText("19103")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        await { "Center City" in texts(root) }

        // Matches the RecyclerView by the locator's own adapter, so other lists in the decor view
        // are skipped; single fails on none or several.
        val cards = all(root).filterIsInstance<RecyclerView>().single { it.adapter === locator.storeAdapter }
        // The cast throws if position 0 has no laid-out holder.
        val card = cards.findViewHolderForAdapterPosition(0) as StoreAdapter.StoreHolder
        // Before any tap the height is 1, while after closing it is 0, so the two collapsed states
        // are asserted with different values.
        assertEquals(1, card.binding.hoursContainer.layoutParams.height)

        card.binding.storeStatusText.performClick()
        // Idles the main looper for 500 ms so the height change has settled before the assert.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, card.binding.hoursContainer.layoutParams.height)

        card.binding.storeStatusUpdateText.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(0, card.binding.hoursContainer.layoutParams.height)
    }

    /**
     * Searches only one level down, in each top-level fragment's child manager.
     */
    private fun fragments(main: MainActivity) =
        main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
}
