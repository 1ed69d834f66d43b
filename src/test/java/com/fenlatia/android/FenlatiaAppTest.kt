package com.fenlatia.android

import app.customer.ConfigSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FenlatiaAppTest {

    @Test
    fun anSfmcAccessTokenNotOf24CharactersStopsTheStart() {
        val app = RuntimeEnvironment.getApplication() as FenlatiaApp
        // The app keeps a config that is already set, so its next start checks this one.
        ConfigSource.fenlatiaConfig.sfmcAccessToken = "token-of-23-characters!"

        val error = assertThrows(IllegalArgumentException::class.java) { app.onCreate() }
        assertEquals("The accessToken must be 24 characters.", error.message)
    }
}
