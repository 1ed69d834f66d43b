/*
 * Shows a bottom sheet whose content depends on a state passed in the fragment arguments, and
 * reports the user's choice to a listener when the sheet closes. create packs the arguments;
 * onCreateView reads them, fills one of three layouts (product header, store map, or plain title
 * and body), and wires buttons that set `state` and then dismiss. onDismiss maps that final state
 * to one listener callback. In the map layout, onMapReady centres a non-interactive map on
 * coordinates taken from storeItem while the view is built, so callers set storeItem before the
 * view is created.
 */
package com.fenlatia.android.ui.common.popup.dialog.elvetro

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.util.displayIf
import app.util.loadImage
import app.util.showIf
import com.fenlatia.android.databinding.ViewStayInVehicleLayoutBinding
import com.fenlatia.android.models.StoreItemView
import com.fenlatia.android.ui.common.FenlatiaPrimaryButton
import app.sheet.BaseBottomSheet
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class ElvetroConfirmedDialog : BaseBottomSheet(), OnMapReadyCallback {

    /**
     * ON_MY_WAY, IM_HERE and CONFIRMED choose a layout when read from the arguments; STORE and
     * DETAILS are set only by clicks; CANCELLED is the default for both state fields.
     */
    enum class ElvetroConfirmedState {
        ON_MY_WAY,
        IM_HERE,
        CONFIRMED,
        STORE,
        DETAILS,
        CANCELLED
    }

    /**
     * Nullable, so when no listener is set, closing the sheet reports nothing; the Boolean each
     * callback returns is ignored.
     */
    var listener: ElvetroListener? = null

    private lateinit var binding: ViewStayInVehicleLayoutBinding
    /**
     * The state the sheet was opened with. It stays CANCELLED when the arguments hold no state,
     * and then no view is filled in.
     */
    private var initialState = ElvetroConfirmedState.CANCELLED
    /**
     * The outcome read by onDismiss. It is reassigned only by click handlers, so closing by swipe
     * or back leaves CANCELLED and reports onCancel.
     */
    private var state: ElvetroConfirmedState = ElvetroConfirmedState.CANCELLED
    var storeItem: StoreItemView? = null
    private var map: GoogleMap? = null
    private lateinit var latLng: LatLng

    private fun getArgument(key: String): String? {
        return arguments?.getString(key)
    }

    interface ElvetroListener {
        fun onOnMyWay(): Boolean
        fun onImHere(): Boolean
        fun onDetails(): Boolean
        fun onStore(): Boolean
        fun onCancel(): Boolean
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ViewStayInVehicleLayoutBinding.inflate(inflater, container, false)

        arguments?.let {
            // The literal matches elvetroStateKey; a missing value, or one that is not this enum,
            // keeps the current initialState.
            initialState = it.get("ElvetroStateKey") as? ElvetroConfirmedState ?: initialState
            when (initialState) {
                ElvetroConfirmedState.ON_MY_WAY -> {
                    binding.storeMap.displayIf(false)
                    binding.imgHeader.showIf(true)
                    binding.imgHeader.loadImage(it.getString("ProductUrlKey") ?: "", null, false, false)

                    // Example: a count of 3 shows "+2". Sheets from create always store 1, so the
                    // extra-count label stays hidden for them.
                    val count = it.getInt("ProductCountKey")
                    if (count > 1) {
                        binding.productCountText.text = "+" + (count - 1)
                        binding.productCountText.showIf(true)
                    } else {
                        binding.productCountText.showIf(false)
                    }
                    binding.productTitleText.text = getArgument(titleKey) ?: ""
                    binding.productTitleText.showIf(true)
                    binding.storeText.text = getArgument(storeKey) ?: ""
                    binding.storeText.setOnClickListener {
                        state = ElvetroConfirmedState.STORE
                        dismiss()
                    }
                    binding.storeText.showIf(true)
                    binding.secondaryBodyText.text = getArgument(bodyKey) ?: ""
                    binding.secondaryBodyText.showIf(true)
                }
                ElvetroConfirmedState.IM_HERE -> {
                    binding.imgHeader.showIf(false)
                    binding.storeMap.displayIf(true)
                    // A MapView must receive onCreate before getMapAsync; passing null means no
                    // saved map state is restored.
                    binding.storeMap.onCreate(null)
                    binding.storeMap.getMapAsync(this)
                    // latLng is lateinit and is set only in this branch. This is also the only
                    // branch that requests onMapReady, which reads it. A null storeItem gives the
                    // point 0.0, 0.0.
                    latLng = LatLng(storeItem?.latitude?.toDouble() ?: 0.0, storeItem?.longitude?.toDouble() ?: 0.0)
                    binding.storeMap.tag = binding.storeMap
                    binding.storeMap.isEnabled = false
                    binding.titleText.text = getArgument(titleKey) ?: ""
                    binding.titleText.showIf(true)
                    binding.bodyText.text = getArgument(bodyKey) ?: ""
                    binding.bodyText.showIf(true)
                }
                ElvetroConfirmedState.CONFIRMED -> {
                    binding.storeMap.displayIf(false)
                    binding.imgHeader.showIf(true)

                    binding.titleText.text = getArgument(titleKey) ?: ""
                    binding.titleText.showIf(true)
                    binding.bodyText.text = getArgument(bodyKey) ?: ""
                    binding.bodyText.showIf(true)
                }
                else -> {}
            }
        }

        val cta: FenlatiaPrimaryButton = binding.ctaButton
        // A null or empty button text hides the button instead of showing a blank one.
        getArgument(ctaTextKey)?.takeIf { it.isNotEmpty() }?.let { text ->
            cta.text = text
            // The primary action reports the state the dialog was opened with
            cta.setOnClickListener {
                // The result is the opening state, so a CONFIRMED sheet confirmed by this button
                // still reaches onCancel in onDismiss.
                state = initialState
                dismiss()
            }
        } ?: run { cta.visibility = View.GONE }

        val cancelLink: TextView = binding.ctaLinkText
        getArgument(ctaLinkKey)?.takeIf { it.isNotEmpty() }?.let { text ->
            cancelLink.text = text
            cancelLink.setOnClickListener {
                // Despite the variable name, this link reports onDetails and not onCancel.
                state = ElvetroConfirmedState.DETAILS
                dismiss()
            }
        } ?: run { cancelLink.visibility = View.GONE }

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Every enum value is handled; CONFIRMED and CANCELLED share onCancel. The callback runs
        // before super.onDismiss.
        when (state) {
            ElvetroConfirmedState.ON_MY_WAY -> listener?.onOnMyWay()
            ElvetroConfirmedState.IM_HERE -> listener?.onImHere()
            ElvetroConfirmedState.STORE -> listener?.onStore()
            ElvetroConfirmedState.DETAILS -> listener?.onDetails()
            ElvetroConfirmedState.CONFIRMED, ElvetroConfirmedState.CANCELLED -> listener?.onCancel()
        }
        super.onDismiss(dialog)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        MapsInitializer.initialize(binding.root.context)
        map = googleMap
        map?.uiSettings?.setAllGesturesEnabled(false)
        map?.uiSettings?.isMapToolbarEnabled = false
        map?.uiSettings?.isZoomControlsEnabled = false
        // Zoom level 17 frames the single store marker added on the next line.
        map?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f))
        map?.addMarker(MarkerOptions().position(latLng))
        map?.mapType = GoogleMap.MAP_TYPE_NORMAL
        map?.setOnMapClickListener { }
        // Returning true consumes marker taps, so the Maps default tap behaviour does not run; the
        // empty map click listener above likewise does nothing.
        map?.setOnMarkerClickListener { true }
    }

    companion object {

        @JvmStatic
        fun create(title: String, body: String? = null, ctaText: String? = null, ctaLinkText: String? = null, state: ElvetroConfirmedState? = null): ElvetroConfirmedDialog {
            val fragment = ElvetroConfirmedDialog()
            val arguments = Bundle().apply {
                putString(ElvetroConfirmedDialog.titleKey, title)
                putString(ElvetroConfirmedDialog.bodyKey, body)
            }
            arguments.putString(ctaTextKey, ctaText)
            arguments.putString(ctaLinkKey, ctaLinkText)
            arguments.putSerializable(ElvetroConfirmedDialog.elvetroStateKey, state)
            arguments.putInt(ElvetroConfirmedDialog.productCountKey, 1)
            arguments.putString(ElvetroConfirmedDialog.storeKey, null)
            arguments.putString(ElvetroConfirmedDialog.productUrlKey, null)

            fragment.arguments = arguments
            return fragment
        }

        private const val ctaTextKey = "CTATextKey"
        private const val ctaLinkKey = "CTALinkKey"
        private const val titleKey = "TitleKey"
        private const val bodyKey = "BodyKey"
        private const val productUrlKey = "ProductUrlKey"
        private const val productCountKey = "ProductCountKey"
        private const val storeKey = "StoreKey"
        private const val elvetroStateKey = "ElvetroStateKey"
    }
}
