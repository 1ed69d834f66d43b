package favorites

import androidx.lifecycle.Observer
import com.fenlatia.android.ui.navigation.favorite.FavoritesFragment

class LoadingStateObserver(private val fragment: FavoritesFragment) : Observer<Boolean> {
    override fun onChanged(isLoading: Boolean) {
        val show = isLoading
        // The adapter footer and the span lookup's full-width flag always follow the same value.
        fragment.adapter.showFooter = show
        fragment.spanSizeLookup.fullWidth = show
    }
}
