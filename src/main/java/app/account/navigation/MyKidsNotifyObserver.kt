/*
 * Turns a success flag and an optional message into a popup config that cannot be dismissed, then
 * hands it to the fragment.
 */
package app.account.navigation

import androidx.lifecycle.Observer
import app.popup.NotifyConfig
import com.fenlatia.android.ui.common.popup.NotifyType
import com.fenlatia.android.ui.navigation.account.MyKidsFragment

// Shows a success or error popup with the given message.
class MyKidsNotifyObserver(
    private val fragment: MyKidsFragment
) : Observer<Pair<Boolean, String?>> {
    override fun onChanged(value: Pair<Boolean, String?>) {
        val builder = NotifyConfig(dismissible = false)
        // A true first value picks the success alert and a false one the error alert. A null
        // message is passed on as is.
        if (value.first) {
            builder.type = NotifyType.ALERT_SUCCESS
        } else {
            builder.type = NotifyType.ALERT_ERROR
        }
        val message = value.second
        builder.message = message
        fragment.showPopup(builder)
    }
}
