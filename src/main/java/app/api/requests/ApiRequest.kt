/*
 * Turns each concrete API request into the parts of an HTTP call: a path with IDs and query
 * parameters filled in, an optional JSON body, an HttpMethod, an auth type and extra headers.
 * Every part comes from a when on the runtime subtype of the sealed ApiRequest, which reads that
 * subtype's fields through smart casts, and the URL templates come from config.dynamicURLs.
 * getPath works in three ordered steps and is where query parameters are produced. The template,
 * placeholder, body and method blocks have no else branch, so a new subtype won't compile until it
 * is placed in each. The query, auth and header blocks fall back through else.
 */
package app.api.requests

import app.api.network.RequestProvider
import app.api.requests.RequestBodies
import app.util.addQueryParams
import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.networking.Authentication
import com.fenlatia.android.networking.HttpMethod
import com.google.gson.JsonObject
import java.net.URLEncoder

/**
 * Base of the API requests. Path, body, HTTP method, auth type and headers are chosen by the request type.
 */
sealed class ApiRequest<T>(val config: FenlatiaConfig) : RequestProvider<T> {

    /**
     * Builds the final path in three steps: pick the template for this subtype, replace its
     * {placeholder} tokens with the request's IDs, then attach the query map. Substitution runs
     * before the query is attached, so the replace loop never rewrites a query value that contains
     * text like {cartId}.
     */
    override fun getPath(): String {
        // A var because the replace loop below rewrites it. Some templates are shared. The three
        // store lookups all use storesGet, and only their query keys tell them apart.
        // ProductSearchRequest and ProductsRequest both use productsGet: one sends search keys and
        // the other sends a productIds list.
        var url = when (this) {
            is LoginRequest -> config.dynamicURLs.customersGetAuth
            is AuthCartCustomerRequest -> config.dynamicURLs.customersPOSTAuth
            is RegisterCustomerRequest -> config.dynamicURLs.customersPost
            is GuestTokenRequest -> config.dynamicURLs.customersGetAuthGuest
            is OrderActionRequest -> config.dynamicURLs.customersGetForgotPassword
            is ActionRequest -> config.dynamicURLs.customersPutResetPassword
            is CustomerFetchRequest -> config.dynamicURLs.customersGet
            is CustomerExistsRequest -> config.dynamicURLs.customersGetExists
            is CartLookupRequest2 -> config.dynamicURLs.cartGet
            is ShippingMethodsRequest -> config.dynamicURLs.cartGetShippingMethods
            is CategoryRequest -> config.dynamicURLs.categoriesGet
            is CategoryFetchRequest -> config.dynamicURLs.categoriesGetWithId
            is CustomerAddressUpdateRequest -> config.dynamicURLs.customersPostAddress
            is AddressRequest -> config.dynamicURLs.customersPutAddress
            is PreferenceUpdateRequest -> config.dynamicURLs.customersDeleteAddress
            is KidUpdateRequest -> config.dynamicURLs.customersPostKid
            is KidProfileRequest -> config.dynamicURLs.customersPutKid
            is RemoveRequest -> config.dynamicURLs.customersDeleteKid
            is DefaultStoreSetRequest -> config.dynamicURLs.customersPutStoreInfo
            is CustomerUpdateRequest2 -> config.dynamicURLs.customersPutInfo
            is OptInPreferencesRequest -> config.dynamicURLs.customersPutContactPrefs
            is ApplyCustomerOfferRequest -> config.dynamicURLs.customersPostOffer
            is ElvetroNotifyRequest -> config.dynamicURLs.customersPostElvetroArrived
            is SavedForLaterRequest2 -> config.dynamicURLs.customersPostSavedForLaterItem
            is SavedForLaterRequest -> config.dynamicURLs.customersGetSavedForLater
            is UnitPairRequestAlt -> config.dynamicURLs.customersDeleteSavedForLaterItem
            is WeatherRequest -> config.dynamicURLs.customersGetWeather
            is StoreLookupRequest,
            is NearbyStoreRequest,
            is StoreSearchRequest -> config.dynamicURLs.storesGet
            is ProductSearchRequest -> config.dynamicURLs.productsGet
            is ProductDetailsRequest -> config.dynamicURLs.productsGetWithId
            is ProductsInventoryRequest -> config.dynamicURLs.productsGetInventory
            is PaymentMethodAddRequest -> config.dynamicURLs.addPaymentMethod
            is ClearRequest -> config.dynamicURLs.customersPutPaymentMethodDefault
            is UnitPairRequest -> config.dynamicURLs.customersDeletePaymentMethod
            is OrdersRequest -> config.dynamicURLs.ordersGet
            is OrderStatusRequest -> config.dynamicURLs.ordersGetWithId
            is SessionClearRequest -> config.dynamicURLs.ordersPutCancel
            is DonationAddCartRequest -> config.dynamicURLs.cartPostDonation
            is CartItemAddRequest -> config.dynamicURLs.cartPostItem
            is CartItemUpdateRequest -> config.dynamicURLs.cartPutItem
            is CartRequest2 -> config.dynamicURLs.cartDeleteItem
            is CartStringPairRequest -> config.dynamicURLs.cartPutPromoCode
            is CartLookupRequest3 -> config.dynamicURLs.cartDeletePromoCode
            is CartItemListRequest -> config.dynamicURLs.cartPutRewards
            is FulfillmentCartRequest -> config.dynamicURLs.cartPutFulfillment
            is CartUpdateRequest -> config.dynamicURLs.cartPutShippingAddress
            is CartSyncRequest -> config.dynamicURLs.cartPutBillingAddress
            is CartCouponRequest -> config.dynamicURLs.cartPutShippingMethod
            is CartRequest -> config.dynamicURLs.cartStorePut
            is CartMultiStringRequest -> config.dynamicURLs.cartPickUpPersonPut
            is CartUpdateRequest3 -> config.dynamicURLs.cartPaymentMethodDelete
            is AddToCartRequest -> config.dynamicURLs.cartBatchDeletePost
            is CartFetchRequest -> config.dynamicURLs.cartBatchAddPost
            is CartUpdateRequest2 -> config.dynamicURLs.cartGiftCardPost
            is PlacedOrderRequest -> config.dynamicURLs.ordersPost
            is SessionBridgeRequest -> config.dynamicURLs.sessionBridgeGet
            is RecommendationsGet -> config.dynamicURLs.recommendationsGet
            is CartGiftingUpdateRequest -> config.dynamicURLs.cartGiftPut
            is ShippingDiscountsRequest -> config.dynamicURLs.shippingDiscountsGet
            is CartLookupRequest -> config.dynamicURLs.cartPaymentMethodsPost
            is AssetsRequest -> config.dynamicURLs.cmsViewsGet
            is PaypalOrderSubmitRequest -> config.dynamicURLs.ordersPaypalPost
            is AddressSearchRequest -> config.dynamicURLs.experianAddressSearch
            is ExperianAddressRequest -> config.dynamicURLs.experianAddressFormat
            is ItemCountRequest -> config.dynamicURLs.postProductView
            is CampaignRequest -> config.dynamicURLs.campaignGet
            is ProductsRequest -> config.dynamicURLs.productsGet
            is OrderDetailsRequest -> config.dynamicURLs.getLatestOrder
            is OrdersRequest2 -> config.dynamicURLs.getPendingOrder
            is RewardsHistoryRequest -> config.dynamicURLs.customerGetLoyaltyHistory
            is HeartsRequest2 -> config.dynamicURLs.customersPostHeartItem
            is HeartsRequest3 -> config.dynamicURLs.customersGetHearts
            is SaveRequest -> config.dynamicURLs.customersDeleteHeartItem
            is SharedHeartsRequest -> config.dynamicURLs.customersGetSharedHearts
            is HeartsRequest -> config.dynamicURLs.getSharedHearts
            is AfterPaySubmitRequest -> config.dynamicURLs.afterPayOrderPost
            is AfterPayTokenRequest -> config.dynamicURLs.createAfterPayToken
            is CartClearRequest -> config.dynamicURLs.confirmAfterPayPost
            is AfterpayConfigRequest -> config.dynamicURLs.afterPayConfiguration
            is RedirectUrlRequest -> config.dynamicURLs.getRedirectUrl
            is SizeDetailRequest -> config.dynamicURLs.getSizes
        }

        // Maps each literal token, braces included, to the value that takes its place; subtypes
        // whose template needs nothing get an empty map. The token text must match the template
        // exactly, because replace is a plain case-sensitive string search. For a template such as
        // carts/{cartId}/items/{itemId}, a CartRequest2 with cartId "c1" and itemId "i9" yields
        // carts/c1/items/i9. Several field names differ from the token they fill; for example,
        // UnitPairRequestAlt's firstValue goes into {customerId} and KidProfileRequest's parentId
        // into {customerId}.
        val toReplace = when (this) {
            is LoginRequest,
            is AuthCartCustomerRequest,
            is RegisterCustomerRequest,
            is OrdersRequest,
            is CartLookupRequest2,
            is GuestTokenRequest,
            is SessionBridgeRequest,
            is CategoryRequest,
            is StoreLookupRequest,
            is NearbyStoreRequest,
            is OrderActionRequest,
            is ActionRequest,
            is ProductSearchRequest,
            is ProductsRequest,
            is CustomerExistsRequest,
            is StoreSearchRequest,
            is RecommendationsGet,
            is PlacedOrderRequest,
            is PaypalOrderSubmitRequest,
            is AddressSearchRequest,
            is ShippingDiscountsRequest,
            is AfterPaySubmitRequest,
            is AfterPayTokenRequest,
            is CartClearRequest,
            is AfterpayConfigRequest,
            is CampaignRequest,
            is RedirectUrlRequest,
            is SizeDetailRequest -> mapOf()
            is KidUpdateRequest -> mapOf("{customerId}" to customerId)
            is OrderDetailsRequest -> mapOf("{customerId}" to customerId)
            is OrdersRequest2 -> mapOf("{customerId}" to customerId)
            is ExperianAddressRequest -> mapOf("{addressKey}" to addressId)
            is CustomerFetchRequest -> mapOf("{customerId}" to customerId)
            is CustomerAddressUpdateRequest -> mapOf("{customerId}" to customerId)
            is DonationAddCartRequest -> mapOf("{cartId}" to cartId)
            is CartItemAddRequest -> mapOf("{cartId}" to cartId)
            is SavedForLaterRequest2 -> mapOf("{customerId}" to customerId)
            is SavedForLaterRequest -> mapOf("{customerId}" to customerId)
            is WeatherRequest -> mapOf("{customerId}" to customerId)
            is UnitPairRequestAlt -> mapOf("{customerId}" to firstValue, "{itemId}" to secondValue)
            is CartItemUpdateRequest -> mapOf("{cartId}" to cartId)
            is CartRequest2 -> mapOf("{cartId}" to cartId, "{itemId}" to itemId)
            is CartStringPairRequest -> mapOf("{cartId}" to firstValue, "{promoCode}" to secondValue)
            is CartLookupRequest3 -> mapOf("{cartId}" to cartId, "{promoCode}" to promoCode)
            is CartItemListRequest -> mapOf("{cartId}" to cartId)
            is FulfillmentCartRequest -> mapOf("{cartId}" to cartId)
            is CartUpdateRequest -> mapOf("{cartId}" to cartId)
            is CartSyncRequest -> mapOf("{cartId}" to cartId)
            is CartLookupRequest -> mapOf("{cartId}" to cartId)
            is CartRequest -> mapOf("{cartId}" to cartId)
            is CartMultiStringRequest -> mapOf("{cartId}" to cartId)
            is AddToCartRequest -> mapOf("{cartId}" to cartId)
            is CartFetchRequest -> mapOf("{cartId}" to null)
            is CartUpdateRequest2 -> mapOf("{cartId}" to cartId)
            is CartCouponRequest -> mapOf("{cartId}" to cartId, "{shippingMethodId}" to shippingMethodId)
            is AddressRequest -> mapOf("{customerId}" to firstId, "{addressId}" to secondId)
            is PreferenceUpdateRequest -> mapOf("{customerId}" to customerId, "{addressId}" to addressId)
            is ApplyCustomerOfferRequest -> mapOf("{customerId}" to customerId)
            is KidProfileRequest -> mapOf("{customerId}" to parentId, "{id}" to kidId)
            is RemoveRequest -> mapOf("{customerId}" to customerId, "{id}" to kidId)
            is OptInPreferencesRequest -> mapOf("{customerId}" to customerId)
            is CustomerUpdateRequest2 -> mapOf("{customerId}" to customerId)
            is ProductDetailsRequest -> mapOf("{productId}" to productId)
            is ProductsInventoryRequest -> mapOf("{productId}" to productId)
            is ItemCountRequest -> mapOf("{productId}" to productId)
            is DefaultStoreSetRequest -> mapOf("{customerId}" to customerId)
            is ClearRequest -> mapOf("{customerId}" to customerId, "{paymentMethodId}" to paymentMethodId)
            is UnitPairRequest -> mapOf("{customerId}" to firstValue, "{paymentMethodId}" to secondValue)
            is PaymentMethodAddRequest -> mapOf("{customerId}" to customerId)
            is OrderStatusRequest -> mapOf("{orderId}" to orderId)
            is SessionClearRequest -> mapOf("{orderId}" to null)
            is ElvetroNotifyRequest -> mapOf("{customerId}" to customerId, "{orderId}" to orderId)
            is ShippingMethodsRequest -> mapOf("{cartId}" to cartId)
            is CartGiftingUpdateRequest -> mapOf("{cartId}" to cartId)
            is CartUpdateRequest3 -> mapOf("{cartId}" to cartId, "{paymentMethodId}" to paymentMethodId)
            is AssetsRequest -> mapOf("{viewId}" to viewId)
            is RewardsHistoryRequest -> mapOf("{customerId}" to customerId)
            is CategoryFetchRequest -> mapOf("{categoryId}" to categoryId)
            is HeartsRequest2 -> mapOf("{customerId}" to customerId)
            is HeartsRequest3 -> mapOf("{customerId}" to customerId)
            is HeartsRequest -> mapOf("{listId}" to listId)
            is SharedHeartsRequest -> mapOf("{customerId}" to customerId)
            is SaveRequest -> mapOf("{customerId}" to customerId, "{itemId}" to itemId)
        }
        // Fill the placeholders of the URL template; a null value is written as "null"
        toReplace.forEach {
            // String.replace swaps every occurrence of the token, so a token repeated in the
            // template is filled each time. A token absent from the template leaves url unchanged.
            // Values go in as their toString text, with no URL encoding at this step.
            url = url.replace(it.key, it.value.toString())
        }

        // Query parameters per subtype. Any subtype not listed gets an empty map through else, so
        // a new subtype sends no query unless it is added here. The builder branches below use
        // mutableMapOf, which keeps insertion order. They add optional keys only when the value is
        // non-null, so a missing option is left out rather than written as text.
        val query = when (this) {
            is RegisterCustomerRequest -> mapOf("cartId" to cartId, "guestCustomerId" to guestCustomerId)
            is OrderActionRequest -> mapOf("username" to username)
            is OrdersRequest -> mapOf("page" to page?.toString())
            is StoreLookupRequest -> {
                // postalCode and page are always present, while isBoss is optional. Example:
                // postalCode "12345", page 2 and isBoss null give {postalCode=12345, page=2}; with
                // isBoss true, a third entry isBoss=true is added.
                val params = mutableMapOf<String, String>()
                params["postalCode"] = postalCode
                params["page"] = page.toString()
                isBoss?.let { params["isBoss"] = it.toString() }
                // toMap returns a read-only copy in the same order, so this branch yields a plain
                // Map like the other branches.
                params.toMap()
            }
            is NearbyStoreRequest -> {
                // Same shape as the postal-code lookup, but keyed by coordinates. lat and lon are
                // sent in their default toString form, so a Double value of 40.5 would become
                // "40.5".
                val params = mutableMapOf<String, String>()
                params["lat"] = lat.toString()
                params["lon"] = lon.toString()
                params["page"] = page.toString()
                isBoss?.let { params["isBoss"] = it.toString() }
                params.toMap()
            }
            is StoreSearchRequest -> {
                // Adds radius to the coordinate search. lat, lon, radius and page are always sent,
                // and isBoss only when it is non-null.
                val params = mutableMapOf<String, String>()
                params["lat"] = lat.toString()
                params["lon"] = lon.toString()
                params["radius"] = radius.toString()
                params["page"] = page.toString()
                isBoss?.let { params["isBoss"] = it.toString() }
                params.toMap()
            }
            is ProductsInventoryRequest -> mapOf("storeId" to storeId)
            is ProductsRequest -> mapOf("productIds" to productIds.orEmpty().joinToString(","))
            is ProductSearchRequest -> {
                // Every key in this branch is optional, so a search request with all of these
                // fields null produces an empty map.
                val params = mutableMapOf<String, String>()
                categoryId?.let { params["categoryId"] = it }
                // The search text is sent under the short key q, not under its field name.
                query?.let { params["q"] = it }
                boostIds?.let { params["boostIds"] = it }
                // page is written as its decimal text here, so 3 becomes "3".
                page?.let { params["page"] = it.toString() }
                // Only filters is URL-encoded in this branch. It uses UTF-8 through
                // java.net.URLEncoder, which turns ':' into %3A, ',' into %2C and a space into
                // '+'. For example, "color:red,size:M" becomes "color%3Ared%2Csize%3AM". The other
                // values go in as they are.
                filters?.let { params["filters"] = URLEncoder.encode(it, "utf-8") }
                sort?.let { params["sort"] = it }
                storeId?.let { params["storeId"] = it }
                params.toMap()
            }
            is CartLookupRequest2 -> mapOf("customerId" to customerId)
            is CustomerExistsRequest -> mapOf("username" to username)
            is RecommendationsGet -> {
                // placements and ip are always written. The six other keys appear only when the
                // request carries a value for them, and the query text again goes out under q.
                val params = mutableMapOf<String, String>()
                params["placements"] = placements
                upc?.let { params["upc"] = it }
                productId?.let { params["productId"] = it }
                orderId?.let { params["orderId"] = it }
                query?.let { params["q"] = it }
                params["ip"] = ip
                searchTerm?.let { params["searchTerm"] = it }
                categoryId?.let { params["categoryId"] = it }
                params.toMap()
            }
            is AssetsRequest -> if (tags.isNotEmpty()) mapOf("tags" to tags.joinToString(",")) else mapOf()
            is PaymentMethodAddRequest -> mapOf("client_id" to clientId)
            is HeartsRequest3 -> mapOf("minified" to minified.toString())
            is RedirectUrlRequest -> mapOf("source" to source)
            is WeatherRequest -> mapOf("lat" to lat, "lon" to lon)
            is SizeDetailRequest -> mapOf("filter" to filter)
            else -> mapOf()
        }
        // Passes the filled template and the query map to addQueryParams; its result is the path
        // returned to the caller.
        return url.addQueryParams(query)
    }

    /**
     * Chooses the JSON body in one of three forms. null means no body, and JsonObject() means an
     * explicit empty object. The remaining subtypes go through RequestBodies.toJsonObject, built
     * either from a model object or from a small inline map such as mapOf("addressId" to
     * addressId). There is no else branch, so a new subtype must pick one of these forms. Body and
     * path work together: CartStringPairRequest and CartCouponRequest carry their promo code or
     * shipping method ID in the path, so their body stays empty.
     */
    override fun getBody(): JsonObject? =
        when (this) {
            is LoginRequest,
            is OrderActionRequest,
            is SessionBridgeRequest,
            is CustomerExistsRequest,
            is CustomerFetchRequest,
            is PreferenceUpdateRequest,
            is CategoryRequest,
            is CategoryFetchRequest,
            is ProductSearchRequest,
            is ProductsInventoryRequest,
            is ProductDetailsRequest,
            is ProductsRequest,
            is StoreLookupRequest,
            is NearbyStoreRequest,
            is StoreSearchRequest,
            is UnitPairRequest,
            is OrdersRequest,
            is OrderStatusRequest,
            is CartLookupRequest2,
            is CartRequest2,
            is CartLookupRequest3,
            is ShippingMethodsRequest,
            is ShippingDiscountsRequest,
            is SavedForLaterRequest,
            is UnitPairRequestAlt,
            is RecommendationsGet,
            is CartUpdateRequest3,
            is ExperianAddressRequest,
            is AssetsRequest,
            is RewardsHistoryRequest,
            is OrderDetailsRequest,
            is OrdersRequest2,
            is CampaignRequest,
            is RedirectUrlRequest,
            is HeartsRequest3,
            is HeartsRequest,
            is SaveRequest,
            is WeatherRequest,
            is RemoveRequest,
            is SizeDetailRequest,
            is AfterpayConfigRequest -> null

            is RegisterCustomerRequest -> RequestBodies.toJsonObject(gson, registerRequest)
            is AuthCartCustomerRequest -> RequestBodies.toJsonObject(gson, authRequest)
            is GuestTokenRequest -> RequestBodies.toJsonObject(gson, authCartRequest)
            is CustomerAddressUpdateRequest -> RequestBodies.toJsonObject(gson, addressRequest)
            is ElvetroNotifyRequest -> RequestBodies.toJsonObject(gson, elvetroRequest)
            is KidUpdateRequest -> RequestBodies.toJsonObject(gson, kid)
            is KidProfileRequest -> RequestBodies.toJsonObject(gson, kid)
            is CustomerUpdateRequest2 -> RequestBodies.toJsonObject(gson, request)
            is OptInPreferencesRequest -> RequestBodies.toJsonObject(gson, optInPreferences)
            is SavedForLaterRequest2 -> RequestBodies.toJsonObject(gson, mapOf("itemId" to itemId))
            is DonationAddCartRequest -> RequestBodies.toJsonObject(gson, donationRequest)
            is CartItemAddRequest -> RequestBodies.toJsonObject(gson, itemRequest)
            is CartItemUpdateRequest -> RequestBodies.toJsonObject(gson, updateRequest)
            is CartItemListRequest -> RequestBodies.toJsonObject(gson, mapOf("rewards" to rewards))
            is CartUpdateRequest -> RequestBodies.toJsonObject(gson, mapOf("addressId" to addressId))
            is CartSyncRequest -> RequestBodies.toJsonObject(gson, mapOf("addressId" to addressId))
            is AddressRequest -> RequestBodies.toJsonObject(gson, address)
            is DefaultStoreSetRequest -> RequestBodies.toJsonObject(gson, storeInfo)
            is PlacedOrderRequest -> RequestBodies.toJsonObject(gson, mapOf("cartId" to cartId))
            is PaymentMethodAddRequest -> RequestBodies.toJsonObject(gson, request)
            is CartGiftingUpdateRequest -> RequestBodies.toJsonObject(gson, giftingRequest)
            is FulfillmentCartRequest -> RequestBodies.toJsonObject(gson, fulfillmentRequest)
            is CartLookupRequest -> RequestBodies.toJsonObject(gson, mapOf("paymentMethodId" to paymentMethodId))
            is CartRequest -> RequestBodies.toJsonObject(gson, mapOf("selectedStoreId" to storeId))
            is CartMultiStringRequest -> RequestBodies.toJsonObject(gson, mapOf("firstName" to firstName, "lastName" to lastName))
            is AddToCartRequest -> RequestBodies.toJsonObject(gson, mapOf("items" to items, "moveToSaveForLater" to moveToSaveForLater))
            is CartFetchRequest -> RequestBodies.toJsonObject(null, mapOf("items" to null))
            is CartUpdateRequest2 -> RequestBodies.toJsonObject(gson, mapOf("number" to number, "pin" to pin))
            is PaypalOrderSubmitRequest -> RequestBodies.toJsonObject(gson, paypalRequest)
            is AfterPayTokenRequest -> RequestBodies.toJsonObject(gson, tokenRequest)
            is AfterPaySubmitRequest -> RequestBodies.toJsonObject(gson, orderRequest)
            is CartClearRequest -> RequestBodies.toJsonObject(null, null)
            is AddressSearchRequest -> RequestBodies.toJsonObject(gson, searchRequest)
            is ApplyCustomerOfferRequest -> RequestBodies.toJsonObject(gson, mapOf("deviceId" to deviceId, "offerId" to offerId))
            is ActionRequest -> RequestBodies.toJsonObject(gson, mapOf("token" to token, "password" to password))
            is HeartsRequest2 -> RequestBodies.toJsonObject(gson, mapOf("itemId" to itemId))
            is SessionClearRequest, is ClearRequest, is SharedHeartsRequest, is ItemCountRequest,
            is CartStringPairRequest, is CartCouponRequest -> JsonObject()
        }

    /**
     * Picks the HttpMethod; with no else, every subtype must appear here. One verb is split into
     * separate values, such as Put and PutWithResponse or Delete and DeleteWithResponse, and the
     * choice is made per subtype. OrderActionRequest is the only GetWithNoResponse,
     * CartItemUpdateRequest the only Patch, and ElvetroNotifyRequest and KidUpdateRequest the only
     * PostWithNoResponse. Method and body are chosen separately, so a DeleteWithResponse such as
     * CartRequest2 has a null body, while a Post such as CartClearRequest still goes through
     * toJsonObject.
     */
    override fun getMethod(): HttpMethod =
        when (this) {
            is LoginRequest,
            is CartLookupRequest2,
            is ShippingMethodsRequest,
            is ShippingDiscountsRequest,
            is OrdersRequest,
            is SessionBridgeRequest,
            is CustomerFetchRequest,
            is CustomerExistsRequest,
            is SavedForLaterRequest,
            is CategoryRequest,
            is CategoryFetchRequest,
            is StoreLookupRequest,
            is ProductSearchRequest,
            is OrderStatusRequest,
            is ProductDetailsRequest,
            is ProductsInventoryRequest,
            is StoreSearchRequest,
            is NearbyStoreRequest,
            is RecommendationsGet,
            is ExperianAddressRequest,
            is CampaignRequest,
            is ProductsRequest,
            is RewardsHistoryRequest,
            is OrderDetailsRequest,
            is OrdersRequest2,
            is AssetsRequest,
            is HeartsRequest3,
            is AfterpayConfigRequest,
            is HeartsRequest,
            is RedirectUrlRequest,
            is WeatherRequest,
            is SizeDetailRequest -> HttpMethod.Get
            is OrderActionRequest -> HttpMethod.GetWithNoResponse
            is RegisterCustomerRequest,
            is AuthCartCustomerRequest,
            is CustomerAddressUpdateRequest,
            is PaymentMethodAddRequest,
            is SavedForLaterRequest2,
            is CartUpdateRequest,
            is CartSyncRequest,
            is CartLookupRequest,
            is AddToCartRequest,
            is CartFetchRequest,
            is CartUpdateRequest2,
            is PlacedOrderRequest,
            is PaypalOrderSubmitRequest,
            is AfterPaySubmitRequest,
            is AfterPayTokenRequest,
            is CartClearRequest,
            is AddressSearchRequest,
            is ItemCountRequest,
            is GuestTokenRequest,
            is CartItemAddRequest,
            is DonationAddCartRequest,
            is ApplyCustomerOfferRequest,
            is HeartsRequest2,
            is SharedHeartsRequest -> HttpMethod.Post
            is ElvetroNotifyRequest,
            is KidUpdateRequest -> HttpMethod.PostWithNoResponse
            is SessionClearRequest,
            is AddressRequest,
            is DefaultStoreSetRequest,
            is CustomerUpdateRequest2,
            is OptInPreferencesRequest,
            is KidProfileRequest,
            is ActionRequest,
            is ClearRequest -> HttpMethod.Put
            is CartStringPairRequest,
            is CartCouponRequest,
            is CartItemListRequest,
            is CartGiftingUpdateRequest,
            is FulfillmentCartRequest,
            is CartMultiStringRequest,
            is CartRequest -> HttpMethod.PutWithResponse
            is CartItemUpdateRequest -> HttpMethod.Patch
            is PreferenceUpdateRequest,
            is UnitPairRequestAlt,
            is UnitPairRequest,
            is SaveRequest,
            is RemoveRequest -> HttpMethod.Delete
            is CartUpdateRequest3,
            is CartRequest2,
            is CartLookupRequest3 -> HttpMethod.DeleteWithResponse
        }

    /**
     * Decides which credentials the request is sent with. The 13 subtypes in the first list go
     * without authentication, three use AuthType.Afterpay and two use AuthType.Experian. Every
     * other subtype, including any new one, falls into else and gets AuthType.Ninja. A new
     * endpoint that must be called without credentials therefore has to be added to the first list
     * by hand.
     */
    override fun getAuthType(): Authentication.AuthType =
        when (this) {
            is LoginRequest,
            is AuthCartCustomerRequest,
            is GuestTokenRequest,
            is CategoryRequest,
            is CustomerExistsRequest,
            is StoreLookupRequest,
            is ProductSearchRequest,
            is NearbyStoreRequest,
            is StoreSearchRequest,
            is ProductDetailsRequest,
            is ProductsInventoryRequest,
            is AssetsRequest,
            is SizeDetailRequest -> Authentication.AuthType.None
            is AfterpayConfigRequest,
            is CartClearRequest,
            is AfterPayTokenRequest -> Authentication.AuthType.Afterpay
            is ExperianAddressRequest,
            is AddressSearchRequest -> Authentication.AuthType.Experian
            else -> Authentication.AuthType.Ninja
        }

    override fun getCustomHeaders(): Map<String, String>? =
        when (this) {
            is LoginRequest -> mapOf("Authorization" to okhttp3.Credentials.basic(email, password))
            is AuthCartCustomerRequest -> mapOf("Authorization" to okhttp3.Credentials.basic(email, password))
            else -> mapOf()
        }

    /**
     * Always null: getPath already appends the query parameters for every subtype, so none are
     * supplied separately here.
     */
    override fun getQueryParams(): Map<String, String>? = null
}
