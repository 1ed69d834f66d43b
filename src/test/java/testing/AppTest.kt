package testing

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.PermissionInfo
import android.content.res.Resources
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import app.di.AppComponent
import backend.BackendServer
import com.fenlatia.android.FenlatiaApp
import com.fenlatia.android.R
import com.fenlatia.android.ui.LaunchActivity
import com.fenlatia.android.ui.MainActivity
import com.fenlatia.android.ui.authentication.AuthenticationActivity
import com.fenlatia.android.ui.authentication.WelcomeFragment
import io.branch.referral.Branch
import nl.komponents.kovenant.Promise
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.xmlpull.v1.XmlPullParser

/**
 * Starts the backend stand-in and takes the component FenlatiaApp built (Robolectric creates the
 * app from the manifest for each test; it has read the asset config and set up ThreeTen), then
 * applies the remote config as the launch does.
 */
abstract class AppTest {
    protected lateinit var component: AppComponent

    @Before
    fun startApp() {
        backend.start(8765)
        backend.reset()
        val app = RuntimeEnvironment.getApplication()
        grantInstallPermissions(app)
        renewBranch(app)
        component = (app as FenlatiaApp).applicationComponent as AppComponent
        component.authServiceProvider.get().fetchConfig().result()
    }

    /**
     * To Android each test's app is a new process, but the Branch SDK's instance lives in statics: one an
     * earlier test's app made (its activity callbacks registered there) is shut down and made again for
     * this app, as FenlatiaApp makes it.
     */
    private fun renewBranch(app: Application) {
        val context = Branch::class.java.getDeclaredField("context_").apply { isAccessible = true }
        if (context.get(Branch.getInstance()) === app) return
        Branch::class.java.getDeclaredMethod("shutDown").apply { isAccessible = true }.invoke(null)
        Branch.setAPIUrl(app.getString(R.string.branch_api_url))
        Branch.getAutoInstance(app)
    }

    @After
    fun stopBackend() {
        backend.stop()
    }

    protected fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until the condition holds (results arrive from network threads). */
    protected fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            idleMain()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** The promise's value, waiting at most twenty seconds for it. */
    protected fun <V, E> Promise<V, E>.result(): V {
        val end = System.currentTimeMillis() + 20_000
        while (!isDone()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
        return get()
    }

    protected fun <T : androidx.lifecycle.ViewModel> viewModel(type: Class<T>): T =
        component.createViewModelComponent().viewModelFactory().create(type)

    /** [view] and all the views under it. */
    protected fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    /** The texts of the shown TextViews under [view] (of all of them with shownOnly = false). */
    protected fun texts(view: View, shownOnly: Boolean = true): List<String> =
        all(view).filter { it is TextView && (!shownOnly || it.isShown) }.map { (it as TextView).text.toString() }

    /** The texts shown in the activity's window and in the windows of its sheets and dialogs. */
    protected fun texts(main: MainActivity): List<String> = roots(main).flatMap { texts(it) }

    /** The activity's window and the windows of its sheets and dialogs. */
    protected fun roots(main: MainActivity): List<View> = listOf(main.window.decorView) +
        fragments(main.supportFragmentManager).mapNotNull { (it as? DialogFragment)?.dialog?.window?.decorView }

    protected fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** Re-creates [shown] as the system does after a turn of the device or in a restored process: by its no-argument constructor. */
    protected fun recreate(shown: Fragment): Fragment = FragmentFactory().instantiate(shown.javaClass.classLoader!!, shown.javaClass.name)

    /** The fragment the selected tab shows. */
    protected fun current(main: MainActivity): Fragment? =
        main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment

    /** The first shown TextView under [root] that shows [text]. */
    protected fun find(root: View, text: String): View? =
        all(root).firstOrNull { it is TextView && it.isShown && it.text.toString() == text }

    /** [view] if it takes clicks, else the first view under it that does (the first shown one with shownOnly). */
    protected fun clickable(view: View, shownOnly: Boolean = false): View? = when {
        shownOnly && !view.isShown -> null
        view.hasOnClickListeners() -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { clickable(view.getChildAt(it), shownOnly) }.firstOrNull()
        else -> null
    }

    /** Once [text] is shown under [root], clicks it or the nearest parent that takes clicks, then runs the main looper. */
    protected fun click(root: View, text: String) = click(text) { listOf(root) }

    /** [click] in the activity's window or, where it is not there, in its sheets and dialogs. */
    protected fun click(main: MainActivity, text: String) = click(text) { roots(main) }

    private fun click(text: String, roots: () -> List<View>) {
        var view: View? = null
        await { view = roots().firstNotNullOfOrNull { find(it, text) }; view != null }
        while (view != null && !view!!.hasOnClickListeners()) view = view!!.parent as? View
        checkNotNull(view) { "$text takes no clicks" }.performClick()
        idleMain()
    }

    /** The launcher's way in as a guest, through the welcome and onboarding screens, to the main screen. */
    protected fun launchAsGuest(): MainActivity {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()

        var next: Intent? = null
        await { next = shadowOf(launch).nextStartedActivity; next != null }
        assertEquals(AuthenticationActivity::class.java.name, next!!.component!!.className)
        assertTrue(launch.launchViewModel.configSuccess.value == true)
        assertTrue(launch.isFinishing)

        val auth = Robolectric.buildActivity(AuthenticationActivity::class.java, next).setup().get()
        val host = auth.supportFragmentManager.findFragmentById(R.id.hostAuthentication) as NavHostFragment
        idleMain()
        assertEquals(R.id.WelcomeFragment, host.navController.currentDestination!!.id)
        val welcome = host.childFragmentManager.primaryNavigationFragment as WelcomeFragment

        // Continue as guest: the guest token comes from the backend.
        val session = component.requestHandlerProvider.get()
        assertTrue(session.getGuestToken().isBlank())
        welcome.binding.continueAsGuestButton.performClick()
        await { session.getGuestToken().isNotBlank() }

        // The onboarding offer leads to the location step; "no thanks" ends onboarding.
        await { host.navController.currentDestination!!.id == R.id.ShareLocationFragment }
        idleMain()
        auth.findViewById<View>(R.id.shareLocationNoThanksButton).performClick()
        next = shadowOf(auth).nextStartedActivity
        assertEquals(AuthenticationActivity::class.java.name, next!!.component!!.className)

        // The new authentication screen leaves a guest on the welcome screen; continuing as guest
        // again, now onboarded, goes on to the main screen.
        val again = Robolectric.buildActivity(AuthenticationActivity::class.java, next).setup().get()
        idleMain()
        assertNull(shadowOf(again).nextStartedActivity)
        again.findViewById<View>(R.id.continueAsGuestButton).performClick()
        await { next = shadowOf(again).nextStartedActivity; next != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    companion object {
        val backend = BackendServer()
        const val EMAIL = "demo@fenlatia.example"
        const val PASSWORD = "Password1!"
    }
}

/** Grants the manifest's permissions that the framework declares of normal protection, as Android does at install (Robolectric grants none). */
fun grantInstallPermissions(app: Application) {
    val android = "http://schemas.android.com/apk/res/android"
    val framework = Resources.getSystem().assets.openXmlResourceParser("AndroidManifest.xml")
    val normal = mutableSetOf<String>()
    while (framework.next() != XmlPullParser.END_DOCUMENT)
        if (framework.eventType == XmlPullParser.START_TAG && framework.name == "permission" &&
            framework.getAttributeIntValue(android, "protectionLevel", 0) and PermissionInfo.PROTECTION_MASK_BASE == PermissionInfo.PROTECTION_NORMAL)
            normal += framework.getAttributeValue(android, "name")
    val requested = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty()
    shadowOf(app).grantPermissions(*requested.filter { it in normal }.toTypedArray())
}
