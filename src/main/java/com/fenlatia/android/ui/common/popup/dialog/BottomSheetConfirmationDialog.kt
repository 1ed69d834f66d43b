/*
 * A bottom sheet that asks the user to confirm or cancel, with its texts read from the argument
 * Bundle that createArguments builds. onCreateView inflates the layout, checks that every required
 * view exists, fills in the texts, and hides each labelled button whose label is missing. A button
 * click stores a DialogConfirmationState in state and dismisses the sheet. onDismiss then turns
 * that state into one listener callback. Because state starts as CANCELLED, a dismissal that no
 * button caused reports onCancel.
 */
package com.fenlatia.android.ui.common.popup.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import app.sheet.BaseBottomSheet
import app.ui.binding.ActionButtonsBinding
import app.util.ViewUtils

open class BottomSheetConfirmationDialog : BaseBottomSheet() {

    lateinit var binding: ActionButtonsBinding

    /**
     * Receives exactly one callback per onDismiss. When it is null, the result is dropped.
     */
    var listener: ConfirmationListener? = null

    /**
     * Written by the button handlers just before dismiss() and read in onDismiss, so it must be
     * set before dismissal starts.
     */
    var state = DialogConfirmationState.CANCELLED

    /**
     * Read only in onCreateView, so changing it after the view exists has no effect on the shown
     * primary button.
     */
    var cancelEnabled = true

    /** Set when the dialog shows an offer (AuthenticationActivity's onboarding offer). */
    var isOfferDialog = false

    /**
     * Returns null when there is no arguments Bundle or the key holds no String.
     */
    fun getArgument(key: String): String? {
        val args = this.arguments
        return args?.getString(key)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(2131558720, container, false)

        // every view of the layout is required
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // Each lookup falls back to missingView, which throws with the resource name. A layout
        // lacking any of these IDs therefore fails at view creation, not later.
        val barrier = root.findViewById<Barrier>(2131362218) ?: missingView(2131362218)
        val buttonsLayout = root.findViewById<LinearLayout>(2131362246) ?: missingView(2131362246)
        val primaryButton = root.findViewById<Button>(2131362296) ?: missingView(2131362296)
        val secondaryButton = root.findViewById<Button>(2131363241) ?: missingView(2131363241)
        val tertiaryButton = root.findViewById<Button>(2131363242) ?: missingView(2131363242)
        val titleText = root.findViewById<TextView>(2131363438) ?: missingView(2131363438)
        val subtitleText = root.findViewById<TextView>(2131363477) ?: missingView(2131363477)
        binding = ActionButtonsBinding(
            root as ConstraintLayout,
            barrier,
            buttonsLayout,
            primaryButton,
            secondaryButton,
            tertiaryButton,
            titleText,
            subtitleText,
        )

        // title
        binding.subtitleText.text = getArgument(TITLE_KEY) ?: ""

        // message
        binding.titleText.text = getArgument(BODY_KEY) ?: ""

        // cancel
        val cancelTitle = getArgument(CANCEL_TEXT_KEY)?.takeIf { it.isNotEmpty() }
        // The takeIf turns an empty label into null, so createArguments(..., cancelText = "")
        // hides the secondary button the same way a null label does, and no click listener is
        // attached.
        if (cancelTitle != null) {
            binding.secondaryButton.text = cancelTitle
            binding.secondaryButton.setOnClickListener(ButtonClickListener(0, binding.secondaryButton, this))
        } else {
            binding.secondaryButton.visibility = View.GONE
        }

        // ok
        val okTitle = getArgument(CONFIRM_TEXT_KEY)?.takeIf { it.isNotEmpty() }
        // The same rule applies here: a null or empty confirm text leaves the tertiary button
        // GONE, so the sheet cannot reach CONFIRMED through it.
        if (okTitle != null) {
            binding.tertiaryButton.text = okTitle
            binding.tertiaryButton.setOnClickListener(ButtonClickListener(1, binding.tertiaryButton, this))
        } else {
            binding.tertiaryButton.visibility = View.GONE
        }

        // Whatever the labels are, this button only ever records CANCELLED.
        ViewUtils.setVisible(binding.primaryButton, cancelEnabled)
        binding.primaryButton.setOnClickListener {
            state = DialogConfirmationState.CANCELLED
            dismiss()
        }

        return binding.root
    }

    fun clearBindingState() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearBindingState()
    }

    /**
     * The listener is called before super.onDismiss. The Boolean results of onConfirm and onCancel
     * are ignored.
     */
    override fun onDismiss(dialog: DialogInterface) {
        when (state) {
            DialogConfirmationState.CONFIRMED -> listener?.onConfirm()
            DialogConfirmationState.CANCELLED -> listener?.onCancel()
        }

        super.onDismiss(dialog)
    }

    enum class DialogConfirmationState {
        CONFIRMED,
        CANCELLED,
    }

    interface ConfirmationListener {
        fun onConfirm(): Boolean
        fun onCancel(): Boolean
    }

    /**
     * type picks the outcome: 0 records CANCELLED and 1 records CONFIRMED. The dialog is cast back
     * to this class in both branches before dismissing.
     */
    private class ButtonClickListener(
        private val type: Int,
        private val button: Any,
        private val dialog: Any,
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            when (type) {
                0 -> {
                    (dialog as BottomSheetConfirmationDialog).state = DialogConfirmationState.CANCELLED
                    dialog.dismiss()
                }
                1 -> {
                    (dialog as BottomSheetConfirmationDialog).state = DialogConfirmationState.CONFIRMED
                    dialog.dismiss()
                }
                else -> throw NullPointerException()
            }
        }
    }

    companion object {
        private const val TITLE_KEY = "TitleKey"
        private const val BODY_KEY = "BodyKey"
        private const val CONFIRM_TEXT_KEY = "ConfirmTextKey"
        private const val CANCEL_TEXT_KEY = "CancelTextKey"

        @JvmStatic
        fun createArguments(title: String, confirmText: String?, cancelText: String?, body: String?): Bundle {
            // A null body is stored as a null String. getArgument then returns null, and the text
            // shown becomes "".
            val args = bundleOf(
                TITLE_KEY to title,
                BODY_KEY to body,
            )
            // Null confirm or cancel texts are stored as they are, and onCreateView hides the
            // matching button.
            args.putString(CONFIRM_TEXT_KEY, confirmText)
            args.putString(CANCEL_TEXT_KEY, cancelText)
            return args
        }
    }
}
