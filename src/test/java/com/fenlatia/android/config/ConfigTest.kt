package com.fenlatia.android.config

import app.customer.ConfigSource
import com.fenlatia.android.api.models.FenlatiaConfig
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConfigTest {

    @Test
    fun assetConfigGivesTheUrlsAndTextsOfTheFile() {
        val context = RuntimeEnvironment.getApplication()
        val file = LocalConfigProvider.getLocalConfig(context)
        // The same file is read twice: as a JSONObject for the expected values and, through
        // toString, as a LocalConfig for the mapping.
        val local = Gson().fromJson(file.toString(), LocalConfig::class.java)

        ConfigSource.fenlatiaConfig = FenlatiaConfig(context.resources).mapFromLocalConfig(local)

        val config = ConfigSource.instance.fetchConfig()
        assertEquals(file.getString("baseOcapiURL") + "/" + file.getString("ocapiVersion"), config.baseOcapiUrl)
        assertEquals(file.getString("baseNinjaAPIUrl"), config.baseNinjaUrl)
        assertEquals(file.getString("remoteConfigUrl"), config.remoteConfigUrl)
        assertEquals(file.getString("onboardingOffer"), config.onboardingOffer)
        assertEquals(file.getJSONArray("topSearches").getString(0), config.topSearches!!.first())
    }
}
