/*
 * Passes the shared hearts list id from each response to the fragment's share view. A null
 * response or a null or empty id is dropped before logging, so the share view keeps whatever id it
 * had before.
 */
package favorites

import androidx.lifecycle.Observer
import com.fenlatia.android.api.models.SharedHeartsListResponse
import com.fenlatia.android.ui.navigation.favorite.FavoritesFragment
import logging.Logger

class HeartListIdObserver(private val fragment: FavoritesFragment) :
    Observer<SharedHeartsListResponse?> {
    override fun onChanged(response: SharedHeartsListResponse?) {
        if (response == null || response.heartListId.isNullOrEmpty()) return
        Logger.logInfo("Favorites | retrieved hearts list id: ${response.heartListId}")
        fragment.binding.shareView.setHeartListId(response.heartListId)
    }
}
