/*
 * Holds the state of one offer application and reports how it turned out. On success the caller
 * invokes handleOfferResponse, and on failure it invokes notifyFailure. Each of these first sends
 * an Adobe analytics action through trackOfferEvent and then calls the optional onOfferAdded
 * callback. Success passes true with a message; failure passes false with an empty string.
 */
package com.fenlatia.android.models

import com.adobe.marketing.mobile.MobileCore
import com.fenlatia.android.analytics.adobe.Action
import com.fenlatia.android.analytics.adobe.contextdata.ContextData
import com.fenlatia.android.api.models.ApplyCustomerOfferResponse
import com.fenlatia.android.api.models.OfferType
import com.fenlatia.android.config.DynamicTextKey
import app.customer.ConfigSource

data class OfferModel(
    var deeplinkEvent: DeeplinkEvent,
    var offerId: String,
    var page: ContextData.FromPage,
    var userId: String,
    var userStatus: ContextData.UserStatus,
    var isInAppOffer: Boolean,
    var onOfferAdded: ((Boolean, String) -> Unit)?
) {
    fun notifyFailure(failureMessage: String?) {
        // A null failure message is tracked as DEFAULT_ERROR, but the callback still gets no
        // message text.
        trackOfferEvent(page, isInAppOffer, userStatus, true, failureMessage ?: DEFAULT_ERROR)
        onOfferAdded?.invoke(false, "")
    }

    fun handleOfferResponse(response: ApplyCustomerOfferResponse) {
        // Success is tracked with hasError false and an empty error, so no offer.errorMessage key
        // is sent.
        trackOfferEvent(page, isInAppOffer, userStatus, false, "")
        onOfferAdded?.let { callback ->
            val alertMessage: String =
                if (response.message.isNullOrBlank())
                    // The configured template is filled with offerId, then the deep link
                    // description, then "cart" or "account". A Promotion or a null offerType gives
                    // "cart", and any other type gives "account".
                    String.format(
                        ConfigSource.instance.fetchConfig()
                            .getText(DynamicTextKey.Screen_Offer_celebrationMessage),
                        offerId, deeplinkEvent.description,
                        (response.offerType ?: OfferType.Promotion).let { offerType ->
                                if (offerType == OfferType.Promotion) "cart" else "account"
                        })
                else response.message
            callback(true, alertMessage)
        }
    }

    fun trackOfferEvent(
        page: ContextData.FromPage,
        isInAppOffer: Boolean,
        userStatus: ContextData.UserStatus,
        hasError: Boolean,
        errorMessage: String
    ) {
        val events = mutableListOf("event35")
        if (isInAppOffer) {
            events.add("event42")
        }
        val contextData = hashMapOf(
            "user.status" to userStatus.statusName,
            "user.ID" to userId,
            "linkInfo.name" to "offer",
            "linkInfo.tap" to "1",
            "linkInfo.screen_name" to page.name,
            "linkInfo.cta_name" to "offer",
            "offer.error" to hasError.toString(),
            "&&events" to events.joinToString(",")
        )
        // Blank values leave their keys out of the context data instead of sending empty strings.
        offerId.takeIf { !it.isBlank() }?.let { contextData["offer.identifer"] = it }
        errorMessage.takeIf { it.isNotBlank() }?.let { contextData["offer.errorMessage"] = it }
        val actionData = LinkedHashMap<String, String>()
        actionData.putAll(contextData)
        // These two entries are added last, so they replace any keys of the same name from the
        // context data.
        actionData.putAll(mapOf("app.name" to "com.fenlatia.android", "app.version" to "6.9.0"))
        MobileCore.trackAction(Action.In_App_Message.name, actionData)
    }

    private companion object {
        private const val DEFAULT_ERROR = "Offer Not Valid"
    }
}
