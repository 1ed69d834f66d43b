package testing

import android.os.Looper
import app.customer.ConfigSource
import app.di.AppComponent
import app.di.provider.AppModule
import app.di.provider.NetworkModule
import app.di.provider.SessionModule
import app.di.provider.StorageModule
import backend.BackendServer
import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.config.LocalConfig
import com.fenlatia.android.config.LocalConfigProvider
import com.google.gson.Gson
import com.jakewharton.threetenabp.AndroidThreeTen
import nl.komponents.kovenant.Promise
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the backend stand-in, reads the asset config and builds the component as FenlatiaApp does,
 * then applies the remote config as the launch does.
 */
abstract class AppTest {
    protected lateinit var component: AppComponent

    @Before
    fun startApp() {
        backend.start(8765)
        backend.reset()
        val app = RuntimeEnvironment.getApplication()
        AndroidThreeTen.init(app)
        val local = Gson().fromJson(LocalConfigProvider.getLocalConfig(app).toString(), LocalConfig::class.java)
        ConfigSource.fenlatiaConfig = FenlatiaConfig(app.resources).mapFromLocalConfig(local)
        component = AppComponent(AppModule(app), StorageModule(), NetworkModule(), SessionModule(), null)
        component.authServiceProvider.get().fetchConfig().result()
    }

    @After
    fun stopBackend() {
        backend.stop()
    }

    protected fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until the condition holds (results arrive from network threads). */
    protected fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idleMain()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** The promise's value, waiting at most ten seconds for it. */
    protected fun <V, E> Promise<V, E>.result(): V {
        val end = System.currentTimeMillis() + 10_000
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
