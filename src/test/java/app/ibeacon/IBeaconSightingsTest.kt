package app.ibeacon

import android.Manifest
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import app.sighting.manager.UploadCallback
import app.sightings.model.BeaconSighting
import app.sightings.model.Transmitter
import app.storage2.ConfigStore
import app.storage2.PersistenceBackendImpl
import app.visits.VisitDepartHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.ProximityTest
import java.util.Date

/**
 * An iBeacon advertisement's sighting is compressed, buffered and uploaded to the stand-in; the BLE
 * scan (Robolectric's LE scanner) runs while the app listens for Gimbal sightings, whose advertisements are classified,
 * smoothed, resolved, throttled, buffered and uploaded in a batch; a resolved iBeacon out of sight departs.
 */
@RunWith(RobolectricTestRunner::class)
class IBeaconSightingsTest : ProximityTest() {
    private val uuid = "f7826da6-4fa2-4e98-8024-bc5b71e0893e"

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

    /** Server settings as the SDK keeps them (read at its start). */
    private fun settings(apply: ConfigStore.Settings.() -> Unit) {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("com.gimbal.persistence", 0)
        PersistenceBackendImpl(prefs).putObject("Proximity_Settings", ConfigStore.Settings().apply(apply))
    }

    /** The radio: Bluetooth on and location granted (the SDK needs it to scan); its LE scanner. */
    private fun radio() = RuntimeEnvironment.getApplication().let { app ->
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val adapter = app.getSystemService(BluetoothManager::class.java).adapter
        shadowOf(adapter).setEnabled(true)
        shadowOf(adapter.bluetoothLeScanner)
    }

    /** A scan result delivered to the running scan, from the device with that address. */
    private fun scan(radio: org.robolectric.shadows.ShadowBluetoothLeScanner, bytes: ByteArray, rssi: Int, address: String) {
        val device = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager::class.java).adapter.getRemoteDevice(address)
        val result = ScanResult(device, ScanRecord.parseFromBytes(bytes), rssi, System.nanoTime())
        radio.scanCallbacks.forEach { it.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result) }
    }

    /** A Gimbal advertisement: its 128-bit service UUID (little-endian on air) and 9 bytes of Gimbal (0x008C) data. */
    private fun gimbal(id: Int): ByteArray {
        val hex = "960c4f80244c11e2b29900a0c60077ad"
        val service = ByteArray(16) { hex.substring(2 * it, 2 * it + 2).toInt(16).toByte() }.reversedArray()
        return byteArrayOf(2, 1, 6, 17, 7) + service + byteArrayOf(12, -1, -116, 0, 1, 2, 3, 4, 5, 6, 7, 8, id.toByte())
    }

    /** Proximity started for a device registered with [apiKey], a listener registered, which starts the scan. */
    private inner class Listening(apiKey: String) {
        val sdk = startProximity().also { sdk -> sdk.session.setApiKey(apiKey); await { sdk.session.isLoggedIn } }
        val radio = radio()
        val heard = java.util.concurrent.CopyOnWriteArrayList<Transmitter>()
        val listener = UploadCallback { _, transmitter -> heard.add(transmitter) }.also { sdk.sightingProcessor.queue.register(it) }
    }

    @Test
    fun gimbalSightingsAreResolvedThrottledAndUploadedInOneBatchWhileTheAppListens() {
        settings { sightingUploadIntervalMillis = 3000L; transmitterThrottleMillis = 60000L }
        val app = Listening("beacon-key-2")
        assertEquals(1, app.radio.scanCallbacks.size)

        scan(app.radio, gimbal(1), -60, "00:11:22:33:44:01")
        scan(app.radio, gimbal(1), -61, "00:11:22:33:44:01")
        scan(app.radio, gimbal(2), -70, "00:11:22:33:44:02")
        await { backend.proximity.gimbalBatches.get() == 1 && app.heard.size == 2 }
        assertEquals(listOf("8C00010203040506070801", "8C00010203040506070802"), app.heard.map { it.identifier })
        val sent = backend.proximity.gimbalSightings
        assertEquals(2, sent.size)
        assertEquals(app.heard.map { it.identifier }, sent.map { it.get("identifier").asString })
        assertEquals(listOf(-60, -70), sent.map { it.get("sequence").asInt })
        assertEquals("960C4F80-244C-11E2-B299-00A0C60077AD", sent[0].get("ownerId").asString)
        assertEquals(backend.proximity.devices("beacon-key-2").single().userId, sent[0].get("receiverUuid").asString)

        app.sdk.sightingProcessor.queue.unregister(app.listener)
        assertTrue(app.radio.scanCallbacks.isEmpty())
    }

    @Test
    fun aTruncatedAdvertisementIsNeitherHeardNorUploaded() {
        settings { sightingUploadIntervalMillis = 1000L }
        val app = Listening("beacon-key-3")

        // Its last structure claims more bytes than it has: not a Gimbal packet, nor an iBeacon.
        scan(app.radio, gimbal(1).copyOf(30), -60, "00:11:22:33:44:01")
        scan(app.radio, gimbal(2), -60, "00:11:22:33:44:02")
        await { backend.proximity.gimbalSightings.size == 1 }
        assertEquals(listOf("8C00010203040506070802"), app.heard.map { it.identifier })
        assertEquals("8C00010203040506070802", backend.proximity.gimbalSightings.single().get("identifier").asString)
    }

    /** A Gimbal beacon on the short service id 0xFEFD is no Gimbal UUID's: the server resolves it (RemoteResolver), or knows it not. */
    @Test
    fun aBeaconUnknownHereIsResolvedByTheServerAndOneItDoesNotKnowIsDropped() {
        settings { sightingUploadIntervalMillis = 1000L }
        val app = Listening("beacon-key-5")

        // Service data: the service id, the beacon's 3-byte id, temperature (+70) and battery (top two bits).
        fun fefd(id: Int) = byteArrayOf(2, 1, 6, 3, 3, -3, -2, 8, 0x16, -3, -2, 0, 0, id.toByte(), 90, -64)
        scan(app.radio, fefd(0xEE), -60, "00:11:22:33:44:0E")
        scan(app.radio, fefd(1), -60, "00:11:22:33:44:01")
        // Both sightings are uploaded as sighted; only the one the server resolved reaches the listener.
        await { backend.proximity.gimbalBatches.get() == 1 && app.heard.isNotEmpty() }
        assertEquals(listOf("000001"), app.heard.map { it.identifier })
    }

    @Test
    fun aResolvedIBeaconOutOfSightDepartsAfterItsTimeout() {
        settings { timeout = 1000L; allowedUuids = listOf(uuid) }
        val sdk = startProximity()
        sdk.session.setApiKey("beacon-key-4")
        await { sdk.session.isLoggedIn }
        val radio = radio()
        val departed = java.util.concurrent.CopyOnWriteArrayList<BeaconSighting>()
        sdk.visitDepartHandler.listeners.add(VisitDepartHandler.Listener { departed.add(it) })
        sdk.beaconScanner.start()

        // The stand-in's iBeacon in store s1 (major 1, minor 1), seen once.
        scan(radio, advertisement(1, 1), -65, "00:11:22:33:44:10")
        await { departed.size == 1 }
        assertEquals("s1", departed.single().beacon.id)
        assertEquals("Center City", departed.single().beacon.name)
        assertTrue(System.currentTimeMillis() - departed.single().lastSeen > 1000)
        sdk.beaconScanner.stop()
        assertTrue(radio.scanCallbacks.isEmpty())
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
