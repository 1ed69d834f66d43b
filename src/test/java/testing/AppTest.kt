package testing

import android.os.Looper
import app.di.AppComponent
import backend.BackendServer
import com.fenlatia.android.FenlatiaApp
import nl.komponents.kovenant.Promise
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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
        component = (RuntimeEnvironment.getApplication() as FenlatiaApp).applicationComponent as AppComponent
        component.authServiceProvider.get().fetchConfig().result()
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

    companion object {
        val backend = BackendServer()
        const val EMAIL = "demo@fenlatia.example"
        const val PASSWORD = "Password1!"
    }
}
