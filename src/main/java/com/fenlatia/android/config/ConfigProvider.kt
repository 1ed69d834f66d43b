/*
 * Loads a named asset file as UTF-8 text and parses it into a JSONObject.
 */
package com.fenlatia.android.config

import android.content.Context
import org.json.JSONObject
import java.nio.charset.Charset

open class ConfigProvider {

    companion object {
        fun getLocalConfig(context: Context, configFilename: String): JSONObject {
            // Opening fails with an IOException if no asset has this name.
            val inputStream = context.assets.open(configFilename)
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            // JSONObject throws JSONException if the text is not a valid JSON object.
            return JSONObject(String(buffer, Charset.forName("UTF-8")))
        }
    }
}
