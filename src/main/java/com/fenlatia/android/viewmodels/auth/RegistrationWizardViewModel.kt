/*
 * Shares one observable flag, isStepComplete, which stays unset until a caller posts a value.
 */
package com.fenlatia.android.viewmodels.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class RegistrationWizardViewModel : ViewModel() {
    val isStepComplete = MutableLiveData<Boolean>()
}
