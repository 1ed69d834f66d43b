/*
 * Two address kinds, declared in lowercase so that name() returns "shipping" or "billing".
 */
package com.fenlatia.android.api.models

enum class AddressType {
    shipping,
    billing
}
