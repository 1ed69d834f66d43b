package app.ibeacon

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sdk.core.InitRunnable
import sdk.core.MarketingCloudConfig
import sdk.core.app.SdkConfig
import sdk.core.e
import testing.AppTest
import java.util.Date

/** Issue 19 job 3 (part): an iBeacon advertisement's sighting is compressed, buffered and uploaded to the stand-in. */
@RunWith(RobolectricTestRunner::class)
class IBeaconSightingsTest : AppTest() {
    private val uuid = "f7826da6-4fa2-4e98-8024-bc5b71e0893e"

    /** The marketing-cloud SDK's init, with the config FenlatiaApp passes but proximity turned on. */
    private fun startProximity(): SdkConfig {
        await { e.g() }
        val c = e.u.a as MarketingCloudConfig
        InitRunnable(RuntimeEnvironment.getApplication(), MarketingCloudConfig(c.applicationId, c.accessToken, c.senderId,
            c.marketingCloudServerUrl, c.mid, c.analyticsEnabled, c.geofencingEnabled, c.inboxEnabled, c.piAnalyticsEnabled, true,
            false, false, false, c.notificationCustomizationOptions, null, c.appPackageName, c.appVersionName,
            c.predictiveIntelligenceServerUrl), null).run()
        return SdkConfig.getInstance()
    }

    /** An iBeacon advertisement as a scan delivers it: Apple's company id at 5-6, then uuid, major, minor, power. */
    private fun advertisement(major: Int, minor: Int): ByteArray {
        val hex = uuid.replace("-", "")
        val uuidBytes = ByteArray(16) { hex.substring(2 * it, 2 * it + 2).toInt(16).toByte() }
        return byteArrayOf(2, 1, 6, 26, -1, 0x4C, 0x00, 0x02, 0x15) + uuidBytes +
            byteArrayOf((major shr 8).toByte(), major.toByte(), (minor shr 8).toByte(), minor.toByte(), -59)
    }

    private fun sighting(bytes: ByteArray): IBeaconSighting {
        val ad = IBeaconAdvertisement(bytes)
        return IBeaconSighting().apply {
            this.uuid = ad.uuid.toString(); major = ad.major; minor = ad.minor; measuredPower = ad.measuredPower; sightedAt = Date()
        }
    }

    @Test
    fun aSightingIsUploadedOnceAndARepeatWithinTheCompressionWindowIsNot() {
        val sdk = startProximity()
        sdk.session.setApiKey("beacon-key-1")
        await { sdk.session.isLoggedIn }
        val manager = sdk.sightingsManager
        manager.executor.execute(SightingSaveTask(manager, sighting(advertisement(258, 3))))
        await { backend.proximity.ibeaconSightings.size == 1 && manager.queue.size() == 0 }
        val sent = backend.proximity.ibeaconSightings.single()
        assertEquals(uuid, sent.get("uuid").asString)
        assertEquals(258, sent.get("major").asInt)
        assertEquals(3, sent.get("minor").asInt)
        assertEquals(197, sent.get("measuredPower").asInt)
        assertEquals(backend.proximity.devices("beacon-key-1").single().userId, sent.get("userId").asString)

        // The same beacon again at once is compressed: it is neither buffered nor sent.
        manager.executor.execute(SightingSaveTask(manager, sighting(advertisement(258, 3))))
        await { manager.executor.submit {}.get().let { true } }
        assertEquals(0, manager.queue.size())
        assertEquals(1, backend.proximity.ibeaconSightings.size)
    }
}
