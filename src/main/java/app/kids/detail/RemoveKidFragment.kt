/*
 * Bottom sheet that asks the user to confirm removing a kid, with a confirm button and a cancel
 * button. Its three texts are read from ConfigSource when the fragment is constructed.
 * onCreateView inflates the layout, looks up each required view, wraps the views in a binding and
 * wires the clicks. Both buttons dismiss the sheet, and only the confirm button also runs
 * onRemoveConfirmed.
 */
package app.kids.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.customer.ConfigSource
import app.sheet.BaseBottomSheet
import app.ui.binding.LayoutRemoveKidBinding
import com.fenlatia.android.R
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.ui.common.FenlatiaButton
import com.fenlatia.android.ui.common.FenlatiaPrimaryButton

class RemoveKidFragment : BaseBottomSheet() {

    /**
     * Invoked on each confirm tap before dismiss is requested; when it is null, confirm only
     * dismisses.
     */
    var onRemoveConfirmed: (() -> Unit)? = null
    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LayoutRemoveKidBinding

    /**
     * These are read once at construction, so config changes made after the fragment is built
     * don't reach these texts.
     */
    private val removeKidPrompt = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Kids_removeThisKid)
    private val goAheadText = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Kids_goAhead)
    private val neverMindText = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Kids_neverMind)

    override fun onResetView() { }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.layout_remove_kid, container, false)
        // Each lookup throws NullPointerException naming the missing ID, so a layout that lacks a
        // view fails here instead of later.
        val button = view.findViewById<FenlatiaButton>(R.id.button)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.button))
        val primaryButton = view.findViewById<FenlatiaPrimaryButton>(R.id.primaryButton)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.primaryButton))
        val title = view.findViewById<TextView>(R.id.title)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.title))

        // The cast requires the layout's root to be a ConstraintLayout; any other root throws
        // ClassCastException.
        binding = LayoutRemoveKidBinding(
            rootLayout = view as ConstraintLayout,
            button = button,
            primaryButton = primaryButton,
            title = title,
        )

        binding.apply {
            title.text = removeKidPrompt
            primaryButton.text = goAheadText
            // FenlatiaButton takes its text through label, while the primary button uses text.
            button.label = neverMindText
            button.setOnClickListener { dismiss() }
            // The callback runs first, and dismiss is requested afterwards.
            primaryButton.setOnClickListener { onRemoveConfirmed?.invoke(); dismiss() }
        }
        return binding.rootLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
