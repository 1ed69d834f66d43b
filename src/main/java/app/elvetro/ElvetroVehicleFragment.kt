/*
 * Shows a pickup screen in one of two modes chosen by elvetroType: InStore displays order details
 * and an item count badge, while Vehicles lets the user type a car make and pick a vehicle type
 * and color. Callers set the public fields, elvetroVehicle and the weak callbacks before the view
 * is created, because onCreateView reads them once to fill the layout. In Vehicles mode, the text
 * watcher and both adapters write edits straight into elvetroVehicle and call updateNextButton.
 * The next button then hands that same object back through onVehicleSelected.
 */
package app.elvetro

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.elvetro.ui.BaseNavigationFragment
import app.di.ViewModelComponent
import app.search.adapter.ElvetroSelectorAdapter
import app.ui.binding.ElvetroBinding
import app.util.adjustSystemUiVisibility
import app.util.dismissKeyboard
import app.util.formatDate
import app.util.loadImage
import app.util.showOrGone
import app.util.showOrInvisible
import com.fenlatia.android.models.ElvetroVehicle
import com.fenlatia.android.models.Vehicle
import com.fenlatia.android.models.VehicleColors
import com.fenlatia.android.models.ItemView
import com.fenlatia.android.ui.navigation.home.ElvetroType
import java.lang.ref.WeakReference
import logging.Logger
import analytics.core.PageContext

class ElvetroVehicleFragment: BaseNavigationFragment() {

    private lateinit var binding: ElvetroBinding

    /**
     * These adapters outlive individual views: they are built only the first time a view is
     * created, so later views reuse the same instances and their selection state.
     */
    private lateinit var vehiclesAdapter: ElvetroSelectorAdapter
    private lateinit var colorsAdapter: ElvetroSelectorAdapter

    var fullScreen: Boolean = false
    var title: String = ""
    var colorLabel: String = ""
    var vehicleLabel: String = ""
    var description: String = ""
    var pickupPersonLabel: String? = null
    var pickupPersonName: String? = null
    var orderNumberLabel: String? = null
    var orderNumber: String? = null
    var orderDateLabel: String? = null
    var orderDate: String? = null
    var orderDetails: String? = null
    var items: List<ItemView> = emptyList()
    var imageUrl: String? = null
    var elvetroType: ElvetroType = ElvetroType.InStore

    override fun getPageContext(): PageContext? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The factory and base view model are assigned before super.onCreate so they are already
        // set when the base class's onCreate runs.
        val component = getViewModelComponent()
        modelFactory = component.viewModelFactory()
        baseViewModel = component.newBaseViewModel()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ElvetroBinding.inflate(inflater, container, false)
        // Texts are copied from the fields once here, so changing a field after the view exists
        // does not update the screen.
        binding.headerTitle.text = title
        binding.description.text = description
        binding.pickupPerson.text = pickupPersonLabel
        binding.orderNumber.text = orderNumberLabel
        binding.orderDate.text = orderDateLabel
        binding.orderDetails.text = orderDetails
        binding.vehicleLabel.text = vehicleLabel
        binding.colorLabel.text = colorLabel
        // Missing values show "--", and the order date is only formatted when it is present.
        binding.pickupPersonValue.text = pickupPersonName ?: "--"
        binding.orderNumberValue.text = orderNumber ?: "--"
        binding.orderDateValue.text = orderDate?.let { it.formatDate(true, true) } ?: "--"
        binding.imgHeader.loadImage(imageUrl)

        // Vehicle selection widgets appear only for Vehicles, while the underline, badge and order
        // views appear only for InStore.
        binding.nextButton.showOrGone(elvetroType == ElvetroType.Vehicles)
        binding.colorLabel.showOrInvisible(elvetroType == ElvetroType.Vehicles)
        binding.vehicleLabel.showOrInvisible(elvetroType == ElvetroType.Vehicles)
        binding.colorsCarousel.showOrGone(elvetroType == ElvetroType.Vehicles)
        binding.vehicleCarousel.showOrGone(elvetroType == ElvetroType.Vehicles)
        binding.inputMakeModelLayout.showOrGone(elvetroType == ElvetroType.Vehicles)
        binding.underline.showOrInvisible(elvetroType == ElvetroType.InStore)
        binding.badgeCount.showOrInvisible(elvetroType == ElvetroType.InStore)

        binding.orderDate.showOrInvisible(elvetroType == ElvetroType.InStore)
        binding.orderNumber.showOrInvisible(elvetroType == ElvetroType.InStore)
        binding.orderDetails.showOrInvisible(elvetroType == ElvetroType.InStore)
        binding.orderDateValue.showOrInvisible(elvetroType == ElvetroType.InStore)
        binding.orderNumberValue.showOrInvisible(elvetroType == ElvetroType.InStore)
        binding.pickupPerson.showOrInvisible(elvetroType == ElvetroType.InStore)
        binding.pickupPersonValue.showOrInvisible(elvetroType == ElvetroType.InStore)
        binding.productImageLayout.showOrGone(elvetroType == ElvetroType.InStore)

        // Sums all item quantities, and the badge counts the items beyond the first. For example,
        // quantities 2 and 3 give 5 and show "+4", while a total of 0 or 1 hides the badge.
        val quantityList = items.map { it.quantity }
        val quantity = quantityList.fold(0) { acc, i -> acc + i }

        if (quantity > 1) binding.badgeCount.text = "+${quantity - 1}"
        else binding.badgeCount.showOrInvisible(false)

        if (elvetroType == ElvetroType.Vehicles) {
            // Starts disabled; the updateNextButton call at the end of this branch enables it once
            // the restored vehicle is complete.
            binding.nextButton.isEnabled = false
            // The callback is weakly held, so a collected one makes the tap do nothing. It
            // receives elvetroVehicle as edited in place by the listeners.
            binding.nextButton.setOnClickListener { onVehicleSelected?.get()?.invoke(elvetroVehicle) }
            with(binding.inputMakeModelEditText) {
                dismissKeyboard()
                val make = this
                // The saved make is set before the watcher is attached, so filling the field does
                // not run the watcher.
                make.setText(elvetroVehicle.carMake)
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Every edit copies the whole field into carMake and re-checks the next
                        // button.
                        val makeValue = make.text?.toString() ?: ""
                        elvetroVehicle.carMake = makeValue
                        updateNextButton()
                    }

                })
            }

            if (!::vehiclesAdapter.isInitialized) {
                vehiclesAdapter = ElvetroSelectorAdapter().apply {
                    mode = 1
                    // Selecting a vehicle stores its enum name as carType, which is the same form
                    // the lookup below matches against.
                    onVehicleSelected = { vehicle, _ ->
                        elvetroVehicle.carType = vehicle.name
                        updateNextButton()
                    }
                }
            }
            binding.vehicleCarousel.adapter = vehiclesAdapter

            // The full enum list is reassigned on every view creation, and then the saved carType
            // is marked as selected.
            vehiclesAdapter.vehicles = Vehicle.values().asList()
            val carType = elvetroVehicle.carType
            // Match by enum name first, then fall back to valueOf, which throws for unknown values
            val vehicleType = try {
                Vehicle.values().firstOrNull { it.name == carType }
                    ?: Vehicle.valueOf(carType)
            } catch (e: Exception) {
                Logger.logError(e, "Error reading Vehicle[$carType]")
                null
            }
            vehiclesAdapter.vehicleSelections[vehiclesAdapter.vehicles.indexOf(vehicleType)] = true
            vehiclesAdapter.notifyDataSetChanged()

            if (!::colorsAdapter.isInitialized) {
                colorsAdapter = ElvetroSelectorAdapter().apply {
                    onColorSelected = { color, _ ->
                        elvetroVehicle.carColor = color
                        updateNextButton()
                    }
                }
            }
            binding.colorsCarousel.adapter = colorsAdapter
            colorsAdapter.colors = VehicleColors.values().asList()
            val carColor = elvetroVehicle.carColor
            // Same lookup as for the vehicle type: an unmatched color is logged and gives null.
            val colorType = try {
                VehicleColors.values().firstOrNull { it.name == carColor }
                    ?: VehicleColors.valueOf(carColor)
            } catch (e: Exception) {
                Logger.logError(e, "Error reading VehicleColor[$carColor]")
                null
            }
            colorsAdapter.colorSelections[colorsAdapter.colors.indexOf(colorType)] = true
            colorsAdapter.notifyDataSetChanged()

            // Sets the initial enabled state from the values restored above.
            updateNextButton()
        } else {
            // In InStore mode, tapping the order details runs the done callback, provided it has
            // not been collected.
            binding.orderDetails.setOnClickListener { onDoneCallback?.get()?.invoke() }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Re-applied on every resume rather than once, using this fragment's fullScreen setting.
        activity?.adjustSystemUiVisibility(fullScreen)
    }

    fun setupObservers() {}

    /**
     * Must be assigned before onCreateView in Vehicles mode, because it is read and edited in
     * place there and by updateNextButton.
     */
    lateinit var elvetroVehicle: ElvetroVehicle

    /**
     * Held weakly, so the caller must keep its own strong reference to the lambda, or taps
     * silently do nothing.
     */
    var onDoneCallback: WeakReference<() -> Unit>? = null

    var onVehicleSelected: WeakReference<(ElvetroVehicle) -> Unit>? = null

    fun updateNextButton() {
        // Enabled only when type, color and the make field are all non-empty. For example, a
        // chosen type and color with a blank make field keeps it disabled. The make is read from
        // the field, not from carMake.
        binding.nextButton.isEnabled = elvetroVehicle.carType.isNotEmpty() &&
                elvetroVehicle.carColor.isNotEmpty() &&
                !binding.inputMakeModelEditText.text.isNullOrEmpty()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
