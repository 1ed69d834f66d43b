/*
 * Dismisses the pickup sheet first and then passes the chosen vehicle to the callback.
 */
package app.ui.elvetro

import com.fenlatia.android.models.ElvetroVehicle

class VehicleSelectAction(
    private val sheet: ElvetroPickupSheet,
    private val onVehicleChosen: (ElvetroVehicle) -> Unit
) : Function1<ElvetroVehicle, Unit> {
    override fun invoke(vehicle: ElvetroVehicle) {
        sheet.dismiss()
        onVehicleChosen(vehicle)
    }
}
