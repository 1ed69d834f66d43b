/*
 * Turns raw order data from an endpoint into names of OrderStatus values. resolveOrderType picks
 * an OrderType from markers in the order id and the fulfillment count. mapToStatus then combines
 * that type with the endpoint status text to choose a status name. When the status list is
 * non-empty, it takes priority over the single status string.
 */
package app.address2

import com.fenlatia.android.api.models.OrderDetailsResponse
import com.fenlatia.android.api.models.OrderType
import com.fenlatia.android.models.OrderStatus
import java.util.Locale

data class OrderStatusMapper(
        val endpointOrderStatus: String = "",
        val endpointOrderStatuses: List<OrderDetailsResponse.OrderStatus> = emptyList()
) {
    /**
     * The substring checks run in order, so an id holding both BCAR and JCAR is BOSS. JCAR with 2
     * or more fulfillments is SPLIT, with 0 or 1 it is BOPIS, and every other id is STH.
     */
    fun resolveOrderType(orderId: String, fulfillmentsCount: Int): OrderType {
        val type = when {
            orderId.contains("BCAR") -> OrderType.BOSS
            orderId.contains("JCAR") -> {
                if (fulfillmentsCount > 1) OrderType.SPLIT else OrderType.BOPIS
            }
            else -> OrderType.STH
        }

        return type
    }

    fun mapToStatus(type: OrderType): String {
        val orderStatus =
                when {
                    // Each list entry is uppercased with Locale.ROOT, so matching does not depend
                    // on the device locale.
                    endpointOrderStatuses.isNotEmpty() -> {
                        val listOfOrderStatuses = endpointOrderStatuses.map{ status ->
                            status.status.uppercase(Locale.ROOT)
                        }
                        when {
                            // When the list has more than one entry, CANCELLED is skipped in favor
                            // of another entry. [CANCELLED, SHIPPED] gives SHIPPED, while
                            // [CANCELLED, CANCELLED] filters to nothing and yields an empty
                            // string.
                            listOfOrderStatuses.contains("CANCELLED") && listOfOrderStatuses.size > 1 -> {
                                listOfOrderStatuses.filter { it != "CANCELLED"}.firstOrNull() ?: ""
                            }
                            // This check is reached only when no CANCELLED is present, so
                            // [CANCELLED, RETURNED] has already resolved to RETURNED above.
                            listOfOrderStatuses.contains("RETURNED") && listOfOrderStatuses.size > 1 -> {
                                listOfOrderStatuses.filter { it != "RETURNED"}.firstOrNull() ?: ""
                            }
                            else -> {
                                // A single entry, or a list without those statuses, uses the first
                                // entry, so list order decides the result.
                                listOfOrderStatuses[0]
                            }
                        }
                    }
                    else -> {
                        endpointOrderStatus.uppercase(Locale.ROOT)
                    }
                }

        // Matching is exact after uppercasing, spaces included. Any unlisted text, including empty
        // text, maps to an empty string rather than a status name.
        return when (orderStatus) {
            "ORDER CREATED", "RELEASED", "ORDERED", "SCHEDULED", "UNSCHEDULED" ->
                OrderStatus.ORDERED.name

            "PROCESSING" -> {
                // STH has no branch of its own and gets the plain PROCESSING name, like BOSS.
                when(type) {
                    OrderType.BOPIS -> {
                        OrderStatus.PROCESSING_BOPIS.name
                    }
                    OrderType.BOSS -> {
                        OrderStatus.PROCESSING.name
                    }
                    OrderType.SPLIT -> {
                        OrderStatus.PROCESSING_SPLIT.name
                    }
                    else -> {
                        OrderStatus.PROCESSING.name
                    }
                }
            }

            "SENT TO NODE", "STORE PICKED", "TWCC WAVED" -> {
                OrderStatus.PROCESSING.name
            }
            "DELIVERED" -> {
                OrderStatus.DELIVERED.name
            }

            "SHIPPED" -> {
                // Only STH gives SHIPPED_TO_HOME. BOPIS, BOSS and SPLIT all map to
                // SHIPPED_TO_STORE.
                when(type) {
                    OrderType.STH -> {
                        OrderStatus.SHIPPED_TO_HOME.name
                    }

                    OrderType.BOSS -> {
                        OrderStatus.SHIPPED_TO_STORE.name
                    }

                    OrderType.SPLIT -> {
                        OrderStatus.SHIPPED_TO_STORE.name
                    }

                    else -> {
                        OrderStatus.SHIPPED_TO_STORE.name
                    }
                }
            }

            "PREPARING TO SHIP", "STORE PACKED", "PENDING WMS CANCEL", "TWCC PACKED", "TWCC MANIFESTING" -> {
                // BOPIS and SPLIT get their own variants, and BOSS and STH share the plain
                // PREPARING_TO_SHIP.
                when (type) {
                    OrderType.BOPIS -> {
                        OrderStatus.PREPARING_TO_SHIP_BOPIS.name
                    }
                    OrderType.BOSS -> {
                        OrderStatus.PREPARING_TO_SHIP.name
                    }
                    OrderType.SPLIT -> {
                        OrderStatus.PREPARING_TO_SHIP_SPLIT.name
                    }
                    else -> {
                        OrderStatus.PREPARING_TO_SHIP.name
                    }
                }
            }

            "READY FOR PICKUP" -> {
                // Every type except BOPIS, including STH and SPLIT, reports RFP_BOSS.
                when (type) {
                    OrderType.BOPIS -> {
                        OrderStatus.RFP_BOPIS.name
                    }
                    OrderType.BOSS -> {
                        OrderStatus.RFP_BOSS.name
                    }
                    else -> {
                        OrderStatus.RFP_BOSS.name
                    }
                }
            }

            "PARTIALLY READY FOR PICKUP" ->
                OrderStatus.PRFP.name

            "PICKED UP" ->
                OrderStatus.PICKED_UP.name

            "FULL PICKED UP" ->
                OrderStatus.FULL_PICKED_UP.name

            "PARTIAL PICKED UP" ->
                OrderStatus.PARTIAL_PICKED_UP.name

            "FULL READY FOR PICKUP" ->
                OrderStatus.FRFP.name

            "OUT FOR DELIVERY" ->
                OrderStatus.OUT_FOR_DELIVERY.name

            "BACKORDERED", "BACKORDERED FROM NODE" ->
                OrderStatus.BACKORDERED.name

            "PARTIALLY SHIPPED" ->
                OrderStatus.PARTIALLY_SHIPPED.name

            "CANCELLED" ->
                OrderStatus.CANCELLED.name

            "FULL CANCELLATION"  ->
                OrderStatus.FULL_CANCELLATION.name

            "PARTIAL CANCELLED" ->
                OrderStatus.PARTIAL_CANCELLED.name

            "RETURNED", "RETURN CREATED" ->
                OrderStatus.RETURNED.name
            else ->
                ""
        }
    }
}
