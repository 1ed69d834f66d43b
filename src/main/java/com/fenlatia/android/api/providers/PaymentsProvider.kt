/*
 * Declares payment method operations for a customer; each returns a Kovenant Promise that resolves
 * with a result or fails with an Exception.
 */
package com.fenlatia.android.api.providers

import androidx.lifecycle.LiveData

import com.fenlatia.android.api.models.AddPaymentMethodRequest
import com.fenlatia.android.api.models.AddPaymentMethodResponse

import nl.komponents.kovenant.Promise

interface PaymentsProvider {

    enum class AddPaymentStatus {
        SUCCESS,
        FAILED
    }

    /**
     * Outcome of the add payment attempt, exposed as LiveData for observers; clearAddPaymentStatus
     * is the paired call that clears it.
     */
    fun getAddPaymentStatus(): LiveData<AddPaymentStatus>
    fun clearAddPaymentStatus()

    fun addPaymentMethod(customerId: String, orderNumber: String, request: AddPaymentMethodRequest): Promise<AddPaymentMethodResponse, Exception>
    fun setDefaultPaymentMethod(customerId: String, paymentMethodId: String): Promise<Unit, Exception>
    fun deletePaymentMethod(customerId: String, paymentMethodId: String): Promise<Unit, Exception>
}
