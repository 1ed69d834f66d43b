/*
 * On tap, starts map navigation to the order's store using the intent from MapIntents, or shows a
 * temporary error alert when no intent is returned.
 */
package app.account.navigation

import android.view.View
import app.address2.MapIntents
import n.a.a.a.a.a.toast.AlertBuilder
import n.a.a.a.a.a.toast.AlertView
import com.fenlatia.android.R
import com.fenlatia.android.models.OrderDetailsModel
import com.fenlatia.android.ui.navigation.account.OrderDetailsFragment
import java.lang.ref.WeakReference

class MapDirectionsClickListener(
    private val model: OrderDetailsModel,
    private val fragment: OrderDetailsFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        // A missing store or coordinate falls back to 0.0, so navigation is still attempted,
        // toward latitude 0 and longitude 0, rather than skipped.
        val lat = model.store?.latitude?.toDouble() ?: 0.0
        val lon = model.store?.longitude?.toDouble() ?: 0.0
        val intent = MapIntents.navigationIntent(lat, lon)
        if (intent != null) {
            fragment.startActivity(intent)
        } else {
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when the tap arrives.
            val activity = fragment.requireActivity()
            AlertBuilder().apply {
                activityRef = WeakReference(activity)
                alertView = AlertView(activity, R.layout.error_alert)
                setText("Maps are unavailable at this time. Please try again later.")
                setDuration(3000)
                show()
            }
        }
    }
}
