/*
 * Pairs a repository with an observable SessionBridge holder that starts empty, and nothing in
 * this class sets it.
 */
package com.fenlatia.android.viewmodels.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fenlatia.android.api.models.SessionBridge

import app.customer.AddressRepository

class SessionBridgeViewModel(
     val sessionBridgeProvider: AddressRepository): ViewModel() {
    val sessionBridge = MutableLiveData<SessionBridge>()
}
