/*
 * Navigation action with id action_plp_to_product_filters that carries one "uri" string argument,
 * which defaults to the text "null" rather than a null reference.
 */
package app.shop.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatia.android.R

data class ActionPlpToProductFilters(
    val uri: String? = "null"
) : NavDirections {
    override fun getActionId(): Int = R.id.action_plp_to_product_filters

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("uri", this.uri)
        return result
    }
}
