/*
 * Builds the pages of a ViewPager2 from a list of ElvetroFragmentsModel entries, with one
 * ElvetroVehicleFragment per entry. The page count follows models. createFragment copies the
 * fields of the entry at the requested position onto a new fragment. The first page is set up as a
 * vehicle picker and every later page as an in-store order summary.
 */
package app.search.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.elvetro.ElvetroVehicleFragment
import com.fenlatia.android.models.ElvetroVehicle
import com.fenlatia.android.ui.navigation.home.ElvetroType

class ElvetroFragmentAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    var models = mutableListOf<ElvetroFragmentsModel>()

    override fun getItemCount(): Int {
        return models.size
    }

    override fun createFragment(position: Int): Fragment {
    // Only position 0 becomes the Vehicles page; with three models, positions 1 and 2 both become
    // InStore pages filled from their own entries.
    val fragment = when (position) {
        0 -> ElvetroVehicleFragment().apply {
            elvetroType = ElvetroType.Vehicles
            title = models[position].title
            description = models[position].description
            colorLabel = models[position].colorCarouselTitle
            vehicleLabel = models[position].vehicleCarouselTitle
            // The WeakReference itself is handed over, so the callback works only while something
            // else keeps the lambda reachable.
            onVehicleSelected = models[position].onNextClicked
            // A missing vehicle is replaced by a default ElvetroVehicle, so the page always
            // receives one.
            elvetroVehicle = models[position].elvetroVehicle ?: ElvetroVehicle()
            fullScreen = models[position].showBottomNavDrawerView
        }
        else -> ElvetroVehicleFragment().apply {
            elvetroType = ElvetroType.InStore
            title = models[position].title
            imageUrl = models[position].imageUrl
            description = models[position].description
            pickupPersonName = models[position].pickupPerson
            pickupPersonLabel = models[position].pickupPersonLabel
            orderNumberLabel = models[position].orderNumberLabel
            orderNumber = models[position].orderNumber
            orderDate = models[position].orderDate
            orderDateLabel = models[position].orderDateLabel
            orderDetails = models[position].orderDetails
            items = models[position].orderItems
            onDoneCallback = models[position].onDetailsClicked
            fullScreen = models[position].showBottomNavDrawerView
        }
    }
    return fragment
}
}
