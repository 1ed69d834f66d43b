/*
 * Describes a navigation action from a category screen to the consumer segment destination. The
 * action id comes from a generated resource, and getArguments builds a new Bundle holding the uri,
 * category id and category on every call. equals, hashCode and toString all use the same three
 * properties, so two instances with equal values compare and hash alike.
 */
package app.shop.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenlatia.android.R
import com.fenlatia.android.models.CategoryView
import java.io.Serializable

class ActionCategoryToConsumerSegment(
	val uri: String?,
	val categoryId: String?,
	val category: CategoryView?,
) : NavDirections {
	override fun getActionId(): Int = R.id.action_category_to_consumerSegment

	override fun getArguments(): Bundle {
			val result = Bundle()
			result.putString("uri", this.uri)
			result.putString("categoryId", this.categoryId)
			// The check is made on the CategoryView class rather than on the value, so a null
			// category is still stored under the chosen kind. If CategoryView implemented neither
			// interface, every call would throw instead of returning a bundle.
			if (Parcelable::class.java.isAssignableFrom(CategoryView::class.java)) {
				result.putParcelable("category", this.category as Parcelable?)
			} else if (Serializable::class.java.isAssignableFrom(CategoryView::class.java)) {
				result.putSerializable("category", this.category as Serializable?)
			} else {
				throw UnsupportedOperationException(CategoryView::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
			}
			return result
		}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ActionCategoryToConsumerSegment) return false
		if (this.uri != other.uri) return false
		if (this.categoryId != other.categoryId) return false
		if (this.category != other.category) return false
		return true
	}

	override fun hashCode(): Int {
		// A null field counts as 0, and each later step multiplies by 31 before adding the next
		// hash, so three null fields give 0.
		var result = uri?.hashCode() ?: 0
		result = 31 * result + (categoryId?.hashCode() ?: 0)
		result = 31 * result + (category?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "ActionCategoryToConsumerSegment(uri=$uri, categoryId=$categoryId, category=$category)"
	}
}
