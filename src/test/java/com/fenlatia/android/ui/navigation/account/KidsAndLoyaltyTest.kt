/*
 * Robolectric tests that drive MainActivity through the account tab: the My Kids screen, with its
 * kid sheet and the name, gender, birthday, size and remove sheets it opens, and the loyalty
 * header card that leads to the loyalty details. Each test builds the activity, clicks through
 * views, and uses await to poll until the screen or the backend matches. Results are checked
 * against kids(), which fetches the customer again on every call. openMyKids must run first in the
 * kid tests, and kidSheet, editName and save work on the sheet it leads to. The customer, session
 * and backend come from the signed-in base class.
 */
package com.fenlatia.android.ui.navigation.account

import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.NumberPicker
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.account.navigation.HowItWorksFragment
import app.account.navigation.LoyaltyRewardsFragment
import app.kids.detail.KidDetailFragment
import app.kids.detail.KidSizeSheet
import app.kids.detail.RemoveKidFragment
import app.pdp.edit.SingleTextInputSheet
import app.ui.binding.MenuItemLoyaltyBindingImpl
import com.fenlatia.android.R
import com.fenlatia.android.ui.MainActivity
import com.fenlatia.android.ui.common.FenlatiaTextCheckBox
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The signed-in customer's kids (add, edit, remove through the kid sheets) and the loyalty screen. */
@RunWith(RobolectricTestRunner::class)
class KidsAndLoyaltyTest : SignedInAccountTest() {

    /**
     * Each call fetches the customer again, so polling it inside await sees what the server has
     * saved, not what the screen shows.
     */
    private fun kids() = component.apiServiceProvider.get().fetchCustomer(customer.id, true).result().kids

    private fun openMyKids(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.selectNavItem(R.id.account)
        // The hub loads after the activity is up, so the row is awaited before it is clicked.
        await { "My Kids" in texts(main.window.decorView) }
        click(main, "My Kids")
        // Ava is the kid the customer already has, so her name showing means the list has loaded.
        await { current(main) is MyKidsFragment && "Ava" in texts(main.window.decorView) }
        // The kid sheet gets the sizes loaded by then (the screen fetches them as it opens).
        await { (current(main) as MyKidsFragment).getKidsViewModel().kidsState.value?.run { fetchApparelSizeComplete && fetchShoeSizeComplete } == true }
        return main
    }

    /** The sheet [tag] shown on [host]'s child fragment manager, once its view is up. */
    private fun sheet(host: Fragment, tag: String): DialogFragment {
        // A shown DialogFragment gets its view only after the fragment transaction runs, so this
        // polls until the view exists; requireView on the sheet would throw before then.
        await { (host.childFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.view != null }
        return host.childFragmentManager.findFragmentByTag(tag) as DialogFragment
    }

    /**
     * Sheets are looked up by the class's simple name as the tag, on the current screen's child
     * fragment manager; the !! fails the test if there is no current fragment.
     */
    private fun kidSheet(main: MainActivity) = sheet(current(main)!!, KidDetailFragment::class.java.simpleName)

    private fun editName(kidSheet: DialogFragment, name: String) {
        // Tapping the name row opens a text-input sheet as a child of the kid sheet, not of the
        // screen.
        kidSheet.requireView().findViewById<View>(R.id.kid_name).performClick()
        val nameSheet = sheet(kidSheet, SingleTextInputSheet::class.java.simpleName).requireView()
        nameSheet.findViewById<TextInputEditText>(R.id.input).setText(name)
        // The !! makes the test fail at once if clickable yields null for the save button.
        clickable(nameSheet.findViewById(R.id.saveButton))!!.performClick()
        // Runs the queued main-thread work so the new name is on the kid sheet before the next
        // step reads or saves it.
        idleMain()
    }

    private fun save(kidSheet: DialogFragment) {
        // Ticks the terms box before each save, for both adds and edits.
        kidSheet.requireView().findViewById<FenlatiaTextCheckBox>(R.id.terms_and_conditions).checkBox.performClick()
        clickable(kidSheet.requireView().findViewById(R.id.saveButton))!!.performClick()
        idleMain()
    }

    /** A kid added with name, gender, birthday and apparel size through the sheets, renamed, then removed; the stand-in follows. */
    @Test
    fun kidIsAddedEditedAndRemoved() {
        val main = openMyKids()
        clickable(current(main)!!.requireView().findViewById(R.id.add_a_kid_button))!!.performClick()
        val add = kidSheet(main)
        (recreate(add) as DialogFragment).run { show(current(main)!!.childFragmentManager, null); idleMain(); dismiss() }
        editName(add, "Leo")

        add.requireView().findViewById<View>(R.id.kid_gender).performClick()
        val gender = sheet(add, "GenderPickerFragment").requireView()
        // Index 0 is the entry the assertion below expects to be saved as "male".
        gender.findViewById<NumberPicker>(R.id.gender_picker).value = 0 // Boy
        clickable(gender.findViewById(R.id.saveButton))!!.performClick()

        add.requireView().findViewById<View>(R.id.kid_birth_date).performClick()
        val dob = sheet(add, "DobPickerSheet").requireView()
        // DatePicker months are zero-based, so (2020, 2, 10) is March 10, 2020, which is saved as
        // "2020-03-10".
        dob.findViewById<DatePicker>(R.id.date_picker).updateDate(2020, 2, 10)
        clickable(dob.findViewById(R.id.saveButton))!!.performClick()

        add.requireView().findViewById<View>(R.id.kid_apparel_size).performClick()
        val sizes = sheet(add, KidSizeSheet::class.java.simpleName) as KidSizeSheet
        recreate(sizes)
        val list = sizes.binding.recyclerview
        // The size list is measured at exactly 1080 wide and at most 4000 high, then laid out, so
        // the RecyclerView creates its rows as children and the "6M" row can be found and clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        (0 until list.childCount).map { list.getChildAt(it) as TextView }.single { it.text == "6M" }.performClick()
        clickable(sizes.binding.primaryButton)!!.performClick()
        idleMain()

        save(add)
        // Saving reaches the server after the sheet closes, so the test polls until then; single
        // below also fails if two kids are named Leo.
        await { kids().any { it.name == "Leo" } }
        val leo = kids().single { it.name == "Leo" }
        // Traces the three picks: gender index 0, the March 10 date and the 6M row.
        assertEquals(listOf("male", "2020-03-10", "6M"), listOf(leo.gender, leo.dateOfBirth, leo.apparelSize))
        await { "Leo" in texts(main.window.decorView) }

        click(main, "Leo")
        val edit = kidSheet(main)
        editName(edit, "Leonard")
        save(edit)
        await { kids().any { it.name == "Leonard" } }
        // The same id shows the edit updated Leo rather than adding a new kid.
        assertEquals(leo.id, kids().single { it.name == "Leonard" }.id)
        await { "Leonard" in texts(main.window.decorView) }

        click(main, "Leonard")
        val remove = kidSheet(main)
        remove.requireView().findViewById<View>(R.id.remove_kid).performClick()
        val confirm = sheet(remove, RemoveKidFragment::class.java.simpleName).requireView()
        clickable(confirm.findViewById(R.id.primaryButton))!!.performClick()
        // Waits for the server to drop the kid first, then for the list on screen to lose the
        // name.
        await { kids().none { it.id == leo.id } }
        await { "Leonard" !in texts(main.window.decorView) }
        // Only the kid the customer started with is left.
        assertEquals(listOf("Ava"), kids().map { it.name })
    }

    /** Saving an empty name shows the sheet's error, keeps it open and changes nothing. */
    @Test
    fun emptyKidNameShowsItsErrorAndSavesNothing() {
        val main = openMyKids()
        clickable(current(main)!!.requireView().findViewById(R.id.add_a_kid_button))!!.performClick()
        val add = kidSheet(main)
        add.requireView().findViewById<View>(R.id.kid_name).performClick()
        val nameSheet = sheet(add, SingleTextInputSheet::class.java.simpleName)
        clickable(nameSheet.requireView().findViewById(R.id.saveButton))!!.performClick()
        idleMain()
        assertEquals("Please enter a value before saving", nameSheet.requireView().findViewById<TextInputLayout>(R.id.input_layout).error)
        // The sheet is still added, so the failed save did not dismiss it.
        assertTrue(nameSheet.isAdded)
        assertEquals(listOf("Ava"), kids().map { it.name })
    }

    /** The loyalty card opens the loyalty screen: the history from the stand-in, then the "how it works" page. */
    @Test
    fun loyaltyScreenShowsHistoryAndHowItWorks() {
        // 100 bonus points from an offer: with the seeded 40 they make a second $5 reward.
        component.apiServiceProvider.get().applyCustomerOffer(customer.id, "WELCOME100", "test-device").result()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.selectNavItem(R.id.account)
        // The card of the hub's loyalty header (list_item_my_account_header) opens the loyalty screen.
        await { loyaltyHeader(main.window.decorView) != null && "My Rewards" in texts(main.window.decorView) }
        loyaltyHeader(main.window.decorView)!!.headerCard.performClick()
        idleMain()
        await { current(main) is LoyaltyDetailsFragment && "Reward Pending" in texts(main.window.decorView) }
        val shown = texts(main.window.decorView)
        assertTrue(shown.containsAll(listOf("My Rewards", "Recent Activity", "How It Works", "Rewards History", "$5", "Points Pending", "100")))
        // A count is used because containsAll would pass with only one "Reward Pending" label.
        assertEquals(2, shown.count { it == "Reward Pending" })

        val details = current(main)!!
        // Tab index 1 is the second tab; the test waits for its page to be resumed.
        details.requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        await { details.childFragmentManager.fragments.any { it is HowItWorksFragment && it.isResumed } }
        assertTrue(details.childFragmentManager.fragments.any { it is LoyaltyRewardsFragment })
    }

    /**
     * Depth-first search from the given view: it returns the view's own binding if that is the
     * loyalty item's binding, and otherwise the first match among its children in order. A leaf
     * with no matching binding gives null.
     */
    private fun loyaltyHeader(view: View): MenuItemLoyaltyBindingImpl? =
        DataBindingUtil.getBinding<ViewDataBinding>(view) as? MenuItemLoyaltyBindingImpl
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().mapNotNull { loyaltyHeader(group.getChildAt(it)) }.firstOrNull() }

    /** A session token that expired while the hub was open is renewed, and the loyalty screen still loads the history. */
    @Test
    fun expiredSessionStillLoadsTheHistory() {
        // Waits for the stored password, because the renewal below can only sign in again with it.
        await { session.getPassword() == PASSWORD } // the credentials are stored by a success callback
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.selectNavItem(R.id.account)
        await { loyaltyHeader(main.window.decorView) != null && "My Rewards" in texts(main.window.decorView) }
        // The token is taken before expiry, so a different token at the end proves it was renewed.
        val before = session.getAuthToken()
        // Tokens expire only after the hub has loaded, so the loyalty screen's own requests are
        // the ones that meet the expired token.
        backend.expireTokens()
        loyaltyHeader(main.window.decorView)!!.headerCard.performClick()
        idleMain()
        await { current(main) is LoyaltyDetailsFragment && "Reward Pending" in texts(main.window.decorView) }
        assertTrue(session.getAuthToken() != before)
    }
}
