/*
 * A ValueCallback<Boolean> under its own interface name, adding no members.
 */
package app.cart.rewards.ui

import android.webkit.ValueCallback

interface BooleanValueCallback : ValueCallback<Boolean>
