/*
 * Checks that Logger hands its calls to whichever trees are planted. With an AndroidLogTree,
 * formatted and tagged messages reach Robolectric's ShadowLog, and with no trees nothing reaches
 * it. Logger.trees is shared between tests, so each test puts the empty array back afterwards.
 */
package logging

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class LoggerTest {

    @After
    fun unplant() {
        // Without this reset, a tree planted by one test would still receive the next test's
        // calls.
        Logger.trees = Logger.EMPTY_TREES
    }

    @Test
    fun callsReachThePlantedTreeAndItsTag() {
        Logger.trees = arrayOf<Logger.Tree>(AndroidLogTree())
        Logger.logInfo("cart has %d items", 3)
        // The info line logged before this call keeps DEFAULT_TAG, while the error logged after it
        // carries Checkout.
        Logger.tag("Checkout")
        Logger.logError(IllegalStateException("declined"), "order failed")

        val logs = ShadowLog.getLogs()
        val info = logs.single { it.msg == "cart has 3 items" }
        assertEquals(AndroidLogTree.DEFAULT_TAG, info.tag)
        val error = logs.single { it.msg == "order failed" }
        assertEquals("Checkout", error.tag)
        assertTrue(error.throwable is IllegalStateException)
    }

    @Test
    fun nothingIsWrittenWithoutAPlantedTree() {
        // FenlatiaApp, which Robolectric creates for each test, plants its tree first.
        Logger.trees = Logger.EMPTY_TREES
        Logger.logWarning("unheard")
        assertTrue(ShadowLog.getLogs().none { it.msg == "unheard" })
    }
}
