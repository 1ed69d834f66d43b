/*
 * Holds the reviews screen arguments and rebuilds them from a navigation bundle. brand and
 * productId must be present and non-null, while productName and productImageURL must be present as
 * keys but may hold null. Any violation throws IllegalArgumentException naming the argument.
 */
package reviews

import android.os.Bundle
import androidx.navigation.NavArgs

class ReviewsMainFragmentArgs(
    val brand: String,
    val productId: String,
    val productName: String?,
    val productImageURL: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewsMainFragmentArgs {
            // Declared before the branch so both are definitely assigned once the else block
            // finishes, since the other branch throws.
            val brand: String?
            val productId: String?
            bundle.classLoader = ReviewsMainFragmentArgs::class.java.classLoader

            // Checks run brand key, brand value, productId key, productId value, then the two
            // nullable keys; the first failure stops parsing.
            if (!bundle.containsKey("brand")) {
                throw IllegalArgumentException("Required argument \"brand\" is missing and does not have an android:defaultValue")
            } else {
                brand = bundle.getString("brand")
                if (brand == null) {
                    throw IllegalArgumentException("Argument \"brand\" is marked as non-null but was passed a null value.")
                }
                if (!bundle.containsKey("productId")) {
                    throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
                }
                productId = bundle.getString("productId")
                if (productId == null) {
                    throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
                }
            }
            // Even a null name must be passed explicitly under its key; an absent key is rejected
            // rather than read as null.
            if (!bundle.containsKey("productName")) {
                throw IllegalArgumentException("Required argument \"productName\" is missing and does not have an android:defaultValue")
            }
            val productName = bundle.getString("productName")
            if (!bundle.containsKey("productImageURL")) {
                throw IllegalArgumentException("Required argument \"productImageURL\" is missing and does not have an android:defaultValue")
            }
            val productImageURL = bundle.getString("productImageURL")
            return ReviewsMainFragmentArgs(brand, productId, productName, productImageURL)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ReviewsMainFragmentArgs) {
            return false
        }
        return this.brand == other.brand &&
                this.productId == other.productId &&
                this.productName == other.productName &&
                this.productImageURL == other.productImageURL
    }

    /**
     * A null productName or productImageURL adds 0 for that field, e.g. brand hash b and productId
     * hash p with both nulls give (b * 31 + p) * 961.
     */
    override fun hashCode(): Int {
        var result = this.brand.hashCode()
        result = (result * 31) + this.productId.hashCode()
        result = (result * 31) + this.productName.hashCode()
        result = (result * 31) + this.productImageURL.hashCode()
        return result
    }

    /**
     * Null nullable fields print as the text null.
     */
    override fun toString(): String {
        return StringBuilder("ReviewsMainFragmentArgs(brand=").append(this.brand)
            .append(", productId=").append(this.productId)
            .append(", productName=").append(this.productName)
            .append(", productImageURL=").append(this.productImageURL)
            .append(")")
            .toString()
    }
}
