/*
 * Handles ProductDetailFragment clicks, with the integer action given at construction choosing the
 * behaviour. Each branch casts target to ProductDetailFragment. Codes 0 and 2 check the
 * personalizing state first and then the editing state: code 0 shows an alert or adds to cart, and
 * code 2 opens a size picker or submits an edit. Codes 1 and 3 to 6 show a confirmation bottom
 * sheet, pop back, open product detail, reload, or expand and collapse a section. Any other code
 * throws.
 */
package com.fenlatia.android.ui.navigation.shop

import android.os.Bundle
import android.transition.TransitionManager
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.popup.DialogConfig
import app.pdp.edit.SizeSelectionDialog
import n.a.a.a.a.a.toast.AlertBuilder
import n.a.a.a.a.a.toast.AlertView
import app.ui.navigation.shop.ProductSizeSelectedListener
import com.fenlatia.android.R
import com.fenlatia.android.ui.common.popup.DialogType
import java.lang.ref.WeakReference
import logging.Logger
import app.util.navigateTo

/**
 * target must be a ProductDetailFragment for every action from 0 to 6, or the cast throws
 * ClassCastException.
 */
class ProductDetailFragmentClickListener(val action: Int, val target: Any) : View.OnClickListener {
    /**
     * The size dialog keeps its listener only through a WeakReference, so this field holds the
     * strong reference that stops the listener from being garbage collected; each new dialog
     * replaces it.
     */
    private var heldSizeListener: ProductSizeSelectedListener? = null

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val fragment = target as ProductDetailFragment
                // isPersonalizing is checked before isEditing, so the personalizing message wins
                // when both are true.
                if (fragment.isPersonalizing) {
                    val activity = fragment.activity
                    val alert = AlertBuilder()
                    // With no activity attached, the builder gets no activity reference or alert
                    // view, but setMessage and show are still called.
                    if (activity != null) {
                        alert.activityReference = WeakReference(activity)
                        alert.alertView = AlertView(activity, R.layout.view_alert_toast)
                    }
                    alert.setMessage(fragment.personalizingMessage)
                    // The alert stays for 3000 ms, which is 3 seconds.
                    alert.setDuration(3000L)
                    alert.show()
                } else if (!fragment.isEditing) {
                    val activity = fragment.activity
                    val alert = AlertBuilder()
                    if (activity != null) {
                        alert.activityReference = WeakReference(activity)
                        alert.alertView = AlertView(activity, R.layout.view_alert_toast)
                    }
                    alert.setMessage(fragment.editingMessage)
                    alert.setDuration(3000L)
                    alert.show()
                } else {
                    // The button shows loading and the pending flag is set before addToCart is
                    // called, so both are already in place when the call starts.
                    fragment.bindingPDPConsumerSegment.submitButton.setLoading(true)
                    fragment.isAddToCartPending = true
                    fragment.productDetailsViewModel.addToCart()
                }
            }

            1 -> {
                val fragment = target as ProductDetailFragment
                // Both button texts are empty strings; only the title and message come from the
                // fragment.
                fragment.showConfigDialog(
                    DialogConfig(
                        DialogType.BOTTOM_SHEET_CONFIRMATION,
                        title = fragment.dialogTitle,
                        message = fragment.dialogMessage,
                        cancelText = "",
                        positiveText = ""
                    )
                )
            }

            2 -> {
                val fragment = target as ProductDetailFragment
                if (fragment.isPersonalizing) {
                    val activity = fragment.activity
                    val alert = AlertBuilder()
                    if (activity != null) {
                        alert.activityReference = WeakReference(activity)
                        alert.alertView = AlertView(activity, R.layout.view_alert_toast)
                    }
                    alert.setMessage(fragment.personalizingMessage)
                    alert.setDuration(3000L)
                    alert.show()
                } else if (!fragment.isEditing) {
                    // If sizeOptions is null, the click does nothing.
                    fragment.sizeOptions?.let {
                        SizeSelectionDialog(it).apply {
                            arguments = Bundle().apply {
                                putString("TitleKey", fragment.title)
                            }
                            // The dialog receives only a weak reference; the also block stores the
                            // same listener in heldSizeListener so that it stays alive while the
                            // dialog is shown.
                            sizeSelectionListener =
                                WeakReference(ProductSizeSelectedListener(fragment).also {
                                    this@ProductDetailFragmentClickListener.heldSizeListener = it
                                })
                        }.show(fragment.childFragmentManager, "SizeSelectionDialogTag")
                    }
                } else {
                    fragment.submitEdit()
                }
            }
            3 -> {
                val fragment = target as ProductDetailFragment
                // The shipping discount is cleared before the back stack is popped.
                fragment.productDetailsViewModel.shippingDiscount.value = null
                fragment.findNavController().popBackStack()
            }

            4 -> {
                val fragment = target as ProductDetailFragment
                Logger.logInfo("product selected: ${fragment.productDetailsViewModel.selectedUpc}")
                fragment.navigateTo(R.id.productDetailFragment, fragment.productName)
            }
            5 -> (target as ProductDetailFragment).reloadDetails()
            6 -> {
                val fragment = target as ProductDetailFragment
                val binding = fragment.binding
                // The delayed transition must begin before the visibility changes so that the
                // layout change below is animated.
                TransitionManager.beginDelayedTransition(binding.contentLayout)
                // isVisible is true only for VISIBLE, so an INVISIBLE section is treated as
                // collapsed and gets expanded with the up arrow.
                if (binding.expandedItems.isVisible) {
                    binding.expandedItems.visibility = View.GONE
                    val arrow = ContextCompat.getDrawable(
                        binding.viewMoreLessButton.context, R.drawable.ic_keyboard_arrow_down
                    )
                    // The arrow is placed as the end (right) compound drawable, and the other
                    // three slots are cleared.
                    binding.viewMoreLessButton.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, arrow, null
                    )

                } else {
                    binding.expandedItems.visibility = View.VISIBLE
                    val arrow = ContextCompat.getDrawable(
                        binding.viewMoreLessButton.context, R.drawable.ic_keyboard_arrow_up
                    )
                    binding.viewMoreLessButton.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, arrow, null
                    )

                }
            }
            else -> throw NullPointerException()
        }
    }
}
