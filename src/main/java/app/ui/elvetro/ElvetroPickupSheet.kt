/*
 * Bottom sheet that offers elvetro pickup and in-store pickup as two pages of a ViewPager2, and
 * the user switches between them only with a toggle. The owner must set orderItem,
 * onDetailsClicked, onNextClicked and the flags before the view is created, because onCreateView
 * reads them to build both page models. onCreateView inflates the layout, builds the binding,
 * fills an ElvetroFragmentAdapter, picks the starting page from disableElvetro, elvetroChosen and
 * elvetroEnabled, and sets up the toggle. The toggle's TabSwitchListener moves the pager. Swiping
 * is turned off, so the page changes only through that listener and the first setCurrentItem.
 */
package app.ui.elvetro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewpager2.widget.ViewPager2
import app.customer.ConfigSource
import app.search.adapter.ElvetroFragmentAdapter
import app.search.adapter.ElvetroFragmentsModel
import app.sheet.BaseBottomSheet
import app.ui.binding.ElvetroHomeBinding
import app.util.ViewUtils
import com.fenlatia.android.R
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.models.ElvetroVehicle
import com.fenlatia.android.models.OrderHistoryItemView
import com.fenlatia.android.ui.common.ElvetroToggle
import java.lang.ref.WeakReference

/**
 * Two-page sheet: page 0 is elvetro pickup and page 1 is in-store pickup. Only the toggle moves
 * between them.
 */
class ElvetroPickupSheet : BaseBottomSheet() {

    /**
     * Built in onCreateView, which also passes it to TabSwitchListener.
     */
    lateinit var binding: ElvetroHomeBinding
    /**
     * Must be set before onCreateView, because its first item's image, date, order ID, pickup
     * person and items fill the in-store page.
     */
    lateinit var orderItem: OrderHistoryItemView
    /**
     * elvetroEnabled means elvetro is offered, and elvetroChosen means it was picked. Both must be
     * true, and disableElvetro false, for the sheet to start on page 0 with option 0 enabled.
     */
    var elvetroEnabled = false
    var elvetroChosen = false
    /**
     * These two values are copied into the page models when the view is built, so changing them
     * later doesn't update pages already shown.
     */
    var vehicleSelected = false
    var selectedVehicle: ElvetroVehicle? = null
    /**
     * The page models hold these lambdas only through WeakReference, so these fields are what keep
     * the lambdas reachable. Both must be set before onCreateView, or reading them throws.
     */
    lateinit var onDetailsClicked: () -> Unit
    lateinit var onNextClicked: (ElvetroVehicle) -> Unit

    /**
     * Every label is fetched from config once, when the sheet is constructed.
     */
    private val pickupPersonLabel = ConfigSource.instance.fetchConfig()
        .getText(DynamicTextKey.Screen_Elvetro_pickupPerson)

    private val orderNumberLabel = ConfigSource.instance.fetchConfig()
        .getText(DynamicTextKey.Screen_Elvetro_orderNumber)

    private val orderDateLabel = ConfigSource.instance.fetchConfig()
        .getText(DynamicTextKey.Screen_Elvetro_orderDate)

    private val orderDetailsLabel = ConfigSource.instance.fetchConfig()
        .getText(DynamicTextKey.Screen_Elvetro_orderDetails)

    private val elvetroPickupTitle = ConfigSource.instance.fetchConfig()
        .getText(DynamicTextKey.Screen_ElvetroPickup_title)

    private val inStorePickupTitle = ConfigSource.instance.fetchConfig()
        .getText(DynamicTextKey.Screen_InStorePickup_title)

    private val inStoreDescription = ConfigSource.instance.fetchConfig()
        .getText(DynamicTextKey.Screen_InStorePickup_description)

    private val elvetroDescription = ConfigSource.instance.fetchConfig()
        .getText(DynamicTextKey.Screen_ElvetroPickup_description)

    private val colorCarouselTitle = ConfigSource.instance.fetchConfig()
        .getText(DynamicTextKey.Screen_ElvetroPickup_colorCarouselTitle)

    private val vehicleCarouselTitle = ConfigSource.instance.fetchConfig()
        .getText(DynamicTextKey.Screen_ElvetroPickup_vehicleCarouselTitle)

    /**
     * Public because TabSwitchListener compares the toggle's label against these two strings.
     */
    val toggleInStoreText = ConfigSource.instance.fetchConfig()
        .getText(DynamicTextKey.Screen_Elvetro_toggleInStore)

    val toggleElvetroText = ConfigSource.instance.fetchConfig()
        .getText(DynamicTextKey.Screen_Elvetro_toggleElvetro)

    /**
     * A missing featureFlags block counts as elvetro allowed.
     */
    private val disableElvetro = ConfigSource.instance.fetchConfig().featureFlags?.disableElvetro ?: false

    fun clearViewCache() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.elvetro_home, container, false)
        // Each lookup throws NullPointerException naming the missing ID.
        val pager = view.findViewById<ViewPager2>(R.id.pager)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.pager))
        val elvetroToggle = view.findViewById<ElvetroToggle>(R.id.toggle)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toggle))
        val headerDivider = view.findViewById<View>(R.id.headerDivider)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.headerDivider))
        val headerLayout = view.findViewById<ConstraintLayout>(R.id.headerLayout)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.headerLayout))
        val scrollView = view.findViewById<NestedScrollView>(R.id.scrollView)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.scrollView))
        val bottomLayout = view.findViewById<ConstraintLayout>(R.id.bottomLayout)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.bottomLayout))

        // The cast requires the layout's root to be a LinearLayout.
        binding = ElvetroHomeBinding(
            view as LinearLayout,
            pager,
            elvetroToggle,
            headerDivider,
            headerLayout,
            scrollView,
            bottomLayout
        )

        val adapter = ElvetroFragmentAdapter(this)

        // List order sets the page indexes. setCurrentItem, setOptionDisabled(0) and
        // TabSwitchListener all assume elvetro is 0 and in-store is 1.
        adapter.models.addAll(
            listOf(
                ElvetroFragmentsModel(
                    title = elvetroPickupTitle,
                    description = elvetroDescription,
                    orderDate = null,
                    colorCarouselTitle = colorCarouselTitle,
                    orderNumber = null,
                    vehicleCarouselTitle = vehicleCarouselTitle,
                    pickupPerson = null,
                    orderDateLabel = null,
                    orderNumberLabel = null,
                    pickupPersonLabel = null,
                    orderItems = emptyList(),
                    elvetroVehicle = selectedVehicle,
                    onDetailsClicked = null,
                    onNextClicked = WeakReference(onNextClicked),
                    showBottomNavDrawerView = vehicleSelected
                ),
                ElvetroFragmentsModel(
                    title = inStorePickupTitle,
                    description = inStoreDescription,
                    imageUrl = orderItem.items.firstOrNull()?.imageUrl,
                    orderDate = orderItem.dateOrdered,
                    colorCarouselTitle = "",
                    orderNumber = orderItem.orderId,
                    vehicleCarouselTitle = "",
                    pickupPerson = orderItem.pickupPerson,
                    orderDateLabel = orderDateLabel,
                    orderNumberLabel = orderNumberLabel,
                    pickupPersonLabel = pickupPersonLabel,
                    orderDetails = orderDetailsLabel,
                    orderItems = orderItem.items,
                    onDetailsClicked = WeakReference(onDetailsClicked),
                    onNextClicked = null,
                    showBottomNavDrawerView = vehicleSelected
                )
            )
        )

        binding.pager.adapter = adapter
        // With only two pages, a limit of 1 keeps the hidden page built, so toggling doesn't
        // recreate it.
        binding.pager.offscreenPageLimit = 1

        // Start on the elvetro page only when elvetro is offered and was chosen.
        binding.pager.setCurrentItem(
            if (disableElvetro || elvetroChosen.not() || elvetroEnabled.not()) 1 else 0
        )

        // Example: elvetroEnabled true and elvetroChosen false start on page 1, and disableElvetro
        // true starts on page 1 whatever the other flags are.
        binding.pager.registerOnPageChangeCallback(PagerChangeCallback())
        // Swiping is off, so only the toggle and the first setCurrentItem change the page.
        binding.pager.isUserInputEnabled = false

        // The toggle is only shown when elvetro pickup is available.
        elvetroToggle.apply {
            // disableElvetro hides the toggle even when elvetroEnabled is true.
            if (disableElvetro) ViewUtils.setVisible(this, false)
            else ViewUtils.setVisible(this, elvetroEnabled)
            // TabSwitchListener matches on these exact strings, so the option texts must stay
            // equal to the sheet's public toggle texts.
            leftOptionText = toggleElvetroText
            rightOptionText = toggleInStoreText
            // The listener moves the pager and returns true, or returns false for the elvetro
            // label while elvetroChosen is false.
            setOnToggledListener(TabSwitchListener(this@ElvetroPickupSheet.binding, this@ElvetroPickupSheet))
        }

        // The elvetro option is selectable only when it is both offered and chosen. Otherwise
        // option 0 is disabled.
        if (elvetroChosen && elvetroEnabled) {
            binding.toggle.setOptionsEnabled(true)
        } else {
            // Example: with elvetroEnabled true and elvetroChosen false, the toggle is visible,
            // option 0 is disabled and the pager starts on page 1.
            binding.toggle.setOptionDisabled(0)
        }

        // This depends on elvetroChosen alone. Whenever the toggle is visible, elvetro is
        // enabled and not disabled, so this matches the starting page.
        binding.toggle.value = if (elvetroChosen) {
            elvetroToggle.leftOptionText
        } else elvetroToggle.rightOptionText

        // Runs after the start page and the toggle are set, and rebinds every page from the
        // models.
        adapter.notifyDataSetChanged()

        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
