/*
 * Builds request objects for four calls, each given the FenlatiaConfig read from ConfigSource at
 * build time. The config property has a custom getter and no backing field, so every factory
 * method triggers a fresh fetchConfig call and no config is cached between requests. The factory's
 * Gson goes only to the guest token request; the others receive the config and their arguments as
 * given.
 */
package app.api.requests

import app.customer.ConfigSource
import com.fenlatia.android.api.models.AuthCartRequest
import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.api.models.CustomerResponse
import com.fenlatia.android.api.models.GuestTokenResponse
import com.google.gson.Gson

class RequestFactory(val gson: Gson) {

    fun createHeartRequest(
        customerId: String?,
        heartItemID: String
    ): SaveRequest {
        return SaveRequest(config, customerId, heartItemID)
    }

    /**
     * As a getter, its place after createHeartRequest has no effect on initialization order.
     */
    val config: FenlatiaConfig get() {
        val source = ConfigSource.instance
        return source.fetchConfig()
    }


    fun createGuestTokenRequest(authCartRequest: AuthCartRequest): ApiRequest<GuestTokenResponse> {

        return GuestTokenRequest(
            config,
            gson,
            authCartRequest
        )
    }

    fun createShippingRequest(
        first: String?,
        last: String?,
        line1: String?,
        line2: String?,
        city: String?,
        state: String?,
        zip: String?,
        country: String?
    ): RecommendationsGet {

        return RecommendationsGet(
            config,
            first,
            last,
            line1,
            line2,
            city,
            state,
            zip,
            country
        )
    }

    /**
     * The non-null email and password widen to LoginRequest's nullable fields.
     */
    fun createLoginRequest(email: String, password: String): ApiRequest<CustomerResponse> {

        return LoginRequest(
            email,
            password,
            config
        )
    }

}
