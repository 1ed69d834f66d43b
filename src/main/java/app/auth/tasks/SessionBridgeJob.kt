package app.auth.tasks

import com.fenlatia.android.viewmodels.auth.SessionBridgeViewModel
import nl.komponents.kovenant.then

/**
 * Fetches the session bridge and posts it to the view model; failures are ignored.
 */
class SessionBridgeJob(
    private val viewModel: SessionBridgeViewModel,
) {
    fun run() {
        // Only a successful result is posted; on failure the live data keeps its previous value.
        viewModel.sessionBridgeProvider.getSessionBridge()
            .then { viewModel.sessionBridge.postValue(it) }.fail {}
    }
}
