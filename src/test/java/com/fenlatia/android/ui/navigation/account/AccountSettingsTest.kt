package com.fenlatia.android.ui.navigation.account

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.Spinner
import android.widget.TextView
import com.fenlatia.android.R
import app.pdp.edit.RoundedDialog
import com.fenlatia.android.api.models.AddPaymentMethodRequest
import com.fenlatia.android.api.models.PaymentCardRequest
import com.fenlatia.android.models.LoginFlow
import com.fenlatia.android.ui.MainActivity
import com.fenlatia.android.ui.common.FenlatiaTextCheckBox
import com.fenlatia.android.ui.authentication.AuthenticationActivity
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The account tab of the signed-in customer, its settings and the screens they open. */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsTest : SignedInAccountTest() {

    private fun storedCustomer() = component.apiServiceProvider.get().fetchCustomer(customer.id, true).result()

    private fun openAccountTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.selectNavItem(R.id.account)
        await { "Account Settings" in texts(main) }
        return main
    }

    /** The hub shows the customer from the stand-in; its settings row opens settings; sign out leaves. */
    @Test
    fun accountTabShowsTheCustomerOpensSettingsAndSignsOut() {
        val main = openAccountTab()
        await { "Dana" in texts(main) && "Ava, 8 years" in texts(main) }
        assertTrue(texts(main).containsAll(listOf("My Orders", "My Kids", "My Favorites", "Find a Store", "Sign Out")))

        click(main, "Account Settings")
        await { current(main) is AccountSettingsFragment && "demo@fenlatia.example" in texts(main) }
        main.onBackPressed()
        await { current(main) is AccountFragment }

        click(main, "Sign Out")
        assertEquals(AuthenticationActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertFalse(session.isSignedIn())
        assertTrue(main.isFinishing)
    }

    /** A signed-out session opening the account tab is sent to sign in, flagged as the account flow. */
    @Test
    fun signedOutAccountTabOpensSignIn() {
        session.clearSession()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.selectNavItem(R.id.account)
        idleMain()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(AuthenticationActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra(LoginFlow.IS_ACCOUNT.name, false))
    }

    /** A changed name is saved on the stand-in and shown on return; contact preferences toggle and are saved. */
    @Test
    fun editMyInfoAndContactPreferencesAreSaved() {
        val main = openAccountTab()
        click(main, "Account Settings")
        await { "Dana Demo" in texts(main) }

        clickInCardOf(main, "Password")
        await { current(main) is EditMyInfoFragment }
        val info = current(main)!!.requireView()
        info.findViewById<TextInputEditText>(R.id.input_first_name_edit_text).setText("Danielle")
        info.findViewById<View>(R.id.saveButton).performClick()
        await { current(main) is AccountSettingsFragment && "Danielle Demo" in texts(main) }
        assertEquals("Danielle", storedCustomer().firstName)

        click(main, "Edit Contact Preferences")
        // The check boxes are set once the activity's customer view model has reloaded the customer.
        await { (current(main) as? ContactPreferencesFragment)?.binding?.includedFooter?.titleText?.text?.isNotEmpty() == true }
        val prefs = current(main) as ContactPreferencesFragment
        assertFalse(prefs.binding.includedFooter.firstCheckBox.isChecked())
        prefs.binding.includedFooter.firstCheckBox.checkBox.performClick()
        prefs.binding.submitButton.performClick()
        await { current(main) is AccountSettingsFragment }
        assertTrue(storedCustomer().optInPreferences.optInEmailFenlatia)
        assertFalse(storedCustomer().optInPreferences.optInPmailFenlatia)
    }

    /** An empty first name shows the code's error instead of the hint, saves nothing, and editing clears it. */
    @Test
    fun emptyFirstNameShowsItsErrorAndSavesNothing() {
        val main = openAccountTab()
        click(main, "Account Settings")
        await { "Dana Demo" in texts(main) }
        clickInCardOf(main, "Password")
        await { current(main) is EditMyInfoFragment }
        val info = current(main)!!.requireView()
        val firstName = info.findViewById<TextInputEditText>(R.id.input_first_name_edit_text)
        val layout = info.findViewById<TextInputLayout>(R.id.input_first_name_layout)

        firstName.setText("")
        info.findViewById<View>(R.id.saveButton).performClick()
        idleMain()
        assertEquals("Please enter your first name.", layout.hint)
        assertTrue(current(main) is EditMyInfoFragment)
        assertEquals("Dana", storedCustomer().firstName)

        firstName.setText("D")
        assertEquals("First Name", layout.hint)
    }

    private fun cards() = storedCustomer().paymentMethods

    /** A card is added as the default; the stand-in holds it and settings list it. */
    @Test
    fun paymentMethodIsAddedAsDefault() {
        session.setStoreId(customer.id) // the home screen keeps the customer id there (CustomerObserver)
        val main = openAccountTab()
        click(main, "Account Settings")
        await { "•••1111" in texts(main) }

        openAddPaymentMethod(main)
        await { current(main) is EditPaymentMethodFragment }
        val form = current(main)!!.requireView()
        form.findViewById<TextInputEditText>(R.id.input_card_number_edit_text).setText("5555555555554444")
        form.findViewById<TextInputEditText>(R.id.input_exp_date_edit_text).setText("032031")
        form.findViewById<TextInputEditText>(R.id.input_cvv_edit_text).setText("123")
        form.findViewById<FenlatiaTextCheckBox>(R.id.primaryPaymentMethodCheckBox).checkBox.performClick()
        clickable(form.findViewById(R.id.updateInfoButton))!!.performClick()
        await { current(main) is AccountSettingsFragment && "•••4444" in texts(main) }
        assertEquals("4444", cards().single { it.isDefault }.lastDigits)
    }

    /** Another card is made the default, then the old one is deleted; the stand-in and settings follow each step. */
    @Test
    fun paymentMethodIsMadeDefaultAndDeleted() {
        val card = PaymentCardRequest("Master Card", 3, 2031, "5555555555554444", "")
        component.paymentsProviderProvider.get().addPaymentMethod(customer.id, "", AddPaymentMethodRequest("CREDIT_CARD", card)).result()
        val main = openAccountTab()
        click(main, "Account Settings")
        await { "•••4444" in texts(main) }

        clickInCardOf(main, "•••4444")
        await { current(main) is EditPaymentMethodFragment }
        var form = current(main)!!.requireView()
        form.findViewById<FenlatiaTextCheckBox>(R.id.primaryPaymentMethodCheckBox).checkBox.performClick()
        clickable(form.findViewById(R.id.updateInfoButton))!!.performClick()
        await { current(main) is AccountSettingsFragment && "•••4444" in texts(main) }
        assertEquals("4444", cards().single { it.isDefault }.lastDigits)

        clickInCardOf(main, "•••1111")
        await { current(main) is EditPaymentMethodFragment }
        val edit = current(main)!!
        edit.requireView().findViewById<View>(R.id.removeButton).performClick()
        idleMain()
        val dialog = edit.childFragmentManager.findFragmentByTag("deleteDialogTag") as RoundedDialog
        assertTrue(buttonTexts(dialog).containsAll(listOf("Delete", "Cancel")))
        (dialog.requireView() as ViewGroup).getChildAt(3).performClick() // its dismiss view (subtitleView) runs onNegative
        await { current(main) is AccountSettingsFragment && "•••1111" !in texts(main) }
        assertEquals(listOf("4444"), cards().map { it.lastDigits })
    }

    /** A card number that fails the Luhn check shows the code's error and adds nothing. */
    @Test
    fun invalidCardNumberShowsItsErrorAndAddsNothing() {
        val main = openAccountTab()
        click(main, "Account Settings")
        openAddPaymentMethod(main)
        await { current(main) is EditPaymentMethodFragment }
        val form = current(main)!!.requireView()
        form.findViewById<TextInputEditText>(R.id.input_card_number_edit_text).setText("5555555555554445")
        form.findViewById<TextInputEditText>(R.id.input_exp_date_edit_text).setText("032031")
        form.findViewById<TextInputEditText>(R.id.input_cvv_edit_text).setText("123")
        clickable(form.findViewById(R.id.updateInfoButton))!!.performClick()
        idleMain()
        assertTrue(current(main) is EditPaymentMethodFragment)
        assertTrue(form.findViewById<TextInputLayout>(R.id.input_card_number_layout).error!!.isNotEmpty())
        assertEquals(listOf("1111"), cards().map { it.lastDigits })
    }

    private fun addresses() = storedCustomer().address

    /** An address is added from a stand-in suggestion, edited and made the default, then deleted; the stand-in and settings follow each step. */
    @Test
    fun addressIsAddedFromASuggestionEditedAndDeleted() {
        // Spinners tell their listener of a selection when they lay out, as on a device (Robolectric's
        // default calls it at once, before the selected row exists).
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        try {
            addAddressEditAndDelete()
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection")
        }
    }

    private fun addAddressEditAndDelete() {
        val main = openAccountTab()
        click(main, "Account Settings")
        await { "1600 Walnut St" in texts(main) }

        click(main, "Add Address")
        await { current(main) is EditAddressFragment }
        var form = current(main)!!.requireView()
        form.findViewById<AutoCompleteTextView>(R.id.input_addressLine1_edit_text).setText("22 Chestnut")
        await { "22 Chestnut St, Philadelphia PA 19106" in texts(main) }
        click(main, "22 Chestnut St, Philadelphia PA 19106")
        await { form.findViewById<TextInputEditText>(R.id.input_city_edit_text).text.toString() == "Philadelphia" }
        assertEquals("22 Chestnut St", form.findViewById<AutoCompleteTextView>(R.id.input_addressLine1_edit_text).text.toString())
        assertEquals("19106", form.findViewById<TextInputEditText>(R.id.input_zipcode_edit_text).text.toString())
        // The user picks the state (the country change a suggestion makes may leave the state spinner on its prompt).
        val state = form.findViewById<Spinner>(R.id.input_state_edit_text)
        state.setSelection((0 until state.count).first { state.getItemAtPosition(it) == "Pennsylvania" })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // lays the spinner out
        clickable(form.findViewById(R.id.updateInfoButton))!!.performClick()
        await { current(main) is AccountSettingsFragment && "22 Chestnut St" in texts(main) }
        val added = addresses().single { it.address1 == "22 Chestnut St" }
        assertEquals(listOf("Dana", "Demo", "Philadelphia", "PA", "19106"), listOf(added.firstName, added.lastName, added.city, added.state, added.postalCode))

        clickInCardOf(main, "22 Chestnut St")
        await { current(main) is EditAddressFragment }
        form = current(main)!!.requireView()
        assertEquals("22 Chestnut St", form.findViewById<AutoCompleteTextView>(R.id.input_addressLine1_edit_text).text.toString())
        form.findViewById<TextInputEditText>(R.id.input_addressLine2_edit_text).setText("Unit 5")
        // ... and made the default shipping address.
        form.findViewById<com.fenlatia.android.ui.common.FenlatiaTextCheckBox>(R.id.primaryShippingAddressCheckBox).checkBox.performClick()
        clickable(form.findViewById(R.id.updateInfoButton))!!.performClick()
        await { current(main) is AccountSettingsFragment && "Unit 5" in texts(main) }
        assertEquals("Unit 5", addresses().single { it.id == added.id }.address2)
        assertEquals(listOf(added.id), addresses().filter { it.isPreferredShipping }.map { it.id })

        clickInCardOf(main, "22 Chestnut St")
        await { current(main) is EditAddressFragment }
        val edit = current(main)!!
        edit.requireView().findViewById<View>(R.id.removeButton).performClick()
        idleMain()
        val dialog = edit.childFragmentManager.findFragmentByTag("DeleteDialogTag") as RoundedDialog
        assertTrue(buttonTexts(dialog).containsAll(listOf("Delete", "Cancel")))
        (dialog.requireView() as ViewGroup).getChildAt(3).performClick() // its dismiss view (subtitleView) runs onNegative
        await { current(main) is AccountSettingsFragment && "22 Chestnut St" !in texts(main) }
        assertEquals(listOf("1600 Walnut St"), addresses().map { it.address1 })
    }

    /** An empty first address line shows the code's required-field error and adds nothing. */
    @Test
    fun missingAddressLineShowsItsErrorAndAddsNothing() {
        val main = openAccountTab()
        click(main, "Account Settings")
        await { "1600 Walnut St" in texts(main) }
        click(main, "Add Address")
        await { current(main) is EditAddressFragment }
        val form = current(main)!!.requireView()
        form.findViewById<TextInputEditText>(R.id.input_city_edit_text).setText("Philadelphia")
        form.findViewById<TextInputEditText>(R.id.input_zipcode_edit_text).setText("19106")
        clickable(form.findViewById(R.id.updateInfoButton))!!.performClick()
        idleMain()
        assertTrue(current(main) is EditAddressFragment)
        assertEquals("This field is required.", form.findViewById<TextInputLayout>(R.id.input_addressLine1_layout).error.toString())
        assertEquals(1, addresses().size)
    }

    private fun openMyOrders(main: MainActivity): MyOrdersFragment {
        click(main, "My Orders")
        await { current(main) is MyOrdersFragment }
        return current(main) as MyOrdersFragment
    }

    /** My Orders lists the stand-in's orders a page (ten) at a time; scrolling down to the end loads the next page. */
    @Test
    fun myOrdersListsTheOrdersAndLoadsTheNextPageOnScroll() {
        val placed = (1..11).map { placeOrder() }
        val main = openAccountTab()
        val list = openMyOrders(main)
        await { placed.last() in texts(main) }
        assertEquals(placed.drop(1).toSet(), texts(main).filter { it in placed }.toSet())

        list.binding.scrollView.scrollTo(0, list.binding.recycler.height)
        await { placed.first() in texts(main) }
        assertEquals(placed.toSet(), texts(main).filter { it in placed }.toSet())
        assertEquals(2, list.getOrdersViewModel().pageNumber)
    }

    /** With every order on the first page (ten), scrolling to the end asks for no further page. */
    @Test
    fun scrollingWithoutANextPageLoadsNothingMore() {
        val placed = (1..10).map { placeOrder() }
        val main = openAccountTab()
        val list = openMyOrders(main)
        await { placed.all { it in texts(main) } }
        list.binding.scrollView.scrollTo(0, list.binding.recycler.height)
        idleMain()
        Thread.sleep(500)
        idleMain()
        assertTrue(list.binding.scrollView.scrollY > 0)
        assertEquals(1, list.getOrdersViewModel().pageNumber)
        assertEquals(placed.toSet(), texts(main).filter { it in placed }.toSet())
    }

    /** The texts of the delete dialog's visible views. */
    private fun buttonTexts(dialog: RoundedDialog): List<String> = (dialog.requireView() as ViewGroup).let { root ->
        (0 until root.childCount).map { root.getChildAt(it) }.filter { it.visibility == View.VISIBLE }.mapNotNull { (it as? TextView)?.text?.toString() }
    }

    /** The settings' add-card button takes taps once its card has been bound again (CustomerCardBinding's first binding clears the listener the screen set). */
    private fun openAddPaymentMethod(main: MainActivity) {
        await { roots(main).firstNotNullOfOrNull { find(it, "Add Payment Method") }?.hasOnClickListeners() == true }
        click(main, "Add Payment Method")
    }
}
