/*
 * Implements Preferences over a SharedPreferences instance, storing objects as Gson JSON strings
 * and writing each change with commit.
 */
package app.storage

import android.content.SharedPreferences

import com.google.gson.Gson

import kotlin.reflect.KClass

class EncryptedPreferences constructor(
        private var encryptedPreferences: SharedPreferences,
        private val gson: Gson
) : Preferences {

    /**
     * The platform may return null for a stored string, so the default is applied again.
     */
    override fun getString(key: String, defaultValue: String): String = encryptedPreferences.getString(key, defaultValue) ?: defaultValue

    override fun getBoolean(key: String?): Boolean = encryptedPreferences.getBoolean(key, false)

    override fun getInt(key: String?): Int = encryptedPreferences.getInt(key, 0)

    override fun putString(key: String, value: String) {
        // commit writes synchronously and its success result is ignored.
        edit().putString(key, value).commit()
    }

    override fun putBoolean(key: String?, value: Boolean) {
        edit().putBoolean(key, value).commit()
    }

    override fun putInt(key: String?, value: Int) {
        edit().putInt(key, value).commit()
    }

    /**
     * If no string is stored under the key, fromJson gets null and returns null, so callers fall
     * back to their own defaults.
     */
    override fun <T : Any> getObject(key: String, kClass: KClass<T>): T? = gson.fromJson(encryptedPreferences.getString(key, null), kClass.java)

    override fun <T> putObject(key: String, value: T) {
        // The value is serialized with Gson and stored as a plain string, so getString on the same
        // key returns the raw JSON.
        encryptedPreferences.edit().putString(key, gson.toJson(value)).commit()
    }

    fun edit(): SharedPreferences.Editor = encryptedPreferences.edit()
}
