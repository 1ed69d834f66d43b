/*
 * Declares one back-press callback that reports its outcome as a Boolean.
 */
package app.elvetro.ui

interface BackPressHandler {
    fun onBackPressed(): Boolean
}
