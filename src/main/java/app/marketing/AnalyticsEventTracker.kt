/*
 * Passes its stored event name, which may be null, to sdk.n.i when a is called.
 */
package app.marketing

import sdk.core.e

class AnalyticsEventTracker(private val eventName: String?) : e.b {
    override fun a(sdk: e) {
        sdk.n.i(eventName)
    }
}
