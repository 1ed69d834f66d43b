/*
 * Adds, deletes and defaults payment methods through the API client. Only adding reports its
 * outcome, posting SUCCESS or FAILED to a LiveData that clearAddPaymentStatus resets, while the
 * returned promise still carries the full response or error.
 */
package app.customer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.requests.FenlatiaApi
import app.api.requests.ClearRequest
import app.api.requests.PaymentMethodAddRequest
import app.api.requests.RequestFactory
import app.api.requests.UnitPairRequest
import com.fenlatia.android.api.models.AddPaymentMethodRequest
import com.fenlatia.android.api.models.AddPaymentMethodResponse
import com.fenlatia.android.api.providers.PaymentsProvider
import nl.komponents.kovenant.Promise

class PaymentsProviderImpl(
  private val apiClient: FenlatiaApi,
  private val sessionProvider: RequestFactory
) : PaymentsProvider {

  /**
   * Empty until the first add settles, and null again after a clear.
   */
  private val addPaymentStatus = MutableLiveData<PaymentsProvider.AddPaymentStatus>()

  override fun getAddPaymentStatus(): LiveData<PaymentsProvider.AddPaymentStatus> {
    return addPaymentStatus
  }

  override fun clearAddPaymentStatus() {
    // Set synchronously, so call it on the main thread; a status posted by an add still in flight
    // can arrive after this and replace the null.
    addPaymentStatus.value = null
  }

  override fun addPaymentMethod(
    customerId: String,
    clientId: String,
    request: AddPaymentMethodRequest
  ): Promise<AddPaymentMethodResponse, Exception> {
    return apiClient.load(
      PaymentMethodAddRequest(
        sessionProvider.gson,
        sessionProvider.config,
        customerId,
        clientId,
        request
      )
    )
      .success { addPaymentStatus.postValue(PaymentsProvider.AddPaymentStatus.SUCCESS) }
      .fail { addPaymentStatus.postValue(PaymentsProvider.AddPaymentStatus.FAILED) }
  }

  override fun deletePaymentMethod(customerId: String, paymentInstrumentId: String): Promise<Unit, Exception> {
    // Sends UnitPairRequest with the customer and instrument ids and leaves the status LiveData
    // unchanged; setDefaultPaymentMethod does the same with ClearRequest.
    return apiClient.load(UnitPairRequest(sessionProvider.config, customerId, paymentInstrumentId))
  }

  override fun setDefaultPaymentMethod(customerId: String, paymentInstrumentId: String): Promise<Unit, Exception> {
    return apiClient.load(ClearRequest(sessionProvider.config, customerId, paymentInstrumentId))
  }
}
