/*
 * Describes one product search hit read by Gson; SerializedName maps the underscored JSON keys to
 * these properties, and every field is nullable, so callers must handle absent keys.
 */
package com.fenlatia.android.api.models.productSearch

import com.fenlatia.android.api.models.ProductType
import com.google.gson.annotations.SerializedName

class Hit(@SerializedName("_type") val resourceType: String?,
          @SerializedName("_hit_type") val hitType: String?,
          val link: String?,
          @SerializedName("product_id") val productId: String?,
          @SerializedName("product_name") val productName: String?,
          @SerializedName("product_type") val productType: ProductType?,
          @SerializedName("represented_product") val representedProduct: RepresentedProduct?
)
