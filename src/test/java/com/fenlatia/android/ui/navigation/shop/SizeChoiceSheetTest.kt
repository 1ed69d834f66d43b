/*
 * Drives the kid apparel-size bottom sheet through the real MainActivity under Robolectric and
 * checks how its single-choice rows behave. Each test signs in first. Then openSizeSheet goes
 * through the account tab, My Kids, the add-a-kid button and the apparel-size field, and returns
 * both the kid sheet and the size sheet it opened. tap and checked both rely on rows, which forces
 * a measure and layout pass so the RecyclerView has row views to click and inspect. The kid sheet
 * is returned too, so a test can read the size it takes once the primary button is pressed.
 */
package com.fenlatia.android.ui.navigation.shop

import android.view.View
import android.widget.CheckedTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.kids.detail.KidDetailFragment
import app.kids.detail.KidSizeSheet
import com.fenlatia.android.R
import com.fenlatia.android.ui.MainActivity
import com.fenlatia.android.ui.navigation.account.MyKidsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppTest

/** The single-choice list of the bottom sheets (MultiTypeListAdapter), as a kid's apparel-size sheet shows it. */
@RunWith(RobolectricTestRunner::class)
class SizeChoiceSheetTest : AppTest() {

    @Before
    fun signIn() {
        val customer = component.accountRepositoryProvider.get().login(EMAIL, PASSWORD).result()
        // Waits until the request handler holds the logged-in customer's id, so the screens opened
        // afterwards load that account.
        await { component.requestHandlerProvider.get().getCustomerId() == customer.id }
    }

    /** A second size moves the check from the first to it, and the kid sheet takes it. */
    @Test
    fun theCheckMovesToTheLastTappedSize() {
        val (kid, sizes) = openSizeSheet()
        tap(sizes, "6M")
        assertEquals(listOf("6M"), checked(sizes))
        tap(sizes, "12M")
        assertEquals(listOf("12M"), checked(sizes))

        // The primary button hands the checked size to the kid sheet. The kid sheet's view then
        // has to show 12M, not the first tap's 6M.
        clickable(sizes.binding.primaryButton)!!.performClick()
        idleMain()
        await { "12M" in texts(kid.requireView()) }
    }

    /** Tapping the checked size again by mistake keeps it checked and the sheet's button on. */
    @Test
    fun tappingTheCheckedSizeAgainKeepsIt() {
        val (_, sizes) = openSizeSheet()
        tap(sizes, "6M")
        tap(sizes, "6M")
        assertEquals(listOf("6M"), checked(sizes))
        assertTrue(sizes.binding.primaryButton.isEnabled)
    }

    private fun openSizeSheet(): Pair<DialogFragment, KidSizeSheet> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.selectNavItem(R.id.account)
        await { "My Kids" in texts(main.window.decorView) }
        click(main, "My Kids")
        await { current(main) is MyKidsFragment }
        // The add-a-kid button is pressed only after both the apparel and the shoe size fetches
        // have completed, so the size sheet opens with its options loaded.
        await { (current(main) as MyKidsFragment).getKidsViewModel().kidsState.value?.run { fetchApparelSizeComplete && fetchShoeSizeComplete } == true }
        clickable(current(main)!!.requireView().findViewById<View>(R.id.add_a_kid_button))!!.performClick()
        val kid = sheet(current(main)!!, KidDetailFragment::class.java.simpleName)
        kid.requireView().findViewById<View>(R.id.kid_apparel_size).performClick()
        // Both sheets are found in their host's child fragment manager under their class's simple
        // name as the tag.
        return kid to sheet(kid, KidSizeSheet::class.java.simpleName) as KidSizeSheet
    }

    /** The rows of the sheet's list, laid out as the sheet shows them. */
    private fun rows(sizes: KidSizeSheet): List<CheckedTextView> {
        val list = sizes.binding.recyclerview
        // Under Robolectric the RecyclerView creates no row views until it is measured and laid
        // out. Here it gets exactly 1080 px of width and at most 4000 px of height, so rows sees
        // only the rows that fit in that height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) as CheckedTextView }
    }

    private fun tap(sizes: KidSizeSheet, size: String) {
        // single throws when no row or more than one row shows that text, so a missing or repeated
        // size fails here. idleMain then runs the click's posted work before anything is checked.
        rows(sizes).single { it.text == size }.performClick()
        idleMain()
    }

    private fun checked(sizes: KidSizeSheet) = rows(sizes).filter { it.isChecked }.map { it.text.toString() }

    private fun sheet(host: Fragment, tag: String): DialogFragment {
        // The wait is for the dialog's view, not just the fragment, because the sheet's binding
        // and views are usable only once that view exists.
        await { (host.childFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.view != null }
        return host.childFragmentManager.findFragmentByTag(tag) as DialogFragment
    }
}
