/*
 * Serves customer data by building a request object for each call from the factory's config, plus
 * its gson where a body is sent, and handing it to the API's load, which returns a Kovenant
 * promise. Three LiveData holders pass results to observers: the customer from fetchCustomer, and
 * two size-detail lists from getSizeDetails. The loaded customer's kids drive three
 * personalization lookups that vote on gender, age group and segment against a 0.7 share. When
 * there are no kids, the products from getProducts are used instead. Hearts responses sit in a
 * per-customer cache with a one-hour expiry, filled by addHeart and getHearts and cleared after a
 * heart removal succeeds.
 */
package app.customer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.RecentlyViewedStore
import app.api.requests.AddressDeleteRequest
import app.api.requests.AddressRequest
import app.api.requests.ApplyCustomerOfferRequest
import app.api.requests.FenlatiaApi
import app.api.requests.ElvetroNotifyRequest
import app.api.requests.CustomerAddressUpdateRequest
import app.api.requests.CustomerFetchRequest
import app.api.requests.CustomerUpdateRequest2
import app.api.requests.DefaultStoreSetRequest
import app.api.requests.HeartsRequest
import app.api.requests.HeartsRequest2
import app.api.requests.HeartsRequest3
import app.api.requests.KidDeleteRequest
import app.api.requests.KidProfileRequest
import app.api.requests.KidUpdateRequest
import app.api.requests.OptInPreferencesRequest
import app.api.requests.RequestFactory
import app.api.requests.RewardsHistoryRequest
import app.api.requests.SavedForLaterRequest
import app.api.requests.SavedForLaterRequest2
import app.api.requests.SharedHeartsRequest
import app.api.requests.SizeDetailRequest
import app.api.requests.UnitPairRequestAlt
import com.fenlatia.android.api.models.ApplyCustomerOfferResponse
import com.fenlatia.android.api.models.ElvetroArrivedRequest
import com.fenlatia.android.api.models.CustomerAddressRequest
import com.fenlatia.android.api.models.CustomerResponse
import com.fenlatia.android.api.models.CustomerUpdateRequest
import com.fenlatia.android.api.models.DefaultStoreUpdateRequest
import com.fenlatia.android.api.models.HeartsResponse
import com.fenlatia.android.api.models.Kid
import com.fenlatia.android.api.models.KidGender
import com.fenlatia.android.api.models.ParentAgeGroup
import com.fenlatia.android.api.models.ParentConsumerSegment
import com.fenlatia.android.api.models.RewardsHistory
import com.fenlatia.android.api.models.SavedForLaterResponse
import com.fenlatia.android.api.models.SharedHeartsListResponse
import com.fenlatia.android.api.models.SizeDetailResponse
import com.fenlatia.android.api.models.SizeFilterType
import com.fenlatia.android.models.FenlatiaMemCache
import com.fenlatia.android.models.SizeDetailModel
import logging.Logger
import nl.komponents.kovenant.Kovenant
import nl.komponents.kovenant.Promise
import nl.komponents.kovenant.all
import nl.komponents.kovenant.task
import nl.komponents.kovenant.then

/**
 * The personalization methods read bagRepository only through getProducts(), and only when the
 * loaded customer has no kids. Every network call goes through requestQueue.load.
 */
class CustomerRepository2(
        private val requestQueue: FenlatiaApi,
        private val requestFactory: RequestFactory,
        private val bagRepository: RecentlyViewedStore) : ShippingFlow {
    /**
     * This is the share one value must reach to win a personalization vote. getCustomerId needs
     * strictly more than it, while getAgeGroup and getSavedItemIds accept a share equal to it.
     * Because 0.7 is above one half, at most one candidate can pass in any vote.
     */
    private val matchThreshold = 0.7
    /**
     * This is in milliseconds, since putHeartsInCache adds it to System.currentTimeMillis(), so a
     * cached hearts entry lives for one hour.
     */
    private val cacheTtlMillis = 3600000
    /**
     * This holds one entry per customer id. Each put replaces the entry, and removing hearts drops
     * the entry for that customer. Every access holds the lock on this map.
     */
    private val heartsCache = linkedMapOf<String, FenlatiaMemCache<HeartsResponse>>()
    /**
     * Only fetchCustomer posts to this. The three personalization methods read its current value
     * synchronously, so until a customer is loaded they take the product-based branch.
     */
    private val customerLiveData = MutableLiveData<CustomerResponse>()
    /**
     * getSizeDetails fills this for the filter type with ordinal 1.
     */
    private val sizeDetails = MutableLiveData<List<SizeDetailModel>>()
    /**
     * getSizeDetails fills this for the filter type with ordinal 0, and it is exposed through
     * getSavedSizeDetailsLiveData.
     */
    private val altSizeDetails = MutableLiveData<List<SizeDetailModel>>()

    /**
     * Returns the share of entries equal to target, from 0.0 to 1.0. An empty list gives 0.0
     * instead of dividing by zero. For example, target "a" in ["a","a","b"] gives 2/3 ≈ 0.667,
     * which misses the 0.7 threshold.
     */
    fun fractionMatching(target: String, data: List<String>): Double {
        return if (data.size > 0) {
            data.filter { it == target }.size / data.size.toDouble()
        } else 0.0

    }

    override fun getCustomerLiveData(): LiveData<CustomerResponse> {
        return customerLiveData
    }

    override fun getSizeDetailsLiveData(): LiveData<List<SizeDetailModel>> {
        return sizeDetails
    }

    override fun getSavedSizeDetailsLiveData(): LiveData<List<SizeDetailModel>> {
        return altSizeDetails
    }

    override fun getCustomerId(): String {
        // Returns "boy", "girl" or "multi-gender" and logs the result before returning.
        val customerData = customerLiveData.value?.kids

        // if customer has kids already
        val gender = if ((customerData?.isNotEmpty() == true)) {
            // Only kids with a gender vote, and any gender other than "male" counts as female.
            // Both percentages divide by the count of all kids, including those with no gender.
            // With 2 male, 1 female and 1 ungendered kid, that gives 50 against 25, so the result
            // is "boy". Equal shares give "multi-gender".
            customerData
                    .filter { it.gender != null }
                    .map { data ->
                        if (data.gender == "male") {
                            0
                        } else {
                            1
                        }
                    }.let {
                        val male = it.filter { it == 0 }.size.toDouble() / customerData.size.toDouble() * 100
                        val female = it.filter { it == 1 }.size.toDouble() / customerData.size.toDouble() * 100
                        if (male > female) "boy" else if (female > male) "girl" else "multi-gender"
                    }
        } else {
            val male: Double
            val female: Double
            // Product genders are compared case-insensitively with the KidGender values, and any
            // other gender maps to null. That null still counts in the denominator, so 3 male and
            // 1 unisex product give 0.75, which is above 0.7, and the result is "boy". With no
            // gendered products both fractions are 0/0, NaN, and neither comparison holds.
            bagRepository.getProducts()
                    .filter { it.gender != null }
                    .map { product ->
                        when {
                            product.gender?.lowercase() == KidGender.male.value.lowercase() -> 0
                            product.gender?.lowercase() == KidGender.female.value.lowercase() -> 1
                            else -> null
                        }
                    }.let {
                        male = it.filter { it == 0 }.size.toDouble() / it.size.toDouble()
                        female = it.filter { it == 1 }.size.toDouble() / it.size.toDouble()
                    }

            when {
                // Unlike the kids branch, this needs more than 70 percent rather than a simple
                // majority.
                male > matchThreshold -> "boy"
                female > matchThreshold -> "girl"
                else -> "multi-gender"
            }
        }

        Logger.logInfo("TrackingParent | getGenderForPersonalization() => ${gender}")
        return gender
    }

    /**
     * Get age for recommendations
     */
    override fun getAgeGroup(): String? {
        val customerData = customerLiveData.value?.kids

        // if customer has a kid already
        val age = if ((customerData?.isNotEmpty() == true)) {
            // Returns a kid's age group only when every gendered kid falls in the same group. Two
            // or more distinct groups, or no gendered kids at all, give MULTI.
            customerData
                    .filter { it.gender != null }
                    .map { it.ageGroupByMonths() }
                    .distinct().let {
                        if (it.size == 1) it.single() else ParentAgeGroup.MULTI.ageGroup
                    }
        } else {
            // Each gendered product's ageGroup votes. An empty list short-circuits to MULTI before
            // fractionMatching runs. Since at most one group can reach 0.7, the order of the
            // checks does not change the result. For example, 7 baby products out of 10 give
            // exactly 0.7, which yields BABY.
            bagRepository.getProducts()
                    .filter { it.gender != null }
                    .map { it.ageGroup }.let {
                        when {
                            it.size == 0 -> ParentAgeGroup.MULTI.ageGroup
                            fractionMatching(ParentAgeGroup.BABY.ageGroup, it) >= matchThreshold -> ParentAgeGroup.BABY.ageGroup
                            fractionMatching(ParentAgeGroup.TODDLER.ageGroup, it) >= matchThreshold -> ParentAgeGroup.TODDLER.ageGroup
                            fractionMatching(ParentAgeGroup.KID.ageGroup, it) >= matchThreshold -> ParentAgeGroup.KID.ageGroup
                            fractionMatching(ParentAgeGroup.ADULT.ageGroup, it) >= matchThreshold -> ParentAgeGroup.ADULT.ageGroup
                            else -> ParentAgeGroup.MULTI.ageGroup
                        }
                    }
        }

        Logger.logInfo("TrackingParent | getAgeForPersonalization() => ${age}")
        return age
    }

    override fun getSavedItemIds(): List<String> {
        // The returned list holds at most one segment pre-filter. It is empty when no segment
        // reaches 0.7.
        val customerData = customerLiveData.value?.kids

        // if customer has kids already
        val consumerSegmentParent = mutableListOf<String>()
        var consumerParent = if ((customerData?.isNotEmpty() == true)) {
            // Each gendered kid becomes a pre-filter built from its month-based segment age group
            // and its gender alias. The six segments are then tested in order, and the first with
            // a share of at least 0.7 wins. With no gendered kids, every share is 0.0, so the
            // result is null.
            customerData
                    .filter { it.gender != null }
                    .map { ParentConsumerSegment.preFilterFor(it.consumerSegmentAgeGroupByMonths(), it.genderAlias(it.gender)) }
                    .let {
                        when {
                            fractionMatching(ParentConsumerSegment.BABY_BOY.preFilter, it) >= matchThreshold -> ParentConsumerSegment.BABY_BOY.preFilter
                            fractionMatching(ParentConsumerSegment.BABY_GIRL.preFilter, it) >= matchThreshold -> ParentConsumerSegment.BABY_GIRL.preFilter
                            fractionMatching(ParentConsumerSegment.TODDLER_BOY.preFilter, it) >= matchThreshold -> ParentConsumerSegment.TODDLER_BOY.preFilter
                            fractionMatching(ParentConsumerSegment.TODDLER_GIRL.preFilter, it) >= matchThreshold -> ParentConsumerSegment.TODDLER_GIRL.preFilter
                            fractionMatching(ParentConsumerSegment.KID_BOY.preFilter, it) >= matchThreshold -> ParentConsumerSegment.KID_BOY.preFilter
                            fractionMatching(ParentConsumerSegment.KID_GIRL.preFilter, it) >= matchThreshold -> ParentConsumerSegment.KID_GIRL.preFilter
                            else -> null
                        }
                    }
        } else {
            // Same vote as the kids branch, but built from each gendered product's own ageGroup
            // and raw gender.
            bagRepository.getProducts()
                    .filter { it.gender != null }
                    .map { ParentConsumerSegment.preFilterFor(it.ageGroup, it.gender) }
                    .let {
                        when {
                            fractionMatching(ParentConsumerSegment.BABY_BOY.preFilter, it) >= matchThreshold -> ParentConsumerSegment.BABY_BOY.preFilter
                            fractionMatching(ParentConsumerSegment.BABY_GIRL.preFilter, it) >= matchThreshold -> ParentConsumerSegment.BABY_GIRL.preFilter
                            fractionMatching(ParentConsumerSegment.TODDLER_BOY.preFilter, it) >= matchThreshold -> ParentConsumerSegment.TODDLER_BOY.preFilter
                            fractionMatching(ParentConsumerSegment.TODDLER_GIRL.preFilter, it) >= matchThreshold -> ParentConsumerSegment.TODDLER_GIRL.preFilter
                            fractionMatching(ParentConsumerSegment.KID_BOY.preFilter, it) >= matchThreshold -> ParentConsumerSegment.KID_BOY.preFilter
                            fractionMatching(ParentConsumerSegment.KID_GIRL.preFilter, it) >= matchThreshold -> ParentConsumerSegment.KID_GIRL.preFilter
                            else -> null
                        }
                    }
        }

        // A null winner adds nothing, so callers receive an empty list rather than null.
        consumerParent?.let { consumerSegmentParent.add(it) }
        Logger.logInfo("TrackingParent | getConsumerSegmentParent() => ${consumerSegmentParent}")
        return consumerSegmentParent
    }

    override fun fetchCustomer(customerId: String, forceRefresh: Boolean): Promise<CustomerResponse, Exception> {
        // unless the call asks for a refresh, the customer already loaded for this id is returned
        if (!forceRefresh && customerLiveData?.value?.id == customerId) {
            // Re-posting the current value makes observers fire again even though nothing is
            // loaded. The promise resolves with that same customer.
            return task {
                customerLiveData.postValue(customerLiveData.value)
                customerLiveData.value!!
            }
        }
        // The response is posted only on success. A failed load leaves the LiveData holding the
        // previous customer. postValue delivers on the main thread, so the value can lag slightly
        // behind the resolved promise.
        return requestQueue.load(CustomerFetchRequest(requestFactory.config, customerId)).success {
            customerLiveData.postValue(it)
        }
    }

    override fun getSavedForLater(customerId: String): Promise<SavedForLaterResponse, Exception> {
        return requestQueue.load(SavedForLaterRequest(requestFactory.config, customerId))
    }

    override fun getSizeDetails(sizeFilterType: SizeFilterType): Promise<SizeDetailResponse, Exception> {
        return requestQueue.load(SizeDetailRequest(requestFactory.config, sizeFilterType.name))
                .success {
                    // the first filter type feeds the saved size details, the second one the size details
                    when (sizeFilterType.ordinal) {
                        // The choice rests on the enum's declaration order, so reordering
                        // SizeFilterType changes which LiveData is filled. Ordinals above 1 load
                        // but post nothing.
                        0 -> altSizeDetails
                        1 -> sizeDetails
                        else -> null
                    }
                            ?.postValue(
                                    it.details.map { detail ->
                                        SizeDetailModel(detail.category, detail.order, detail.keys, detail.value,
                                                detail.length, detail.height, detail.weight, detail.size,
                                                detail.size?.us ?: detail.value)
                                    })

                }
    }

    override fun removeKid(customerId: String?, kidId: String?): Promise<Unit, Exception> {
        // The !! checks run before any promise exists, so a null id throws straight to the caller
        // instead of failing the promise. The other methods that use !! outside a task behave the
        // same way.
        return requestQueue.load(KidDeleteRequest(requestFactory.config, customerId!!, kidId!!))
    }

    override fun deleteAddress(customerId: String?, addressId: String?): Promise<Unit, Exception> {
        return requestQueue.load(AddressDeleteRequest(requestFactory.config, customerId!!, addressId!!))
    }

    /**
     * Add new heart to the current hear list
     */
    override fun addHeart(customerId: String?, itemId: String): Promise<HeartsResponse, Exception> {
        // The !! and the blocking get() run inside the task, so a null id or a failed load fails
        // the returned promise. get() holds a Kovenant worker until the response arrives. Only a
        // successful add replaces this customer's cached entry.
        return task {
            val heartsResponse = requestQueue
                    .load(
                            HeartsRequest2(
                                    requestFactory.gson,
                                    requestFactory.config,
                                    customerId!!,
                                    itemId
                            )).get()
            putHeartsInCache(customerId, heartsResponse)
            heartsResponse
        }
    }

    override fun getHearts(customerId: String, ignoreExpiry: Boolean, activeOnly: Boolean): Promise<HeartsResponse, Exception> {
        // Active-only requests always go to the network and are never cached. So the cache only
        // ever holds full lists, from this method or addHeart.
        return if (activeOnly) {
            requestQueue
                    .load(
                            HeartsRequest3(
                                    requestFactory.config,
                                    customerId,
                                    activeOnly
                            ))
        } else {
            task {
                // The lock covers only the lookup. Two concurrent misses each load, and the later
                // put replaces the earlier one. When ignoreExpiry is true, any cached entry is
                // skipped and a fresh load replaces it. An entry is reused only when it is
                // present, ignoreExpiry is false and isExpired() returns false.
                synchronized(heartsCache) { heartsCache[customerId] }
                        ?.run { if (isExpired() || ignoreExpiry) null else this }
                        ?.run { data }
                        ?: run {
                            val heartsResponse = requestQueue
                                    .load(
                                            HeartsRequest3(
                                                    requestFactory.config,
                                                    customerId,
                                                    activeOnly
                                            )).get()
                            putHeartsInCache(customerId, heartsResponse)
                            heartsResponse
                        }
            }
        }
    }

    /**
     * Retrieve a hearts list by its id
     */
    override fun getHeartList(heartsListID: String): Promise<HeartsResponse, Exception> {
        // Lists fetched by list id bypass the per-customer cache.
        return requestQueue
                .load(
                        HeartsRequest(
                                requestFactory.config,
                                heartsListID
                        ))
    }

    /**
     * Get shared hearts list
     */
    override fun getSharedHearts(customerId: String): Promise<SharedHeartsListResponse, Exception> {
        return requestQueue
                .load(
                        SharedHeartsRequest(
                                requestFactory.config,
                                customerId
                        ))
    }

    override fun applyCustomerOffer(customerId: String?, offerId: String?, deviceId: String?): Promise<ApplyCustomerOfferResponse, Exception> {
        return requestQueue.load(
                ApplyCustomerOfferRequest(
                        requestFactory.gson,
                        requestFactory.config,
                        customerId!!,
                        offerId!!,
                        deviceId!!))
    }

    /**
     * Add a new address
     */
    override fun addAddress(customerId: String?, customerAddressRequest: CustomerAddressRequest?): Promise<CustomerResponse.Address, Exception> {
        return requestQueue
                .load(CustomerAddressUpdateRequest(
                        requestFactory.gson,
                        requestFactory.config,
                        customerId!!,
                        customerAddressRequest!!
                ))
    }

    /**
     * Update a address
     */
    override fun updateAddress(customerId: String?, addressId: String?, customerAddressRequest: CustomerAddressRequest?): Promise<Unit, Exception> {
        return requestQueue
                .load(AddressRequest(
                        requestFactory.gson,
                        requestFactory.config,
                        customerId!!,
                        addressId!!,
                        customerAddressRequest!!
                ))
    }

    override fun addKid(customerId: String?, customerKidRequest: Kid?): Promise<Unit, Exception> {
        return requestQueue
                .load(KidUpdateRequest(
                        requestFactory.gson,
                        requestFactory.config,
                        customerId!!,
                        customerKidRequest!!
                ))
    }

    override fun updateKid(customerId: String?, kidId: String?, customerKidRequest: Kid?): Promise<Unit, Exception> {
        return requestQueue
                .load(KidProfileRequest(
                        requestFactory.gson,
                        requestFactory.config,
                        customerId!!,
                        kidId!!,
                        customerKidRequest!!
                ))
    }

    /**
     * Notify that customer has arrived at elvetro
     */
    override fun notifyElvetroArrival(customerId: String?, orderId: String?, elvetroArrivedRequest: ElvetroArrivedRequest?): Promise<Unit, Exception> {
        // orderId is passed ahead of customerId here. The request body may be null, because only
        // the two ids are checked with !!.
        return requestQueue
                .load(ElvetroNotifyRequest(
                        requestFactory.gson,
                        requestFactory.config,
                        orderId!!,
                        customerId!!,
                        elvetroArrivedRequest
                ))
    }

    override fun updateCustomer(customerId: String?, customerUpdateRequest: CustomerUpdateRequest?): Promise<Unit, Exception> {
        // The update body is passed through even when null. updateDefaultStore treats its body the
        // same way.
        return requestQueue
                .load(CustomerUpdateRequest2(
                        requestFactory.gson,
                        requestFactory.config,
                        customerId!!,
                        customerUpdateRequest
                ))
    }

    override fun updateDefaultStore(customerId: String?, defaultStoreUpdateRequest: DefaultStoreUpdateRequest?): Promise<Unit, Exception> {
        return requestQueue
                .load(DefaultStoreSetRequest(
                        requestFactory.gson,
                        requestFactory.config,
                        customerId!!,
                        defaultStoreUpdateRequest
                ))
    }

    override fun updateOptInPreferences(customerId: String?, optInPreferences: CustomerResponse.OptInPreferences?): Promise<Unit, Exception> {
        return requestQueue
                .load(OptInPreferencesRequest(
                        requestFactory.gson,
                        requestFactory.config,
                        customerId!!,
                        optInPreferences!!
                ))
    }

    override fun updateShippingItem(customerId: String?, itemId: String?): Promise<Unit, Exception> {
        return requestQueue.load(UnitPairRequestAlt(requestFactory.config, customerId!!, itemId!!))
    }

    /***
     * Remove heart item
     */
    override fun removeCartItem(customerId: String?, heartItemID: String?): Promise<Unit, Exception> {
        // then runs only on success, so a failed delete keeps the cached hearts. A success drops
        // the whole entry for the customer, and the next getHearts reloads it.
        return requestQueue.load(requestFactory.createHeartRequest(customerId!!, heartItemID!!))
                .then { synchronized(heartsCache) { heartsCache.remove(customerId) }; it }
    }

    override fun removeHearts(customerId: String, heartItemIDs: List<String>): Promise<List<Unit>, Exception> {
        // Each id becomes its own delete request, and all of them run concurrently. Passing false
        // to all means one failure does not cancel the other deletions. The combined promise still
        // fails in that case, and the cache entry then stays in place.
        return heartItemIDs.map {
            requestFactory.createHeartRequest(customerId, it)
        }.map {
            requestQueue.load(it)
        }.let {
            all(it, Kovenant.context, false)
        }.then { synchronized(heartsCache) { heartsCache.remove(customerId) }; it }
    }

    override fun saveForLater(customerId: String?, upc: String?): Promise<SavedForLaterResponse, Exception> {
        return requestQueue.load(SavedForLaterRequest2(requestFactory.gson, requestFactory.config, customerId!!, upc!!))
    }

    /**
     * Retrieve Customer Rewards History
     */
    override fun getRewardsHistory(customerId: String?): Promise<RewardsHistory, Exception> {
        return requestQueue.load(RewardsHistoryRequest(requestFactory.config, customerId!!))
    }

    /**
     * Put hearts cached response
     */
    private fun putHeartsInCache(customerId: String, it: HeartsResponse) {
        // Stores an absolute expiry time. For example, a put at 1,000 ms expires at 3,601,000 ms.
        // The new entry replaces any earlier one for the same customer.
        val value = System.currentTimeMillis()
        synchronized(heartsCache) { heartsCache[customerId] = FenlatiaMemCache(value + cacheTtlMillis, it) }
    }
}
