/*
 * Key-value store contract: strings, booleans, ints and objects serialized as strings; a missing
 * string reads as the given default, which is empty unless set.
 */
package app.storage

import kotlin.reflect.KClass

interface Preferences {
    fun getString(key: String, defaultValue: String = ""): String
    fun getBoolean(key: String?): Boolean
    fun getInt(key: String?): Int

    fun putString(key: String, value: String)
    fun putBoolean(key: String?, value: Boolean)
    fun putInt(key: String?, value: Int)

    fun <T : Any> getObject(key: String, kClass: KClass<T>): T?
    fun <T> putObject(key: String, value: T)
}
