/*
 * Navigation arguments for the favorites screen, read from a Bundle with a default for each key: a
 * missing heartsId becomes the string "null" and a missing isSharedFavorites becomes true.
 */
package favorites

import android.os.Bundle
import androidx.navigation.NavArgs

data class FavoritesFragmentArgs(
    val heartsId: String? = "null",
    val isSharedFavorites : Boolean = true
) : NavArgs
{
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FavoritesFragmentArgs {
            //default hearts id is the string "null"
            val heartsId: String?
            //default value for shared favorites is true here
            val isSharedFavorites : Boolean

            bundle.let {
                // The bundle gets this class's loader before any value is read from it.
                bundle.setClassLoader(FavoritesFragmentArgs::class.java.classLoader)
                // A key that is present but holds null yields a real null, unlike an absent key,
                // which yields the string "null".
                heartsId = if (bundle.containsKey("heartsId") ) {
                    bundle.getString("heartsId")
                } else {
                    "null"
                }
                isSharedFavorites = if (bundle.containsKey("isSharedFavorites")) {
                    bundle.getBoolean("isSharedFavorites")
                } else {
                    true
                }
            }

            return FavoritesFragmentArgs(heartsId,isSharedFavorites)
        }
    }
}
