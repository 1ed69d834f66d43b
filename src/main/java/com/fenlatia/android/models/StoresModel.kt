/*
 * Holds the state for paging through stores: the stores loaded so far, the next page number, and
 * whether another page exists.
 */
package com.fenlatia.android.models

import com.fenlatia.android.api.models.Store

data class StoresModel(
        var nextPage: Int? = 0,
        var stores: MutableList<Store> = ArrayList(),
        var hasNextPage: Boolean = false
)
