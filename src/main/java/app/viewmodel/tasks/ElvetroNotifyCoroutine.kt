package app.viewmodel.tasks

import com.fenlatia.android.api.models.ElvetroArrivedRequest
import com.fenlatia.android.models.ElvetroNotified
import com.fenlatia.android.models.ElvetroState
import com.fenlatia.android.models.ElvetroVehicle
import com.fenlatia.android.viewmodels.MainViewModel
import kotlinx.coroutines.CoroutineScope
import logging.Logger

class ElvetroNotifyCoroutine(
    private val scope: CoroutineScope,
    val viewModel: MainViewModel,
    private val vehicle: ElvetroVehicle,
    private val storeId: String,
    private val vehicleId: String,
    private val elvetroKey: String
) {
    fun run() {
        // The body carries only the car type, colour and make plus the store id. The vehicle id
        // and elvetro key are passed separately.
        val requestBody =
            ElvetroArrivedRequest(vehicle.carType, vehicle.carColor, vehicle.carMake, storeId)
        viewModel.customerProvider.notifyElvetroArrival(
            vehicleId, elvetroKey, requestBody
        ).success {
            // The state becomes CONFIRMED before the success flag is posted.
            viewModel.updateElvetroState(
                elvetroKey,
                storeId,
                ElvetroState.CONFIRMED
            )
            viewModel.elvetroNotified.postValue(ElvetroNotified.SUCCESSFUL)
        }.fail { error ->
            viewModel.updateElvetroState(elvetroKey, storeId, ElvetroState.IN_TRANSIT)
            // On failure the state reverts to IN_TRANSIT and elvetroNotified is not posted.
            Logger.logError(error, "Failed to notify")
        }
    }

}
