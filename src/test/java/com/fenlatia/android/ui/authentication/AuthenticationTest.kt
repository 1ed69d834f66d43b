package com.fenlatia.android.ui.authentication

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.fenlatia.android.R
import com.fenlatia.android.api.models.CartItemRequest
import com.fenlatia.android.models.LoginFlow
import com.fenlatia.android.ui.LaunchActivity
import com.fenlatia.android.ui.MainActivity
import com.fenlatia.android.ui.common.popup.dialog.BottomSheetConfirmationDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppTest

/** Sign in, the register wizard and forgot / reset password, from the welcome screen the launch reaches. */
@RunWith(RobolectricTestRunner::class)
class AuthenticationTest : AppTest() {

    private lateinit var auth: AuthenticationActivity
    private lateinit var host: NavHostFragment

    /** The seeded customer signs in and the home greeting carries the first name. */
    @Test
    fun signInOpensTheHomeScreenWithTheFirstName() {
        openFromLaunch(null)
        val login = enterEmailOnWelcome(EMAIL, R.id.LoginFragment) as LoginFragment
        assertEquals("Welcome back, Dana!", login.binding.titleTextView.text.toString())

        login.binding.inputPasswordEditText.setText(PASSWORD)
        tap(login.binding.signInButton)

        val main = finishOnboarding()
        await { texts(main.window.decorView).any { it.endsWith(", Dana") } }

        // A second launch with the session kept goes on to the main screen and its greeting.
        openFromLaunch(null)
        val next = shadowOf(auth).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        val again = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        await { texts(again.window.decorView).any { it.endsWith(", Dana") } }
    }

    /** A wrong password shows the sign-in error and stays on the screen. */
    @Test
    fun aWrongPasswordShowsTheSignInError() {
        openFromLaunch(null)
        val login = enterEmailOnWelcome(EMAIL, R.id.LoginFragment) as LoginFragment

        login.binding.inputPasswordEditText.setText("Wrong1234")
        tap(login.binding.signInButton)

        await { login.binding.inputPasswordLayout.error != null }
        assertEquals(auth.getString(R.string.error_failed_to_sign_in), login.binding.inputPasswordLayout.error.toString())
        assertEquals(R.id.LoginFragment, host.navController.currentDestination!!.id)
        assertFalse(component.requestHandlerProvider.get().isSignedIn())
    }

    /** A new email goes through password, name and opt-ins; the stand-in then holds the customer. */
    @Test
    fun theRegisterWizardCreatesTheCustomer() {
        openFromLaunch(null)
        val create = enterEmailOnWelcome("nia@fenlatia.example", R.id.createPasswordFragment) as CreatePasswordFragment
        create.binding.passwordView.binding.inputPasswordEditText.setText("Secret12")
        next()

        val name = screen(R.id.createUserFragment) as UserNameFragment
        name.binding.inputFirstNameEditText.setText("Nia")
        name.binding.inputLastNameEditText.setText("Lane")
        next()

        val optIns = screen(R.id.successFragment) as SignUpSubscriptionsFragment
        // The Bluebird (second brand) mails are declined; the others stay checked.
        optIns.binding.secondCheckBox.checkBox.isChecked = false
        next()

        finishOnboarding()
        val customer = component.accountRepositoryProvider.get().login("nia@fenlatia.example", "Secret12").result()
        assertEquals("Nia", customer.firstName)
        assertEquals("Lane", customer.lastName)
        assertTrue(customer.optInPreferences.optInEmailFenlatia)
        assertFalse(customer.optInPreferences.optInEmailOshKosh)
        assertTrue(customer.optInPreferences.optInEmailSkipHop)
    }

    /** A guest's Checkout with no customer loaded opens sign-in; registering there carries the guest's bag over to the new customer. */
    @Test
    fun registeringAtCheckoutCarriesTheGuestBag() {
        openFromLaunch(null)
        val session = component.requestHandlerProvider.get()
        (screen(R.id.WelcomeFragment) as WelcomeFragment).binding.continueAsGuestButton.performClick()
        await { session.getGuestToken().isNotBlank() }
        val carts = component.cartStoreProvider.get()
        val bag = carts.getCart(session.getCustomerId()).result()
        carts.addItem(bag.id, CartItemRequest("000001001037", 1)).result()

        // The main screen opens while the stand-in is unreachable, so no customer is loaded; the
        // bag's Checkout then opens sign-in in the checkout flow with the bag's id.
        backend.stop()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get()
        idleMain()
        backend.start(8765)
        main.selectNavItem(R.id.cart)
        await { "Floral Tee" in texts(main.window.decorView) }
        click(main.window.decorView, "Checkout")
        val checkout = shadowOf(main).nextStartedActivity
        assertEquals(AuthenticationActivity::class.java.name, checkout.component!!.className)
        assertTrue(checkout.getBooleanExtra(LoginFlow.IS_CHECKOUT.name, false))
        assertEquals(bag.id, checkout.getStringExtra("CART_ID"))
        auth = Robolectric.buildActivity(AuthenticationActivity::class.java, checkout).setup().get()
        host = auth.supportFragmentManager.findFragmentById(R.id.hostAuthentication) as NavHostFragment
        idleMain()
        val create = enterEmailOnWelcome("nia@fenlatia.example", R.id.createPasswordFragment) as CreatePasswordFragment
        create.binding.passwordView.binding.inputPasswordEditText.setText("Secret12")
        next()
        val name = screen(R.id.createUserFragment) as UserNameFragment
        name.binding.inputFirstNameEditText.setText("Nia")
        name.binding.inputLastNameEditText.setText("Lane")
        next()
        screen(R.id.successFragment)
        next()

        // Signed in, the checkout flow returns to the bag.
        await { auth.isFinishing }
        val customer = component.accountRepositoryProvider.get().login("nia@fenlatia.example", "Secret12").result()
        val carried = carts.getCart(customer.id).result()
        assertEquals(bag.id, carried.id)
        assertEquals(1, carried.items.size)
    }

    /** A password without a digit shows the number rule and the wizard stays. */
    @Test
    fun aPasswordWithoutADigitStaysOnThePasswordStep() {
        openFromLaunch(null)
        val create = enterEmailOnWelcome("nia@fenlatia.example", R.id.createPasswordFragment) as CreatePasswordFragment
        create.binding.passwordView.binding.inputPasswordEditText.setText("abcdefgh")
        next()

        assertEquals("Use at least one number.", create.binding.passwordView.binding.inputPasswordLayout.error.toString())
        assertEquals(R.id.createPasswordFragment, host.navController.currentDestination!!.id)
    }

    /** Forgot password records a reset token; its link sets a new password that then signs in. */
    @Test
    fun theResetLinkSetsANewPassword() {
        openFromLaunch(null)
        val login = enterEmailOnWelcome(EMAIL, R.id.LoginFragment) as LoginFragment
        login.binding.forgotPasswordTextView.performClick()
        val forgot = screen(R.id.ForgotPasswordFragment) as ForgotPasswordFragment
        assertEquals(EMAIL, forgot.binding.inputEmailEditText.text.toString())
        forgot.binding.forgotPasswordButton.performClick()
        screen(R.id.ResetPasswordFragment)
        val token = backend.passwordResetToken(EMAIL)
        assertNotNull(token)

        // The mail's link, as BranchActivity hands it to the launch.
        openFromLaunch(Intent(Intent.ACTION_VIEW)
            .putExtra("branch_url", "https://www.shop.example/Account-SetNewPassword?Token=$token")
            .putExtra("branch_token", token))
        val reset = screen(R.id.PasswordResetFragment) as PasswordResetFragment
        reset.binding.passwordView.binding.inputPasswordEditText.setText("NewSecret9")
        tap(reset.binding.submitButton)

        // The confirmation sheet signs in with the new password.
        var sheet: BottomSheetConfirmationDialog? = null
        await { sheet = reset.childFragmentManager.fragments.filterIsInstance<BottomSheetConfirmationDialog>().firstOrNull(); sheet?.view != null }
        click(sheet!!.requireView(), "Back to Account")
        await { host.navController.currentDestination!!.id == R.id.ShareLocationFragment }
        assertEquals(EMAIL, component.requestHandlerProvider.get().getEmail())

        val accounts = component.accountRepositoryProvider.get()
        assertEquals("Dana", accounts.login(EMAIL, "NewSecret9").result().firstName)
        val old = accounts.login(EMAIL, PASSWORD)
        await { old.isDone() }
        assertTrue(old.isFailure())
    }

    /** An email without the address format shows the format error and sends nothing. */
    @Test
    fun forgotPasswordRejectsAMalformedEmail() {
        openFromLaunch(null)
        val login = enterEmailOnWelcome(EMAIL, R.id.LoginFragment) as LoginFragment
        login.binding.forgotPasswordTextView.performClick()
        val forgot = screen(R.id.ForgotPasswordFragment) as ForgotPasswordFragment

        forgot.binding.inputEmailEditText.setText("dana.fenlatia.example")
        forgot.binding.forgotPasswordButton.performClick()

        assertEquals(auth.getString(R.string.InvalidEmailFormat), forgot.binding.inputEmailLayout.error.toString())
        assertEquals(R.id.ForgotPasswordFragment, host.navController.currentDestination!!.id)
        assertEquals(null, backend.passwordResetToken(EMAIL))
    }

    /** Launches as the launcher (or a deep link) does and opens the authentication screen it hands off to. */
    private fun openFromLaunch(intent: Intent?) {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java, intent).setup().get()
        var next: Intent? = null
        await { next = shadowOf(launch).nextStartedActivity; next != null }
        assertEquals(AuthenticationActivity::class.java.name, next!!.component!!.className)
        auth = Robolectric.buildActivity(AuthenticationActivity::class.java, next).setup().get()
        host = auth.supportFragmentManager.findFragmentById(R.id.hostAuthentication) as NavHostFragment
        idleMain()
    }

    /** Types the email on the welcome screen, continues and waits for [destination]. */
    private fun enterEmailOnWelcome(email: String, destination: Int): Fragment {
        val welcome = screen(R.id.WelcomeFragment) as WelcomeFragment
        welcome.binding.inputEmailEditText.setText(email)
        tap(welcome.binding.primaryButton)
        return screen(destination)
    }

    private fun screen(destination: Int): Fragment {
        await { host.navController.currentDestination!!.id == destination }
        idleMain()
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /** The register wizard's "Next" (RegistrationProgressFragment). */
    private fun next() {
        tap(auth.findViewById(R.id.nextButton))
        idleMain()
    }

    /** "No thanks" on the location step ends onboarding; the new authentication screen routes to main. */
    private fun finishOnboarding(): MainActivity {
        screen(R.id.ShareLocationFragment)
        auth.findViewById<View>(R.id.shareLocationNoThanksButton).performClick()
        var next = shadowOf(auth).nextStartedActivity
        assertEquals(AuthenticationActivity::class.java.name, next!!.component!!.className)
        val again = Robolectric.buildActivity(AuthenticationActivity::class.java, next).setup().get()
        next = shadowOf(again).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    /** A primary button takes clicks on its inner button. */
    private fun tap(button: View) {
        (button.findViewById<View>(R.id.fenlatia_primary_button) ?: button).performClick()
        idleMain()
    }
}
