/*
 * Carries the category, categoryId and parentId arguments for one navigation action, identified by
 * the fixed id from getActionId. getArguments packs the three strings into a Bundle under keys
 * named after the fields.
 */
package app.shop.navigation

import android.os.Bundle
import androidx.navigation.NavDirections

data class CategorySearchDirections(
    val category: String?,
    val categoryId: String?,
    val parentId: String?
) : NavDirections {
    override fun getActionId(): Int {
        return 2131361894
    }

    @Suppress("KotlinDefaultValueExpected")
    override fun getArguments(): Bundle {
        // A null field is stored as a null value under its key, so every key is always present.
        val result = Bundle()
        result.putString("category", this.category)
        result.putString("categoryId", this.categoryId)
        result.putString("parentId", this.parentId)
        return result
    }

    override fun toString(): String {
        return "ActionConsumerSegmentFragmentToCategorySearchFragment(category=$category, categoryId=$categoryId, parentId=$parentId)"
    }
}
