/*
 * Identifies a screen by main page, optional label, parent and referrer, and builds a display name
 * from them.
 */
package analytics.core

import com.fenlatia.android.analytics.adobe.MainPage

class PageContext constructor(
    val mainPage: MainPage,
    val label: String? = null,
    val parent: String? = null,
    val referrer: String? = null) {

        /**
         * E.g. PDP with label Shoes gives Shoes; adding parent Kids gives PDP: Shoes; parent A:B
         * gives A:B > Shoes.
         */
        fun getDisplayName() : String {
            var mainPageStr = mainPage.name
            var sublabelStr = label ?: mainPageStr
            parent?.let {
                when {
                    !(it.contains(":")) -> sublabelStr = "$mainPageStr: $sublabelStr"
                    else -> sublabelStr = "$it > $sublabelStr"
                }
            }
            return sublabelStr
        }
}
