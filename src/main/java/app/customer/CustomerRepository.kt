/*
 * Declares the customer account contract: profile, hearts, addresses, kids, size details,
 * saved-for-later items, rewards, offers and arrival notices. Reads and writes answer through
 * Kovenant promises, most writes settling with Unit, while the profile and size details are also
 * exposed as LiveData streams. Many write methods accept null ids and bodies, so null handling is
 * left to the implementing class.
 */
package app.customer

import androidx.lifecycle.LiveData
import com.fenlatia.android.api.models.ApplyCustomerOfferResponse
import com.fenlatia.android.api.models.ElvetroArrivedRequest
import com.fenlatia.android.api.models.CustomerAddressRequest
import com.fenlatia.android.api.models.CustomerResponse
import com.fenlatia.android.api.models.CustomerUpdateRequest
import com.fenlatia.android.api.models.DefaultStoreUpdateRequest
import com.fenlatia.android.api.models.HeartsResponse
import com.fenlatia.android.api.models.Kid
import com.fenlatia.android.api.models.RewardsHistory
import com.fenlatia.android.api.models.SavedForLaterResponse
import com.fenlatia.android.api.models.SharedHeartsListResponse
import com.fenlatia.android.api.models.SizeDetailResponse
import com.fenlatia.android.api.models.SizeFilterType
import com.fenlatia.android.models.SizeDetailModel
import nl.komponents.kovenant.Promise

interface CustomerRepository {

  /**
   * Unlike the promise-based methods, this getter and getStoreId answer synchronously with
   * non-null strings.
   */
  fun getCustomerId(): String

  fun getStoreId(): String

  fun getCustomerLiveData(): LiveData<CustomerResponse>

  fun getSizeDetailsLiveData(): LiveData<List<SizeDetailModel>>

  fun getSavedSizeDetailsLiveData(): LiveData<List<SizeDetailModel>>

  /**
   * Also synchronous, returning a plain list rather than a promise.
   */
  fun getSavedItemIds(): List<String>

  /**
   * forceRefresh and fullDetails are plain flags; whether a cached answer is reused when
   * forceRefresh is false is up to the implementation.
   */
  fun getHearts(customerId: String, forceRefresh: Boolean, fullDetails: Boolean): Promise<HeartsResponse, Exception>

  fun getHeartList(customerId: String): Promise<HeartsResponse, Exception>

  /**
   * Adding settles with the updated HeartsResponse and allows a null customer id, whereas
   * removeHeart needs a non-null id and settles with Unit.
   */
  fun addHeart(customerId: String?, productId: String): Promise<HeartsResponse, Exception>

  fun removeHeart(customerId: String, productId: String): Promise<Unit, Exception>

  /**
   * Removes several hearts by heart id in one call; the promise carries a list of Unit results.
   */
  fun removeHearts(customerId: String, heartIds: List<String>): Promise<List<Unit>, Exception>

  fun getSharedHearts(customerId: String): Promise<SharedHeartsListResponse, Exception>

  /**
   * Settles with the created address, while updateAddress and deleteAddress settle only with Unit.
   */
  fun addAddress(customerId: String?, address: CustomerAddressRequest?): Promise<CustomerResponse.Address, Exception>

  fun updateAddress(customerId: String?, addressId: String?, address: CustomerAddressRequest?): Promise<Unit, Exception>

  fun updateCustomer(customerId: String?, request: CustomerUpdateRequest?): Promise<Unit, Exception>

  fun updateDefaultStore(customerId: String?, updateRequest: DefaultStoreUpdateRequest?): Promise<Unit, Exception>

  fun updateOptInPreferences(customerId: String?, request: CustomerResponse.OptInPreferences?): Promise<Unit, Exception>

  /**
   * The success value itself may be null, so callers must handle a settled promise with no
   * history; getSizeDetails is typed the same way.
   */
  fun getRewardsHistory(customerId: String?): Promise<RewardsHistory?, Exception>

  fun getSavedForLater(customerId: String): Promise<SavedForLaterResponse, Exception>

  fun fetchCustomer(customerId: String, forceRefresh: Boolean): Promise<CustomerResponse, Exception>

  fun addKid(customerId: String?, kid: Kid?): Promise<Unit, Exception>

  fun updateKid(customerId: String?, kidId: String?, kid: Kid?): Promise<Unit, Exception>

  fun removeKid(customerId: String?, kidId: String?): Promise<Unit, Exception>

  fun deleteAddress(customerId: String?, addressId: String?): Promise<Unit, Exception>

  fun getSizeDetails(filterType: SizeFilterType): Promise<SizeDetailResponse?, Exception>

  fun saveForLater(customerId: String?, productId: String?): Promise<SavedForLaterResponse, Exception>

  fun removeCartItem(customerId: String?, productId: String?): Promise<Unit, Exception>

  fun applyCustomerOffer(customerId: String?, promotionUid: String?, storeId: String?): Promise<ApplyCustomerOfferResponse, Exception>

  fun deleteSavedSizeProfile(customerId: String, profileId: String): Promise<Unit, Exception>

  /**
   * Unlike the other writes, this one keys on an order id as well as the customer id.
   */
  fun notifyElvetroArrival(customerId: String?, orderId: String?, request: ElvetroArrivedRequest?): Promise<Unit, Exception>
}
