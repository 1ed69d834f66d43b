/*
 * Click listener that pops the favorites fragment's navigation back stack, returning to the
 * previous destination.
 */
package favorites

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fenlatia.android.ui.navigation.favorite.FavoritesFragment

class BackClickListener(private val fragment: FavoritesFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.findNavController().popBackStack()
    }
}
