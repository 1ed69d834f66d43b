/*
 * Two size filter kinds: apparel sizes and shoe sizes.
 */
package com.fenlatia.android.api.models

enum class SizeFilterType {
    apparel,
    shoe
}
