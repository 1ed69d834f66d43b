package app.util

import app.storage.Preferences

/** The stored string, or "" when the key is missing. */
fun Preferences.getStringNotNull(key: String): String = getString(key, "")
