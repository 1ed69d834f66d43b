/*
 * Loads the bundled configuration by passing the fixed ConfigFilename to ConfigProvider and
 * returning the parsed JSONObject.
 */
package com.fenlatia.android.config

import android.content.Context
import org.json.JSONObject

class LocalConfigProvider {

    companion object {
        fun getLocalConfig(context: Context): JSONObject =
            ConfigProvider.getLocalConfig(context, ConfigFilename)
    }
}
