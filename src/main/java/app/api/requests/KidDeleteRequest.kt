package app.api.requests

/** DELETE of a kid: (config, customerId, kidId) — the request that ApiRequest already maps under the other name. */
typealias KidDeleteRequest = RemoveRequest
