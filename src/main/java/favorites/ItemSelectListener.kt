/*
 * Callback that forwards a selected item's notify configuration to the favorites fragment, which
 * shows it as a popup.
 */
package favorites

import app.popup.NotifyConfig
import com.fenlatia.android.ui.navigation.favorite.FavoritesFragment
import kotlin.jvm.internal.Lambda

class ItemSelectListener(private val fragment: FavoritesFragment) : Lambda<Unit>(1), (NotifyConfig) -> Unit {
    override fun invoke(config: NotifyConfig) {
        fragment.showPopup(config)
    }
}
