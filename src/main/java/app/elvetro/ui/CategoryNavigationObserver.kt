/*
 * Turns a category-page value into a single deep-link navigation. A shared Ref.BooleanRef flag,
 * set outside this class, gates the work: the first non-null value that finds it true clears it
 * and navigates. Later values do nothing until the flag is set again. The observer reads the
 * render type to choose the screen, adds the category id and name to the caller's Bundle, and
 * finally clears the view model's categoryPage value.
 */
package app.elvetro.ui

import android.os.Bundle
import androidx.lifecycle.Observer
import app.navigation.DeepLinkNavigator
import com.fenlatia.android.analytics.adobe.contextdata.ContextData
import com.fenlatia.android.api.models.RenderType
import com.fenlatia.android.models.CategoryPageModel
import com.fenlatia.android.models.DeeplinkEvent
import com.fenlatia.android.ui.MainActivity
import com.fenlatia.android.ui.navigation.NavigationType
import kotlin.jvm.internal.Ref

class CategoryNavigationObserver<T>(
        private val activity: MainActivity,
        private val navigationPending: Ref.BooleanRef,
        private val navigationType: NavigationType,
        private val arguments: Bundle,
        private val deeplinkPath: String?,
        private val deeplinkEvent: DeeplinkEvent,
        private val sourceId: Int,
        private val fromDeeplink: Boolean,
        private val userStatus: ContextData.UserStatus)
    : Observer<T?> {
    override fun onChanged(t: T?) {
        // A null value returns here. A value that is not a CategoryPageModel fails the cast.
        val categoryPageModel = (t as CategoryPageModel?) ?: return

        if (!navigationPending.element) return
        // The flag is cleared before navigating, so another emission during navigation is ignored.
        navigationPending.element = false

        val navigator = DeepLinkNavigator(activity)
        // A CDP render type always overrides the requested type. Any other render type keeps the
        // constructor's navigationType.
        val navigationType =
                if (categoryPageModel.renderType == RenderType.CDP) {
                    NavigationType.CDP
                } else {
                    navigationType
                }
        // These writes change the caller's Bundle itself, and they overwrite any earlier
        // categoryId or categoryName.
        arguments.putString("categoryId", categoryPageModel.categoryId)
        arguments.putString("categoryName", categoryPageModel.categoryName)

        // A null deeplinkPath is passed on as an empty string.
        navigator.navigate(navigationType, deeplinkPath ?: "", deeplinkEvent, sourceId, arguments, userStatus = userStatus)
        // Clearing the value makes it emit null, which the early return in onChanged ignores.
        activity.viewModel.categoryPage.value = null
    }
}
