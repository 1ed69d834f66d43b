package testing

import app.customer.ConfigSource
import com.valdelio.bvandroidsdk.BVPixel
import com.valdelio.bvandroidsdk.BVSDK
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric creates FenlatiaApp for every test, all in one process. Before each creation this
 * clears what a new process would not have: the BV SDK and pixel singletons (FenlatiaApp refuses
 * to set them twice) and the config (FenlatiaApp keeps one that is already set).
 */
class NewProcessState : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        BVSDK.singleton = null
        BVPixel.singleton = null
        ConfigSource.Companion::class.java.getField("fenlatiaConfig").set(null, null)
    }
}
