/*
 * Two session states whose lowercase names double as their strings.
 */
package com.fenlatia.android.api.models

enum class AuthState {
  guest,
  registered
}
