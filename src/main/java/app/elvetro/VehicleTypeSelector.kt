/*
 * When a vehicle model is selected, copies its car type onto the fragment's vehicle and refreshes
 * the next button; a deselection is ignored.
 */
package app.elvetro

import com.fenlatia.android.models.Vehicle
import kotlin.jvm.internal.Lambda

class VehicleTypeSelector(private val fragment: ElvetroVehicleFragment) :
    Lambda<Unit>(2), (Vehicle, Boolean) -> Unit {
    override fun invoke(model: Vehicle, selected: Boolean) {
        if (selected) {
            fragment.elvetroVehicle.carType = model.carType
            fragment.updateNextButton()
        }
    }

}
