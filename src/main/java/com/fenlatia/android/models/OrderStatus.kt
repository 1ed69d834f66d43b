/*
 * Maps order status names to display text and a progress value from 0 to 100, and parse turns a
 * raw status string into a constant. Several constants share both text and progress: PICKED_UP and
 * FULL_PICKED_UP both show "Picked Up" at 100, and BACKORDERED sits at 0 alongside ORDERED.
 */
package com.fenlatia.android.models

enum class OrderStatus constructor(val displayText: String, val orderProgress: Int) {
    ORDERED("Ordered", 0), PROCESSING_SPLIT("We're working on it!", 20), PROCESSING(
        "We're working on it!",
        25
    ),
    PROCESSING_BOPIS("We're working on it!", 33), PARTIALLY_SHIPPED(
        "Partial Shipped",
        40
    ),
    PRFP("Partial Ready for Pickup", 40), SHIPPED_TO_HOME("Shipped to Home", 50),
    SHIPPED_TO_STORE("Shipped to Store", 50), PARTIAL_PICKED_UP("Partial Picked Up", 60),
    PARTIAL_CANCELLED("Partial Cancelled", 60), RFP_BOPIS("Ready for Pickup", 66),
    RFP_BOSS("Ready for Pickup", 75), OUT_FOR_DELIVERY("Out for Delivery", 75), FRFP(
        "Full Ready for Pickup",
        80
    ),
    PICKED_UP("Picked Up", 100), FULL_PICKED_UP("Picked Up", 100), DELIVERED(
        "Delivered",
        100
    ),
    CANCELLED("Cancelled", 100), FULL_CANCELLATION("Full Cancellation", 100), BACKORDERED(
        "Backorder",
        0
    ),
    PREPARING_TO_SHIP_SPLIT("We're working on it!", 20), PREPARING_TO_SHIP(
        "We're working on it!", 25
    ),
    PREPARING_TO_SHIP_BOPIS("We're working on it!", 33), RETURNED("Returned", 100);

    companion object {
        // Falls back to ORDERED when the value matches no status
        public fun parse(str: String): OrderStatus {
            var orderStatus: OrderStatus? = null
            try {
                // firstOrNull matches names exactly, so valueOf runs only on a miss and then
                // throws. The catch logs the exception, and the null result falls through to the
                // default. For example, "shipped" in lower case becomes ORDERED.
                orderStatus = values().firstOrNull { e -> e.name == str } ?: valueOf(str)
            } catch (ex: Exception) {
                timber.log.Timber.e(ex, "Error reading OrderStatus[${str}]")
            }

            return orderStatus ?: OrderStatus.ORDERED

        }
    }
}
