/*
 * Rounded dialog whose texts, icon and dismiss behaviour all come from its fragment arguments.
 * Both buttons report to the optional listener and close the dialog only when DismissableKey is
 * true. That same flag decides whether back and outside taps can cancel it.
 */
package app.pdp.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.sheet.BaseDialogFragment
import app.ui.binding.ProductActionsBinding
import app.ui.binding.ProductDetailBinding2
import com.fenlatia.android.R

class RoundedDialog : BaseDialogFragment() {

    // kind 0 handles the dismiss action, kind 1 the confirm action
    internal class DialogClickListener(
            private val kind: Int,
            private val target: RoundedDialog,
            private val dismissable: Boolean
    ) : View.OnClickListener {
        override fun onClick(view: android.view.View) {
            when (kind) {
                0 -> {
                    target.listener?.onDismiss()
                    if (dismissable) {
                        target.dismiss()
                    }
                }
                1 -> {
                    target.listener?.onConfirm()
                    if (dismissable) {
                        target.dismiss()
                    }
                }
            }
        }
    }

    interface DialogListener {
        fun onConfirm(): Boolean
        fun onDismiss(): Boolean
    }

    /**
     * When this is null, the buttons only dismiss the dialog, and only if it is dismissable.
     */
    var listener: DialogListener? = null

    /**
     * Returns null when there are no arguments or the key is missing.
     */
    fun argument(key: String): String? = arguments?.getString(key)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View {
        // The binding the layout maps to (LayoutBinderMapper), built directly on the inflated view.
        val binding: ProductActionsBinding = ProductDetailBinding2(null, inflater.inflate(R.layout.fenlatia_rounded_dialog, container, false))
        // TitleTextKey fills the subtitle and MessageTextKey the title; a missing key gives an
        // empty string.
        binding.setSubtitle(argument("TitleTextKey") ?: "")
        binding.setTitle(argument("MessageTextKey") ?: "")
        (argument("DismissTextKey"))?.let {
            binding.subtitleView.visibility = android.view.View.VISIBLE
            binding.subtitleView.text = it
        } ?: {
            binding.subtitleView.visibility = android.view.View.GONE
        }()
        (argument("ConfirmTextKey"))?.let {
            binding.titleView.visibility = android.view.View.VISIBLE
            binding.titleView.text = it
        } ?: {
            binding.titleView.visibility = android.view.View.GONE
        }()
        val dismissable = arguments?.getBoolean("DismissableKey") == true
        binding.setSecondaryAction(DialogClickListener(0, this, dismissable))
        binding.setPrimaryAction(DialogClickListener(1, this, dismissable))
        val iconView = binding.iconView
        // getInt gives 0 for a missing key and the elvis gives 0 for missing arguments; in both
        // cases the icon is hidden.
        val resourceId = arguments?.getInt("ImageResourceKey") ?: 0
        if (resourceId == 0) {
            iconView.visibility = android.view.View.GONE
        } else {
            iconView.setImageResource(resourceId)
        }
        // When this is false, back presses and outside taps do not close the dialog, so the
        // listener has to dismiss it.
        isCancelable = dismissable
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
