package favorites

import android.content.Intent
import com.fenlatia.android.ui.navigation.favorite.FavoritesFragment
import kotlin.jvm.internal.Lambda

/**
 * Hands the link made for the hearts list to the system share sheet.
 */
class ShareClickListener(private val fragment: FavoritesFragment) : Lambda<Unit>(1), (String?) -> Unit {
    override fun invoke(url: String?) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, url)
        }
        fragment.startActivity(Intent.createChooser(intent, null))
    }
}
