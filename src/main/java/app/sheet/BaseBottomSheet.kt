package app.sheet

import android.app.Dialog
import android.os.Bundle
import analytics.core.AnalyticsTracker
import analytics.core.PageContext
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base class for all bottom sheet fragments in the application.
 * This class provides common functionality for bottom sheets, such as creating dialogs with a custom theme
 * and tracking screen analytics.
 * It is designed to be extended by specific bottom sheet implementations.
 */
open class BaseBottomSheet : BottomSheetDialogFragment() {

    /**
     * Creates the dialog for the bottom sheet.
     * This method overrides the default dialog creation to provide a custom theme.
     * @param savedInstanceState The saved instance state, if any.
     * @return A Dialog instance configured with the custom theme.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passing this.theme means a subclass that overrides getTheme gets its own style on the
        // dialog.
        return BottomSheetDialog(requireContext(), this.theme)
    }

    /**
     * Called when the fragment is resumed.
     * This method tracks the screen analytics using the [AnalyticsTracker].
     * If the screen is not defined, it does nothing.
     */
    override fun onResume() {
        // This runs on every resume, so a sheet that is resumed again tracks its screen again.
        super.onResume()
        val screen = getTrackingScreen()
        if (screen != null) {
            AnalyticsTracker.trackScreen(screen = screen)
        }
    }

    /**
     * Returns the screen context for tracking analytics.
     * This method can be overridden by subclasses to provide specific tracking information.
     * @return A PageContext instance representing the screen context, or null if not applicable.
     */
    open fun getTrackingScreen(): PageContext? {
        // Null, the default, means resume sends no analytics. Subclasses return a PageContext to
        // opt in.
        return null
    }

    /**
     * Returns the theme resource ID to be applied to the bottom sheet.
     * This method overrides the default theme to provide a custom one for bottom sheets.
     * @return The resource ID of the custom theme for the bottom sheet.
     */
    override fun getTheme(): Int {
        // Every subclass that does not override this uses this resource ID for the dialog built in
        // onCreateDialog.
        return 2132017392
    }

    /**
     * Called when the fragment's view hierarchy is destroyed.
     * This method can be overridden by subclasses to perform cleanup operations.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /** Subclasses clear their view state here. */
    open fun onResetView() {}
}
