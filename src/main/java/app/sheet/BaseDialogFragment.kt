package app.sheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The content view is built inside onCreateDialog and given to a MaterialAlertDialogBuilder.
 * getView returns that stored view.
 */
open class BaseDialogFragment : DialogFragment() {

    /**
     * Override View Property for the Fragment
     */
    private var view: View? = null

    /**
     * Fetches the saved View
     * Returns: View
     */
    override fun getView(): View? {
        // This is null until onCreateDialog has built the view.
        return view
    }

    /**
     * Override for the dialog initializer
     * use the material alert dialog builder to create a simple dialog
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext(), theme)
        // The container is null because the view goes to the builder, not to a fragment container.
        view = onCreateView(LayoutInflater.from(requireContext()), null, savedInstanceState)
        if (view != null) {
            // onViewCreated is called here so subclass setup runs on the view before the builder
            // receives it.
            onViewCreated(view!!, savedInstanceState)
        }
        builder.setView(view)
        return builder.create()
    }

    override fun getTheme(): Int {
        return 2132017402
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /** Subclasses clear their view state here. */
    open fun onResetView() {}
}
