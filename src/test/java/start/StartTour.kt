package start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.fenlatia.android.ui.MainActivity
import com.fenlatia.android.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.grantInstallPermissions

/**
 * README's start command (`mvn -B test -Dtest=StartTour`; left out of the plain `mvn test`): starts
 * the backend stand-in, launches the launcher activity that Robolectric's FenlatiaApp names in the
 * manifest, follows the app's own hand-offs (tapping "continue as guest" and "no thanks" as a user
 * would) and prints each activity, its fragments and the texts on screen. It asserts nothing.
 */
@RunWith(RobolectricTestRunner::class)
class StartTour {

    @Test
    fun start() {
        val backend = BackendServer()
        backend.start(8765)
        try {
            val app = RuntimeEnvironment.getApplication()
            grantInstallPermissions(app)
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            var steps = 0
            while (intent != null && steps++ < 5) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<out Activity>
                val activity = Robolectric.buildActivity(type, intent).setup().get()
                intent = settle(activity)
                show(activity)
                // The user's taps on the way: "continue as guest", then "no thanks" to location.
                for (id in listOf(R.id.continueAsGuestButton, R.id.shareLocationNoThanksButton)) {
                    if (intent != null) break
                    val button = activity.findViewById<TextView>(id)?.takeIf { it.isShown } ?: continue
                    println("tap: " + button.text)
                    button.performClick()
                    intent = settle(activity)
                    show(activity)
                }
                if (activity is MainActivity) break
            }
        } catch (e: Exception) {
            // Where the app stops is part of what the tour shows.
            println("stopped: $e")
        } finally {
            backend.stop()
        }
    }

    /** Runs the main looper until the activity starts another one, or for a few quiet seconds. */
    private fun settle(activity: Activity): Intent? {
        val end = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    private fun fragments(activity: Activity): List<Fragment> {
        fun walk(list: List<Fragment>): List<Fragment> =
            list.filter { it.isVisible }.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return if (activity is FragmentActivity) walk(activity.supportFragmentManager.fragments) else emptyList()
    }

    private fun show(activity: Activity) {
        println("activity: " + activity.javaClass.name)
        fragments(activity).forEach { println("  fragment: " + it.javaClass.name) }
        texts(activity.window.decorView).forEach { println("  text: $it") }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
