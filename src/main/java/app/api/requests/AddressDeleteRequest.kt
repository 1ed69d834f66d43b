package app.api.requests

/** DELETE of an address: (config, customerId, addressId) — the request that ApiRequest already maps under the other name. */
typealias AddressDeleteRequest = PreferenceUpdateRequest
