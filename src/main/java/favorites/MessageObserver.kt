/*
 * Shows the fragment's empty state whenever a non-empty message arrives; null or empty messages do
 * nothing.
 */
package favorites

import androidx.lifecycle.Observer
import com.fenlatia.android.ui.navigation.favorite.FavoritesFragment

class MessageObserver(private val fragment: FavoritesFragment) : Observer<String?> {
    override fun onChanged(message: String?) {
        if (!message.isNullOrEmpty()) fragment.showEmptyState()
    }
}
