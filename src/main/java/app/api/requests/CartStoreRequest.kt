package app.api.requests

/** PUT of the cart's store: (gson, config, cartId, storeId) — the request that ApiRequest already maps under the other name. */
typealias CartStoreRequest = CartRequest
