/*
 * Lowercase constants home and store, the fulfillment types that a FulfillmentRequest carries.
 */
package com.fenlatia.android.api.models

enum class FulfillmentType {
    home,
    store
}
