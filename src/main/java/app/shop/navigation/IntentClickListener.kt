package app.shop.navigation

import android.content.Intent
import android.view.View
import com.fenlatia.android.ui.navigation.shop.DealsTabFragment

/**
 * Starts the given intent from the deals tab when clicked, if there is one.
 */
class IntentClickListener(
    private val fragment: DealsTabFragment,
    private val intent: Intent?,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // With a null intent the click does nothing.
        intent?.let { fragment.startActivity(it) }
    }
}
