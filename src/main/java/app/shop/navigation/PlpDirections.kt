/*
 * Describes navigation to a product list page with twelve arguments. getActionId gives the
 * action's fixed resource id. getArguments writes each field into a new Bundle under its own name:
 * strings and booleans directly, and filtersMap as either Parcelable or Serializable, depending on
 * which interface ParseMap implements. toString prints every field for logging and debugging.
 */
package app.shop.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenlatia.android.utils.ParseMap
import java.io.Serializable

@Suppress("LongParameterList")
data class PlpDirections(
    val uri: String?,
    val categoryId: String?,
    val categoryName: String?,
    val categorySubheading: String?,
    val parentCategoryName: String?,
    val plpImageUrl: String?,
    val plpImageIsDark: Boolean,
    val categorySearchValue: String?,
    val searchEnabled: Boolean,
    val bopisEnabled: Boolean,
    val filtersMap: ParseMap?,
    val boostIds: String?
) : NavDirections {
    override fun getActionId(): Int {
        return 2131361896
    }

    @Suppress("KotlinDefaultValueExpected")
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("uri", this.uri)
        result.putString("categoryId", this.categoryId)
        result.putString("categoryName", this.categoryName)
        result.putString("categorySubheading", this.categorySubheading)
        result.putString("parentCategoryName", this.parentCategoryName)
        result.putString("plpImageUrl", this.plpImageUrl)
        result.putBoolean("plpImageIsDark", this.plpImageIsDark)
        result.putString("categorySearchValue", this.categorySearchValue)
        result.putBoolean("searchEnabled", this.searchEnabled)
        result.putBoolean("bopisEnabled", this.bopisEnabled)
        // The test is on the ParseMap class rather than on the value, so every call takes the same
        // branch. Parcelable is chosen if ParseMap implements both interfaces, and a null
        // filtersMap passes through the nullable casts as null. If ParseMap implements neither,
        // every call throws UnsupportedOperationException and no Bundle is returned.
        if (Parcelable::class.java.isAssignableFrom(ParseMap::class.java)) {
            result.putParcelable("filtersMap", this.filtersMap as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ParseMap::class.java)) {
            result.putSerializable("filtersMap", this.filtersMap as Serializable?)
        } else {
            throw UnsupportedOperationException(ParseMap::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // boostIds is written after filtersMap, so it is only reached when one of the first two
        // branches ran.
        result.putString("boostIds", this.boostIds)
        return result
    }

    override fun toString(): String {
        return "ActionConsumerSegmentToPlp(uri=$uri, categoryId=$categoryId, categoryName=$categoryName, " +
            "categorySubheading=$categorySubheading, parentCategoryName=$parentCategoryName, " +
            "plpImageUrl=$plpImageUrl, plpImageIsDark=$plpImageIsDark, categorySearchValue=$categorySearchValue, " +
            "searchEnabled=$searchEnabled, bopisEnabled=$bopisEnabled, filtersMap=$filtersMap, boostIds=$boostIds)"
    }
}
