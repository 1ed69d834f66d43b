package app.elvetro.ui

import app.geofence.GeofenceManager
import com.adobe.marketing.mobile.MobileCore
import com.fenlatia.android.models.ElvetroState
import com.fenlatia.android.models.ElvetroVehicle
import com.fenlatia.android.models.OrderHistoryItemView
import com.fenlatia.android.ui.common.popup.dialog.elvetro.ElvetroConfirmedDialog
import java.lang.ref.WeakReference

class ElvetroVehicleSelectedHandler(
    private val fragment: ElvetroFragment,
    private val item: OrderHistoryItemView
) : (ElvetroVehicle) -> Unit {

    override fun invoke(vehicle: ElvetroVehicle) {
        // Throws if the fragment has no base view model.
        fragment.baseViewModel!!.apply {
            // The car make is stored under the "elvetro.car_model" key.
            val contextData = HashMap(mapOf(
                "elvetro.car_color" to vehicle.carColor,
                "elvetro.car_type" to vehicle.carType,
                "elvetro.car_model" to vehicle.carMake,
                "&&events" to "event55"
            ))
            // App identity keys join the car and event keys in the one map sent with the action.
            contextData.putAll(mapOf(
                "app.name" to "org.example.shopapp",
                "app.version" to "6.9.0"
            ))
            MobileCore.trackAction("elvetro_car_selection", contextData)

            // A missing store id or phone number is stored as an empty string.
            fragment.addOrUpdateSession(
                item.orderId,
                item.storeItemView?.id ?: "",
                item.storeItemView?.phoneNumber ?: "",
                ElvetroState.IN_TRANSIT,
                vehicle
            )

            // The fragment is held here only through a WeakReference.
            GeofenceManager.ensureLocationPermissions(
                item,
                fragment.permissionResultCallback,
                WeakReference(fragment),
                true)

            ElvetroConfirmedDialog.create(
                fragment.hereHeaderText,
                fragment.hereDescriptionText,
                fragment.hereActionText,
                fragment.orderDetailsText,
                ElvetroConfirmedDialog.ElvetroConfirmedState.IM_HERE).apply {
                // The qualified this names the handler, since plain this is the dialog inside
                // apply.
                listener = ElvetroConfirmedListener(
                    this@ElvetroVehicleSelectedHandler.fragment,
                    this@ElvetroVehicleSelectedHandler.item)
                storeItem = this@ElvetroVehicleSelectedHandler.item.storeItemView
            }.show(
                this@ElvetroVehicleSelectedHandler.fragment.childFragmentManager,
                "ImHereDialogTag")
        }
    }
}
