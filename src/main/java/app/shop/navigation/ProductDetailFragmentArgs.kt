/*
 * Rebuilds product detail arguments from a navigation Bundle, checking each key and deciding per
 * argument whether absence is an error, a default or null. brand and productId must be present and
 * non-null; productName, productPrice, productMSRP and productImageURL must be present but may
 * hold null; editMode, productQuantity, cartItemId and selectedUpc fall back to defaults. Every
 * failed check throws IllegalArgumentException, so a caller never receives a partly built object.
 */
package app.shop.navigation

import android.os.Bundle
import androidx.navigation.NavArgs
import app.core.text.helpers.ToStringHelper

data class ProductDetailFragmentArgs(
    val uri: String?,
    val brand: String,
    val productId: String,
    val productName: String?,
    val productPrice: String?,
    val productMSRP: String?,
    val productImageURL: String?,
    val editMode: Boolean,
    val productQuantity: Int,
    val cartItemId: String?,
    val selectedUpc: String?
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProductDetailFragmentArgs {
      // uri alone is checked through ToStringHelper.hasArgument instead of containsKey; when that
      // returns false the value is null.
      val __uri : String?
      if (ToStringHelper.hasArgument(
          ProductDetailFragmentArgs::class.java, bundle, "uri"))
        __uri = bundle.getString("uri")
      else
        __uri = null
      val __brand : String
      if (bundle.containsKey("brand")) {
        // A present key holding null also fails here; for example bundleOf("brand" to null) throws
        // the "marked as non-null" error, not the missing-argument one.
        __brand = with(bundle.getString("brand")){if(this==null) throw IllegalArgumentException("Argument \"brand\" is marked as non-null but was passed a null value.") else this}
      } else {
        throw IllegalArgumentException("Required argument \"brand\" is missing and does not have an android:defaultValue")
      }
      val __productId : String
      if (bundle.containsKey("productId")) {
        __productId = with(bundle.getString("productId")){if(this==null) throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.") else this}
      } else {
        throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
      }
      // Unlike brand, a null productName is accepted, but the key itself must exist; the next
      // three string arguments follow the same rule.
      val __productName : String?
      if (bundle.containsKey("productName")) {
        __productName = bundle.getString("productName")
      } else {
        throw IllegalArgumentException("Required argument \"productName\" is missing and does not have an android:defaultValue")
      }

      val __productPrice : String?
      if (bundle.containsKey("productPrice")) {
        __productPrice = bundle.getString("productPrice")
      } else {
        throw IllegalArgumentException("Required argument \"productPrice\" is missing and does not have an android:defaultValue")
      }

      val __productMSRP : String?
      if (bundle.containsKey("productMSRP")) {
        __productMSRP = bundle.getString("productMSRP")
      } else {
        throw IllegalArgumentException("Required argument \"productMSRP\" is missing and does not have an android:defaultValue")
      }

      val __productImageURL : String?
      if (bundle.containsKey("productImageURL")) {
        __productImageURL = bundle.getString("productImageURL")
      } else {
        throw IllegalArgumentException("Required argument \"productImageURL\" is missing and does not have an android:defaultValue")
      }

      val __editMode : Boolean
      if (bundle.containsKey("editMode")) {
        // getBoolean returns false when the stored value is not a Boolean, the same as the
        // missing-key default.
        __editMode = bundle.getBoolean("editMode")
      } else {
        __editMode = false
      }
      val __productQuantity : Int
      if (bundle.containsKey("productQuantity")) {
        __productQuantity = bundle.getInt("productQuantity")
      } else {
        // A missing quantity means one item, so a bundle without the key yields productQuantity 1.
        __productQuantity = 1
      }
      val __cartItemId : String?
      if (bundle.containsKey("cartItemId")) {
        __cartItemId = bundle.getString("cartItemId")
      } else {
        __cartItemId = null
      }
      val __selectedUpc : String?
      if (bundle.containsKey("selectedUpc")) {
        __selectedUpc = bundle.getString("selectedUpc")
      } else {
        __selectedUpc = null
      }
      // Arguments are passed by position, so this order must match the constructor's parameter
      // order.
      return ProductDetailFragmentArgs(__uri, __brand, __productId, __productName, __productPrice,
          __productMSRP, __productImageURL, __editMode, __productQuantity, __cartItemId,
          __selectedUpc)
    }
  }
}
