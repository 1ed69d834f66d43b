/*
 * Click listener that hands its fixed Kid to an optional callback; a null callback ignores clicks.
 */
package app.account.menu

import android.view.View
import com.fenlatia.android.api.models.Kid

class KidClickListener(
    private val listener: ((model: Kid) -> Unit)?,
    private val kid: Kid
) : View.OnClickListener {
    override fun onClick(v: View) {
        listener?.invoke(kid)
    }

}
