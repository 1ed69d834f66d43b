/*
 * Links an id and a UPC with a quantity and an optional Product that may be null.
 */
package com.fenlatia.android.models

import com.fenlatia.android.api.models.Product

data class HeartsProductItem (var id:String,var upc:String,var quantity:Int,var product: Product?)
