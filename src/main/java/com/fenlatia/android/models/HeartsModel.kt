/*
 * Holds a list of HeartsProductItem entries plus a separate count, which is stored rather than
 * computed from the list.
 */
package com.fenlatia.android.models

data class HeartsModel(var heartsProductList:List<HeartsProductItem> = listOf(),var count:Int = 0) {
    companion object {

    }
}
