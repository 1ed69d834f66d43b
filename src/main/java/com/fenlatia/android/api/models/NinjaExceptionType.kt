/*
 * Error categories for NinjaException, where None is the starting type.
 */
package com.fenlatia.android.api.models

enum class NinjaExceptionType {
    PaymentDeclinedError,
    OutOfStockError,
    Unknown,
    None
}
