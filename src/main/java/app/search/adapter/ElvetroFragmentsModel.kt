/*
 * Holds everything one pager page needs: the vehicle page reads the carousel titles, the vehicle
 * and onNextClicked, while the in-store page reads the order and pickup fields. Callbacks are held
 * weakly, so a page does not keep its caller's lambda alive.
 */
package app.search.adapter

import com.fenlatia.android.models.ElvetroVehicle
import com.fenlatia.android.models.ItemView
import java.lang.ref.WeakReference

data class ElvetroFragmentsModel(
    val title: String,
    val description: String,
    var imageUrl: String? = null,
    var orderDate: String? = null,
    val colorCarouselTitle: String,
    var orderNumber: String? = null,
    val vehicleCarouselTitle: String,
    var pickupPerson: String? = null,
    var orderDetails: String? = null,
    var orderDateLabel: String? = null,
    var orderNumberLabel: String? = null,
    var pickupPersonLabel: String? = null,
    var orderItems: List<ItemView> = emptyList(),
    var elvetroVehicle: ElvetroVehicle? = null,
    val onDetailsClicked: WeakReference<()->Unit>?,
    val onNextClicked: WeakReference<(ElvetroVehicle)->Unit>?,
    var showBottomNavDrawerView: Boolean = false
)
