package com.fenlatia.android.viewmodels.auth

import androidx.lifecycle.ViewModel

import com.fenlatia.android.api.models.LocationModel

import app.customer.WeatherRepository
import app.ui.SingleEventLiveData

class LocationViewModel(
        val gpsLocationProvider: WeatherRepository
) : ViewModel() {
    /**
     * This holds the provider's own object, not a copy, so all observers share it. The provider
     * only ever posts non-null locations, so the cast to the non-null type holds.
     */
    @Suppress("UNCHECKED_CAST")
    val locationModel: SingleEventLiveData<LocationModel> = gpsLocationProvider.getLocationSource() as SingleEventLiveData<LocationModel>
}
