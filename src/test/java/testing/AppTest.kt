package testing

import android.app.Application
import android.content.pm.PackageManager
import android.content.pm.PermissionInfo
import android.content.res.Resources
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.di.AppComponent
import backend.BackendServer
import com.fenlatia.android.FenlatiaApp
import com.fenlatia.android.R
import com.fenlatia.android.ui.MainActivity
import io.branch.referral.Branch
import nl.komponents.kovenant.Promise
import org.junit.After
import org.junit.Before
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
