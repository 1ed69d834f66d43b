/*
 * Holds a customer profile that Gson builds from JSON, matching each field to its @SerializedName
 * key, with nested types for loyalty, rewards, addresses and opt-in flags. The address and
 * payment-method lists may be absent from the JSON. They are kept in private nullable fields and
 * read through getters that return an empty list instead, so callers never handle null. Addresses
 * can be checked against a CustomerAddressRequest to spot a match.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName
import java.util.Date

data class CustomerResponse(
	@SerializedName("address") private val _address: List<CustomerResponse.Address>?,
	@SerializedName("email") val email: String,
	@SerializedName("firstName") val firstName: String,
	@SerializedName("id") val id: String,
	@SerializedName("lastName") val lastName: String,
	@SerializedName("loyalty") val loyalty: Loyalty,
	@SerializedName("optInPreferences") var optInPreferences: OptInPreferences,
	@SerializedName("paymentMethods") private val _paymentMethods: List<PaymentMethod>?,
	@SerializedName("defaultStore") val defaultStore: Store?,
	@SerializedName("memberSince") val memberSince: String,
	@SerializedName("kids") val kids: List<Kid>
) {
	/**
	 * Point totals arrive as strings, while the rewards value is a Double.
	 */
	data class Loyalty(
		@SerializedName("id") val id: String,
		@SerializedName("expiringPoints") val expiringPoints: String,
		@SerializedName("expiringPointsDate") val expiringPointsDate: String,
		@SerializedName("hasAvailableOffers") val hasAvailableOffers: Boolean,
		@SerializedName("totalAvailablePoints") val totalAvailablePoints: String,
		@SerializedName("totalRewardsValue") val totalRewardsValue: Double,
		@SerializedName("availableRewards") val availableRewards: List<CustomerResponse.Rewards>
	)

	/**
	 * How expiration is parsed into a Date depends on the date format set on the Gson instance.
	 */
	data class Rewards(
		@SerializedName("id") val id: String,
		@SerializedName("expiration") val expiration: Date
	)

	data class Address(
		@SerializedName("id") val id: String,
		@SerializedName("firstName") val firstName: String?,
		@SerializedName("lastName") val lastName: String?,
		@SerializedName("address1") val address1: String,
		@SerializedName("address2") val address2: String?,
		@SerializedName("city") val city: String,
		@SerializedName("state") val state: String,
		@SerializedName("postalCode") val postalCode: String,
		@SerializedName("countryCode") val countryCode: String?,
		@SerializedName("phone") val phone: String?,
		@SerializedName("isPreferredBilling") val isPreferredBilling: Boolean,
		@SerializedName("isPreferredShipping") val isPreferredShipping: Boolean,
		@SerializedName("isMilitaryAddress") val isMilitaryAddress: Boolean
	) {
		/**
		 * A missing name part becomes empty but the space is kept: both null gives " ", and only
		 * firstName "Ann" gives "Ann ".
		 */
		fun fullName(): String = (firstName ?: "") + " " + (lastName ?: "")

		/**
		 * Compares the name, street lines, city, state and postal code with the given request. A null
		 * second street line counts as empty.
		 */
		fun isEqualTo(request: CustomerAddressRequest): Boolean =
			firstName == request.firstName && lastName == request.lastName && address1 == request.address1 &&
				address2.orEmpty() == request.address2.orEmpty() && city == request.city &&
				state == request.state && postalCode == request.postalCode
	}

	/**
	 * Every flag is a var, and optInPreferences is a var on the customer, so preferences can be
	 * changed in place on a loaded profile.
	 */
	data class OptInPreferences(
		@SerializedName("optInEmailFenlatia") var optInEmailFenlatia: Boolean,
		@SerializedName("optInEmailOshKosh") var optInEmailOshKosh: Boolean,
		@SerializedName("optInEmailSkipHop") var optInEmailSkipHop: Boolean,
		@SerializedName("optInPmailFenlatia") var optInPmailFenlatia: Boolean,
		@SerializedName("optInPmailOshKosh") var optInPmailOshKosh: Boolean,
		@SerializedName("optInPmailSkipHop") var optInPmailSkipHop: Boolean
	)

	/**
	 * An absent list yields a new empty ArrayList on each read, and a present list is returned as
	 * it is.
	 */
	val address: List<Address>
		get() = _address ?: ArrayList<Address>()

	/**
	 * Unlike Address.fullName, there is no null fallback, because both name fields are declared
	 * non-null.
	 */
	fun fullName(): String = firstName + " " + lastName

	/**
	 * fenlatiaCard reads this getter, so it searches an empty list rather than null when no
	 * methods were sent.
	 */
	val paymentMethods: List<PaymentMethod>
		get() = _paymentMethods ?: ArrayList<PaymentMethod>()

	/**
	 * Matches cardType exactly and case-sensitively against "fenlatia". Returns the first match, or
	 * null when there is none or the list is empty.
	 */
	val fenlatiaCard: PaymentMethod?
		get() = paymentMethods.firstOrNull { it.cardType == "fenlatia" }
}
