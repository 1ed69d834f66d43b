/*
 * On a selected colour, writes it into the fragment's vehicle and then refreshes the next button;
 * a deselection changes nothing.
 */
package app.elvetro

import kotlin.jvm.internal.Lambda

class ColorSelectionHandler(private val fragment: ElvetroVehicleFragment) :
    Lambda<Unit>(2), (String, Boolean) -> Unit {
    override fun invoke(carColor: String, selected: Boolean) {
        if (selected) {
            fragment.elvetroVehicle.carColor = carColor
            fragment.updateNextButton()
        }
    }

}
