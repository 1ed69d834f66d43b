/*
 * Shows a store-locator list: each Store becomes an expandable card with its status, address,
 * distance, weekly hours and brand logos, and an optional footer of shimmer placeholder rows
 * follows the stores. Callers set stores through setStores, which triggers a full refresh, and set
 * flags such as showPickup, selectable, showMyStore and selectedStore, which onBindViewHolder
 * reads on every bind. Card views forward taps to StoreClickListener with an integer code, the
 * store and the StoreActionListener, while the status texts use ItemClickListener with the holder.
 * StoreHolder.toggleHours expands and collapses the hours panel based on the panel height that
 * each bind resets.
 */
package app.ui.store

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.elvetro.ui.CollapseAnimation
import app.elvetro.ui.ExpandAnimation
import app.customer.ConfigSource
import app.address2.distanceInUnits
import app.ui.binding.ShimmerLoadingBinding2
import app.ui.binding.StoreHoursBinding as StoreHoursBindingBase
import app.util.ViewUtils
import com.fenlatia.android.R
import com.fenlatia.android.api.models.LocationModel
import com.fenlatia.android.api.models.Store
import com.fenlatia.android.config.DynamicTextKey
import unnamed.StoreClickListener
import unnamed.ItemClickListener

class StoreAdapter(var listener: StoreActionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replaced only through setStores, so every change comes with a refresh.
     */
    var stores: List<Store> = emptyList()
        private set
    /**
     * Optional user location; when set, distances are computed from coordinates instead of using
     * each store's stored distance.
     */
    var location: LocationModel? = null
    var showMyStore: Boolean = false
    var showFooter: Boolean = false
    /**
     * Exposed as a plain field for Java callers, and compared by id to mark the selected card.
     */
    @JvmField
    var selectedStore: Store? = null
    var selectable: Boolean = true
    var showPickup: Boolean = false

    fun setStores(stores: List<Store>) {
        this.stores = stores
        notifyDataSetChanged()
    }

    /**
     * The footer adds three loading rows after the stores; for example, 5 stores give 8 items,
     * with positions 5 to 7 as placeholders.
     */
    override fun getItemCount(): Int {
        return if(showFooter) {
            stores.size + 3
        } else {
            stores.size
        }
    }

    /**
     * Type 1 is a loading row (any position past the store list) and type 2 is a store card;
     * onCreateViewHolder accepts only these two values.
     */
    override fun getItemViewType(position: Int): Int {
        if(position >= stores.size) { return 1}
        return 2
    }

    /**
     * The configured strings below are read once, when each holder is created, so a config change
     * appears only on newly created holders.
     */
    public class StoreHolder(var binding: StoreHoursBindingBase) : RecyclerView.ViewHolder(binding.root){

        companion object {
            @JvmStatic
            fun toggleHours(holder: StoreHolder) {
                val oldHeight = holder.binding.hoursContainer.layoutParams.height
                if(oldHeight != ViewGroup.LayoutParams.WRAP_CONTENT && oldHeight != ViewGroup.LayoutParams.MATCH_PARENT) {
                    val arrow = holder.binding.statusUpdateImage
                    arrow.animate()
                        .rotation(180f)
                        .start()

                    val view = holder.binding.hoursContainer
                    val build = view.parent as View
                    // Measures the panel at the parent's exact width with unbounded height, which
                    // gives the height its content needs; that height is the target of the expand
                    // animation.
                    view.measure(View.MeasureSpec.makeMeasureSpec(
                        build.width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                    val targetHeight = view.measuredHeight
                    // Starts from zero height, so the animation grows the panel from closed to
                    // targetHeight over 300 ms.
                    view.layoutParams.height = 0
                    val expand = ExpandAnimation(view, targetHeight)
                    expand.duration = 300
                    view.startAnimation(expand)
                } else {
                    val hoursC = holder.binding.hoursContainer
                    // Collapses from the height measured at the last layout pass.
                    val initialHeight = hoursC.getMeasuredHeight()

                    val collapse = CollapseAnimation(hoursC, initialHeight)
                    collapse.duration = 300
                    hoursC.startAnimation(collapse)
                    val arrow = holder.binding.statusUpdateImage
                    arrow.animate()
                        .rotation(0f)
                        .start()

                }
            }
        }
        val selectButtonText = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_StoreLocator_storeSelectButton)
        val hoursHeaderText = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_StoreLocator_storeHoursHeader)
        val distanceText = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_StoreLocator_storeDistanceText)
        val selectedText = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_StoreLocator_selectedStoreText)
        val myStoreText = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_StoreLocator_myStoreText)
        val elvetroText = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_StoreLocator_elvetroText)
        val pickupText = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_StoreLocator_pickupLocation)
        val directionsText = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_StoreLocator_directionsText)
    }

    public class LoadingHolder(var binding: ShimmerLoadingBinding2) : RecyclerView.ViewHolder(binding.root)

    /**
     * Any other view type throws, so getItemViewType must return only 1 or 2.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when(viewType) {
            //loading view
            1 -> {
                val v: ShimmerLoadingBinding2 = DataBindingUtil.inflate(inflater, R.layout.list_item_store_locator_loading, parent, false)
                LoadingHolder(v)
            }
            //store view
            2 -> {
                val v: StoreHoursBindingBase = DataBindingUtil.inflate(inflater, R.layout.list_item_store_locator, parent, false)
                StoreHolder(v)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is StoreHolder -> {
                // Store cards take positions 0 until stores.size, so the position indexes the list
                // directly.
                val store = stores[position]
                val loc = location
                val binding = holder.binding
                binding.setStore(store)
                store.getStatus().let {
                    binding.setStoreStatus(it)
                    binding.storeStatusUpdateText.text = it.statusUpdate

                    binding.storeStatusText.setTextColor(ContextCompat.getColor(binding.root.context,it.color))
                }

                // Decides whether the selected label and the select button show. In pickup mode
                // the label shows and the button does not. In selectable mode the label shows only
                // on the card whose id equals selectedStore's id, and the button shows on every
                // other card. Otherwise neither shows.
                var showSelectedStore: Boolean
                var showSelectButton = if(showPickup) {
                    showSelectedStore = true
                    false
                } else if(selectable) {
                    showSelectedStore = selectedStore?.id == store.id
                    showSelectedStore == false
                } else {
                    showSelectedStore = false
                    false
                }
                ViewUtils.setVisible(binding.tvSelectedStore, showSelectedStore)
                ViewUtils.setVisible(binding.ivSelectedStore, showSelectedStore)
                ViewUtils.setVisible(binding.selectStoreButton, showSelectButton)

                binding.storeLayout.setOnClickListener(StoreClickListener(1, listener, store))

                // Label text priority: the pickup text first, then the my-store text, then the
                // selected-store text.
                binding.tvSelectedStore.text = if(showPickup) holder.pickupText else if(showMyStore) holder.myStoreText else holder.selectedText

                // Hours are matched by English day name; a day missing from store.hours leaves
                // that row's hours null.
                binding.tvHoursMon.hours = store.hours.firstOrNull { it.day == "Monday"}?.displayHours()
                binding.tvHoursTues.hours = store.hours.firstOrNull { it.day == "Tuesday"}?.displayHours()
                binding.tvHoursWed.hours = store.hours.firstOrNull { it.day == "Wednesday"}?.displayHours()
                binding.tvHoursThurs.hours = store.hours.firstOrNull { it.day == "Thursday"}?.displayHours()
                binding.tvHoursFri.hours = store.hours.firstOrNull { it.day == "Friday"}?.displayHours()
                binding.tvHoursSat.hours = store.hours.firstOrNull { it.day == "Saturday"}?.displayHours()
                binding.tvHoursSun.hours = store.hours.firstOrNull { it.day == "Sunday"}?.displayHours()

                // Co-branded stores show only the co-branded logo. Otherwise at most one brand
                // logo matches store.brand, and an unrecognised brand shows none.
                ViewUtils.setVisible(binding.ivCoBrandedLogo, store.isCobranded)
                ViewUtils.setVisible(binding.ivFenlatiaLogo, store.brand == "fenlatia" && !store.isCobranded)
                ViewUtils.setVisible(binding.ivOshKoshLogo, store.brand == "oshkosh" && !store.isCobranded)
                ViewUtils.setVisible(binding.ivSkiphopLogo, store.brand == "skiphop" && !store.isCobranded)
                binding.tvElvetro.text = holder.elvetroText
                ViewUtils.setVisible(binding.tvElvetro, store.isElvetro)

                val address = store.streetAddress?.name
                binding.tvAddressLine1.text = address

                binding.tvHoursLabel.text = holder.hoursHeaderText

                // Picks the distance source. With a location, the distance is computed from both
                // coordinate pairs in the store's unit. Without a location, pickup mode shows the
                // directions text, and other modes show the store's own distance value. Both
                // formatted cases pass the value and the unit to distanceText.
                if (loc != null) {
                    val distance = distanceInUnits(store.distanceUnit,store.latitude,store.longitude,loc.latitude, loc.longitude)
                    binding.tvDirections.text = String.format(holder.distanceText, distance, store.distanceUnit)
                } else if (showPickup) {
                    binding.tvDirections.text = holder.directionsText
                } else {
                    val mile = store.distance
                    binding.tvDirections.text = String.format(holder.distanceText, mile, store.distanceUnit)
                }


                //Button clicks
                binding.storeStatusText.setOnClickListener(ItemClickListener(0, holder))
                binding.storeStatusUpdateText.setOnClickListener(ItemClickListener(1, holder))
                // Resetting the height to 1 pixel on every bind keeps recycled cards closed and
                // makes the next toggleHours call expand, because a fixed height counts as closed.
                binding.hoursContainer.layoutParams.height = 1
                binding.hoursContainer.requestLayout()
                // Each tappable view gets its own integer code along with the store, so one
                // StoreClickListener type serves all of the card's actions.
                binding.storeNameText.setOnClickListener(StoreClickListener(0, listener, store))
                binding.tvDirections.setOnClickListener(StoreClickListener(2, listener, store))
                binding.tvHoursLabel.setOnClickListener(StoreClickListener(3, listener, store))
                binding.storePhoneText.setOnClickListener(StoreClickListener(4, listener, store))
                binding.selectStoreButton.text = holder.selectButtonText
                binding.selectStoreButton.setOnClickListener(StoreClickListener(5, listener, store))

                binding.executePendingBindings()
            }
            is LoadingHolder -> {
                // Placeholder rows start shimmering as soon as they are bound.
                holder.binding.shimmer.startShimmer()
            }
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Callbacks for the actions a host screen handles for each store.
     */
    interface StoreActionListener {
        fun onStoreDirections(store: Store)
        fun onStoreHours(store: Store)
        fun onStoreDetails(store: Store)
        fun onStoreSelect(store: Store)
    }
}
