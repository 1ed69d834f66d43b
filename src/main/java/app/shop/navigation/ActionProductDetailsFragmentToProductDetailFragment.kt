/*
 * Carries product-detail arguments from the product details screen; getArguments writes all eleven
 * properties into a fresh Bundle under their own names, the keys
 * ProductDetailFragmentArgs.fromBundle reads back.
 */
package app.shop.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatia.android.R

data class ActionProductDetailsFragmentToProductDetailFragment(
  val uri: String?,
  val brand: String?,
  val productId: String?,
  val productName: String?,
  val productPrice: String?,
  val productMSRP: String?,
  val productImageURL: String?,
  val editMode: Boolean,
  val productQuantity: Int,
  val cartItemId: String?,
  val selectedUpc: String?,
) : NavDirections {
  override fun getActionId(): Int = R.id.action_product_details_to_product_detail

  override fun getArguments(): Bundle {
    val result = Bundle()
    // A null string is still stored, so its key exists; fromBundle then sees brand or productId as
    // present but null and throws rather than treating it as missing.
    result.putString("uri", this.uri)
    result.putString("brand", this.brand)
    result.putString("productId", this.productId)
    result.putString("productName", this.productName)
    result.putString("productPrice", this.productPrice)
    result.putString("productMSRP", this.productMSRP)
    result.putString("productImageURL", this.productImageURL)
    result.putBoolean("editMode", this.editMode)
    result.putInt("productQuantity", this.productQuantity)
    result.putString("cartItemId", this.cartItemId)
    result.putString("selectedUpc", this.selectedUpc)
    return result
  }
}
