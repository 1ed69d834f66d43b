/*
 * Covers the launch and auth view models and checks what each one leaves in the session kept by
 * the request handler. The launch test has to run config, authentication and home prefetch in that
 * order, awaiting each flag before the next call. It gets only the email and password written into
 * the session beforehand. The auth tests check that the guest token, the sign-in result and a new
 * registration's credentials land in the session.
 */
package com.fenlatia.android.viewmodels

import com.fenlatia.android.viewmodels.auth.AuthViewModel
import com.fenlatia.android.viewmodels.launch.LaunchViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppTest

@RunWith(RobolectricTestRunner::class)
class LaunchAndAuthViewModelTest : AppTest() {

    private val session get() = component.requestHandlerProvider.get()

    @Test
    fun launchFetchesConfigSignsInWithStoredCredentialsAndPrefetchesHome() {
        // Writes the credentials into the session before the view model exists, so
        // launchAuthenticate has stored credentials to sign in with.
        session.setEmail(EMAIL)
        session.setPassword(PASSWORD)
        val vm = viewModel(LaunchViewModel::class.java)

        vm.getRemoteConfig()
        await { vm.configSuccess.value == true }
        vm.launchAuthenticate()
        await { vm.authRequestLiveData.value == true }
        // Success leaves an auth token in the session that carries the Bearer prefix.
        assertTrue(session.getAuthToken().startsWith("Bearer "))
        vm.launchPrefetchHomePage()
        await { vm.homePrefetchLiveData.value == true }
    }

    @Test
    fun guestSignInStoresTheGuestToken() {
        val vm = viewModel(AuthViewModel::class.java)
        vm.guestLogin()
        await { vm.guestTokenResult.value != null }
        // The token the session holds must be the id of the guest token result.
        assertEquals(vm.guestTokenResult.value!!.id, session.getToken())
    }

    @Test
    fun signInGivesTheCustomer() {
        val vm = viewModel(AuthViewModel::class.java)
        vm.authenticate(EMAIL, PASSWORD)
        await { vm.customerResult.value != null }
        assertEquals(EMAIL, vm.customerResult.value!!.email)
    }

    @Test
    fun registerSignsUpAndKeepsTheNewCredentials() {
        val vm = viewModel(AuthViewModel::class.java)
        vm.register("", "nia@fenlatia.example", "Nia", "New", "Secret1!")
        await { vm.updatedCustomerResult.value != null }
        assertEquals("nia@fenlatia.example", session.getEmail())
        assertEquals("Secret1!", session.getPassword())
        // The home and account greetings read the first name back through getLocale().
        assertEquals("Nia", session.getLocale())
        // Logging in again with the stored credentials must return the newly registered customer's
        // id.
        assertEquals(vm.updatedCustomerResult.value!!.id, component.accountRepositoryProvider.get().login(session.getEmail(), session.getPassword()).result().id)
    }
}
