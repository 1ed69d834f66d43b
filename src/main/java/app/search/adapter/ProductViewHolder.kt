/*
 * Defines one holder per horizontal-list tile type. Each holder keeps its binding as view and,
 * where the tile is tappable, a nullable click callback. Any texts a holder needs are read from
 * the config once, at construction. The map holder also manages a MapView whose camera and marker
 * depend on two things arriving in either order: the map being ready and latLng being set.
 */
package app.search.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.customer.ConfigSource
import app.ui.binding.CategoryCardBinding3
import app.ui.binding.CollectionsBinding
import app.ui.binding.HorizontalProductItemBinding
import app.ui.binding.RecommendedRewardBinding
import app.ui.binding.StoreMapBinding
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.models.HorizontalListProduct
import com.fenlatia.android.models.StoreProductListModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

/**
 * The holders of HorizontalListAdapter, one per tile type; each keeps its binding as view.
 */
sealed class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    class HorizontalListViewHolder(
        val view: HorizontalProductItemBinding,
        val onItemClick: ((HorizontalListProduct) -> Unit)?
    ) : ProductViewHolder(view.root) {
        /**
         * The MSRP format is read once per holder, so rebinding reuses it without another config
         * lookup.
         */
        val msrpFormat: String =
            ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Global_ProductList_msrpFormat)
    }

    class ProductDetailViewHolder(
        val view: RecommendedRewardBinding,
        val onItemClick: ((HorizontalListProduct) -> Unit)?
    ) : ProductViewHolder(view.root) {
        /**
         * The three reward texts are fetched once per holder, at construction.
         */
        val rewardCurrencyText: String = ConfigSource.instance.fetchConfig()
            .getText(DynamicTextKey.Screen_Cart_rewardsTileCarouselItemRewardCurrency)
        val rewardAmountText: String = ConfigSource.instance.fetchConfig()
            .getText(DynamicTextKey.Screen_Cart_rewardsTileCarouselItemRewardAmount)
        val certificateText: String = ConfigSource.instance.fetchConfig()
            .getText(DynamicTextKey.Screen_Cart_rewardsTileCarouselItemCertificate)
    }

    /**
     * The map is set up once per holder; updateMap centres it on latLng when both are there.
     */
    class MapViewHolder(
        val view: StoreMapBinding,
        val onItemClick: ((HorizontalListProduct) -> Unit)?
    ) : ProductViewHolder(view.root), OnMapReadyCallback {
        /**
         * Reading store before it is assigned throws UninitializedPropertyAccessException.
         */
        lateinit var store: StoreProductListModel
        var latLng: LatLng? = null
        var googleMap: GoogleMap? = null
        val mapView: MapView = view.mapView
        val homeStoreTitleText: String = ConfigSource.instance.fetchConfig()
            .getText(DynamicTextKey.Screen_Home_recoZoneStoreTitleText)

        /**
         * MapView requires onCreate before getMapAsync. The null bundle means the map starts with
         * no saved state, and onMapReady arrives later through this holder.
         */
        init {
            mapView.onCreate(null)
            mapView.getMapAsync(this)
        }

        /**
         * MapsInitializer is called before the map is used, and updateMap then draws the map if
         * latLng is already set.
         */
        override fun onMapReady(map: GoogleMap) {
            MapsInitializer.initialize(mapView.context)
            googleMap = map
            updateMap()
        }

        /**
         * Returns silently until both the map and latLng exist. Whichever arrives last, whether
         * onMapReady or a caller that sets latLng and then calls updateMap, draws the map.
         */
        fun updateMap() {
            val map = googleMap ?: return
            val location = latLng ?: return
            // Zoom level 13 centres the camera on the store location and adds a marker there.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 13f))
            map.addMarker(MarkerOptions().position(location))
            map.mapType = GoogleMap.MAP_TYPE_NORMAL
        }
    }

    class StoreCardViewHolder(
        val view: CollectionsBinding,
        val onItemClick: ((HorizontalListProduct) -> Unit)?
    ) : ProductViewHolder(view.root)

    class ProductInfoViewHolder(val view: CategoryCardBinding3) : ProductViewHolder(view.root)
}
