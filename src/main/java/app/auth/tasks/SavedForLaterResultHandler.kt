/*
 * Posts each SavedForLaterResponse it is invoked with to the holder's savedForLaterResult.
 */
package app.auth.tasks

import com.fenlatia.android.api.models.SavedForLaterResponse
import com.fenlatia.android.viewmodels.auth.CustomerViewModel

class SavedForLaterResultHandler(
    private val holder: CustomerViewModel
) : (SavedForLaterResponse) -> Unit {
    override fun invoke(response: SavedForLaterResponse) {
        holder.savedForLaterResult.postValue(response)
    }
}
