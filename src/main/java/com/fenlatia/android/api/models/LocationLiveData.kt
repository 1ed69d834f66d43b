/*
 * Publishes the device location as a LocationModel while the LiveData has active observers. On
 * becoming active it pushes the last known fix, then requests updates through the fused provider
 * when Play services is available, or through the platform GPS provider otherwise. On becoming
 * inactive it removes that same path's listener, and because the availability check runs once at
 * construction, both steps always agree.
 */
package com.fenlatia.android.api.models

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper

import androidx.lifecycle.LiveData

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

class LocationLiveData(context: Context) : LiveData<LocationModel>() {

    private var fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    // Without Google Play services there is no fused provider; the platform's GPS provider reports
    // the location instead.
    private val hasPlayServices =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    /**
     * Kept as a single instance so removeUpdates unregisters exactly the listener that was
     * registered.
     */
    private val platformListener = LocationListener { setLocationData(it) }

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult?) {
            // A null result is ignored; each location in a batch is set in turn, leaving the last
            // one as the value.
            locationResult ?: return
            for (location in locationResult.locations) {
                setLocationData(location)
            }
        }
    }

    private fun setLocationData(location: Location) {
        // The value must be set on the main thread; both providers deliver on the main looper, and
        // the lastLocation task listener runs on the main thread.
        value = LocationModel(
            longitude = location.longitude,
            latitude = location.latitude
        )
    }

    /**
     * Start location updates.
     */
    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
    }

    /**
     * Stop location updates.
     */
    override fun onInactive() {
        super.onInactive()
        if (!hasPlayServices) {
            locationManager.removeUpdates(platformListener)
            return
        }
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    /**
     * Start location updates.
     */
    @SuppressLint("MissingPermission")
    override fun onActive() {
        super.onActive()
        if (!hasPlayServices) {
            locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.also { setLocationData(it) }
            // Reuses the 10000 ms interval with a minimum distance of 0, so updates arrive whether
            // or not the device moves.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, locationRequest.interval, 0f,
                platformListener, Looper.getMainLooper())
            return
        }
        // lastLocation can yield null when no fix is cached; in that case only the requested
        // updates supply a value.
        fusedLocationClient.lastLocation.addOnSuccessListener { location ->
            location?.also { setLocationData(it) }
        }
        startLocationUpdates()
    }

    companion object {
        val locationRequest = LocationRequest.create().apply {
            interval = 10000
            fastestInterval = 5000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }
}
