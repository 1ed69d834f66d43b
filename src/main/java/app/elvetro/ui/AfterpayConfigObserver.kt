/*
 * Applies an observed Afterpay config to the Afterpay SDK with a US locale, then marks the launch
 * view model's Afterpay data as retrieved.
 */
package app.elvetro.ui

import androidx.lifecycle.Observer
import com.afterpay.android.Afterpay
import com.fenlatia.android.api.models.AfterpayConfig
import com.fenlatia.android.ui.LaunchActivity
import java.util.Locale

class AfterpayConfigObserver<T>(
    private val activity: LaunchActivity
) : Observer<T> {

    /**
     * A null value skips configuration but still sets the retrieved flag; a non-null value of
     * another type fails the cast.
     */
    override fun onChanged(o: T) {
        (o as AfterpayConfig?)?.apply {
            Afterpay.setConfiguration(minimumAmount, maximumAmount, currency, Locale.US)
        }
        activity.launchViewModel.afterpayRetrievedLiveData.value = true
    }
}
