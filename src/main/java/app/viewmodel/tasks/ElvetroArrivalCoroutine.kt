/*
 * Reports the customer's arrival for an order: the vehicle details and the session id go into an
 * arrival request, which is sent with the signed-in customer id. Success marks the session for the
 * order and store CONFIRMED and posts SUCCESSFUL. Failure sets that session to IN_TRANSIT, posts
 * an error message, then posts FAILED.
 */
package app.viewmodel.tasks

import app.customer.ConfigSource
import com.fenlatia.android.api.models.ElvetroArrivedRequest
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.models.ElvetroNotified
import com.fenlatia.android.models.ElvetroState
import com.fenlatia.android.models.ElvetroVehicle
import com.fenlatia.android.viewmodels.BaseViewModel

suspend fun BaseViewModel.elvetroArrivalCoroutine(
    vehicle: ElvetroVehicle,
    sessionId: String,
    storeId: String,
    orderId: String,
    customerName: String
) {
    val request = ElvetroArrivedRequest(
        vehicleType = vehicle.carType,
        vehicleColor = vehicle.carColor,
        vehicleMake = vehicle.carMake,
        qrCode = sessionId
    )

    (customerProvider.notifyElvetroArrival(sessionManager.getCustomerId(), orderId, request))
        .success {
            BaseViewModel.updateSessionState(this, orderId, storeId, ElvetroState.CONFIRMED)

            elvetroNotifiedLiveData.postValue(ElvetroNotified.SUCCESSFUL)
        }
        .fail {

            BaseViewModel.updateSessionState(this, orderId, storeId, ElvetroState.IN_TRANSIT)

            // Any format placeholder in the configured error text receives the customer name.
            messageLiveData.postValue(
                ConfigSource.instance.fetchConfig()
                    .getText(DynamicTextKey.Screen_Elvetro_arrivalErrorBodyText)
                    .format(customerName)
            )
            elvetroNotifiedLiveData.postValue(ElvetroNotified.FAILED)
        }
}
