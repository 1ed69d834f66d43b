/*
 * Rebuilds the consumer segment arguments from a Bundle, checking keys in order and throwing
 * IllegalArgumentException at the first required key that is missing. "uri" is optional.
 * "categoryId" and "category" must both be present, but only categoryId is also rejected when it
 * holds null.
 */
package app.shop.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.fenlatia.android.models.CategoryView
import java.io.Serializable

data class ConsumerSegmentFragmentArgs(
    val uri: String? = "null",
    val categoryId: String,
    val category: CategoryView?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConsumerSegmentFragmentArgs {
            bundle.setClassLoader(ConsumerSegmentFragmentArgs::class.java.classLoader)
            // A missing "uri" key keeps the text "null", while a key that is present with a null
            // value gives a real null.
            var uri: String? = "null"
            if (bundle.containsKey("uri")) {
                uri = bundle.getString("uri")
            }
            val categoryId: String?
            if (bundle.containsKey("categoryId")) {
                categoryId = bundle.getString("categoryId")
                if (categoryId == null) {
                    throw IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.")
                } else if (bundle.containsKey("category")) {
                    // Runtime guard: if CategoryView is neither Parcelable nor Serializable, a
                    // Bundle could not have carried it, so UnsupportedOperationException is
                    // thrown.
                    if (!Parcelable::class.java.isAssignableFrom(CategoryView::class.java) && !Serializable::class.java.isAssignableFrom(
                            CategoryView::class.java
                        )
                    ) {
                        throw UnsupportedOperationException(
                            CategoryView::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    } else {
                        val category: CategoryView?
                        category = bundle.get("category") as CategoryView?
                        return ConsumerSegmentFragmentArgs(uri, categoryId, category)
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
