package com.fenlatia.android.analytics.adobe.contextdata

import analytics.core.PageContext
import com.fenlatia.android.api.models.Product
import java.util.Locale

/**
 * Adobe context data: the key/value pairs sent with a tracked state or action. json holds them as
 * given; callers merge it with their own keys and the app name and version.
 */
class ContextData(val json: Map<String, String>) {

    /** The screen an action was started from; its name goes into linkInfo.screen_name. */
    enum class FromPage {
        Home,
        Shop,
        PLP,
        PDP,
        CDP,
        Favorites,
        Cart,
        Checkout,
        Account,
        Welcome,
        Login,
        Registration
    }

    /** The customer's status; statusName is the value of user.status. */
    enum class UserStatus(val statusName: String) {
        Registered("registered"),
        Guest("guest"),
        LoggedIn("logged in")
    }

    /** How an order is paid: by card (standard checkout), PayPal or Afterpay. */
    enum class CheckoutMethodType {
        Standard,
        Paypal,
        Afterpay
    }

    /** Which address a checkout step is about. */
    enum class AddressType {
        Shipping,
        Billing
    }

    companion object {

        /**
         * Page data for a screen: its display name, its main page and, when known, the referrer
         * and the customer's e-mail as user name.
         */
        fun forPage(pageContext: PageContext, customerEmail: String?): ContextData {
            val data = mutableMapOf(
                "page.info.pageName" to pageContext.getDisplayName(),
                "page.info.primaryCategory" to pageContext.mainPage.name,
                "page.info.screenload" to "1")
            pageContext.referrer?.let { data["page.info.referrer"] = it }
            customerEmail?.let { data["customer.username"] = it }
            return ContextData(data)
        }

        /**
         * Product data for an action on one product: the link info product name, the product's
         * keys and its &&products entry. A product view sends the product alone, without units
         * or price.
         */
        fun forProduct(product: Product, upc: String, quantity: Int, size: String, isProductView: Boolean): Map<String, String> {
            return mapOf(
                "linkInfo.produt_name" to product.name,
                "product.id" to product.id,
                "product.name" to product.name,
                "product.brand" to product.brand,
                "product.upc" to upc,
                "product.size" to size,
                "&&products" to if (isProductView) ";${product.id}" else formatProduct(product, upc, quantity, size))
        }

        /** Product data for an action on one product (one unit), as context data. */
        fun forProduct(product: Product, upc: String?, size: String?): ContextData {
            return ContextData(forProduct(product, upc ?: "", 1, size ?: "", false))
        }

        /**
         * One &&products entry: category;product;units;price;;merchandising. Example: product
         * P1 in category Tops at 5.0, upc 123, size M, two units give
         * "Tops;P1;2;10.00;;upc=123|size=M".
         */
        fun formatProduct(product: Product, upc: String, quantity: Int, size: String): String {
            val price = String.format(Locale.US, "%.2f", product.price * quantity)
            return "${product.category ?: ""};${product.id};$quantity;$price;;upc=$upc|size=$size"
        }

        /** Checkout data: the payment method and the address type of the step. */
        fun checkoutData(methodType: CheckoutMethodType, addressType: AddressType): ContextData {
            return ContextData(mapOf(
                "checkout.method" to methodType.name,
                "checkout.address_type" to addressType.name))
        }
    }
}
