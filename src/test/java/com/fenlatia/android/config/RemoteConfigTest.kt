package com.fenlatia.android.config

import app.customer.ConfigSource
import com.fenlatia.android.api.models.VersionUpgradeRequirement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppTest

@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest : AppTest() {

    @Test
    fun remoteUpdateIsTheCurrentConfig() {
        val config = ConfigSource.instance.fetchConfig()
        assertEquals(listOf("tops", "pajamas", "dresses", "sneakers"), config.topSearches)
        assertFalse(config.dynamicURLs.isUninitialized)
        // 5.0.0 gets Required while 6.0.0 gets only Suggested, so the two rules divide between
        // those versions.
        assertEquals(VersionUpgradeRequirement.Required, config.upgradeRequirement("5.0.0"))
        assertEquals(VersionUpgradeRequirement.Suggested, config.upgradeRequirement("6.0.0"))
        assertEquals("http://127.0.0.1:8765/v1/cart", config.dynamicURLs.cartGet)
    }
}
