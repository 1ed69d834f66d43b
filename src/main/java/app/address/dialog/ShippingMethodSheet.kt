/*
 * Shows a list of shipping methods in a bottom sheet, with an optional message and progress bar
 * for how far the merchandise total is from a promotion threshold. onCreateView sets the texts
 * from arguments and decides whether the promotion section shows. It then filters the methods and
 * preselects a row. The adapter's selection callback stores the picked row in pendingSelection,
 * and the confirm button forwards it.
 */
package app.address.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlatia.android.api.models.ApproachingPromotion
import com.fenlatia.android.models.ShippingMethodView
import com.fenlatia.android.ui.adapters.SimpleType
import app.search.adapter.MultiTypeListAdapter
import app.sheet.BaseBottomSheet
import app.ui.binding.ListScreenBinding as ViewBottomSheetShippingMethodBinding

/**
 * Bottom sheet listing shipping methods. The picked row reaches confirmCallback only when confirm
 * is tapped. The system re-creates a shown sheet with the no-argument constructor, which lists no
 * methods.
 */
class ShippingMethodSheet(
    val methods: List<ShippingMethodView> = emptyList(),
    var promotion: ApproachingPromotion? = null,
    val selectedMethodId: String? = null
) : BaseBottomSheet() {

    /**
     * Invoked only from the confirm button, and only when a row has been stored.
     */
    var confirmCallback: ((Any) -> Unit)? = null
    /**
     * Written only by the adapter's selection callback.
     */
    var pendingSelection: Any? = null
    /**
     * Cleared below when an amount is still owed, before the method filter reads it.
     */
    var showFreeMethods = true
    lateinit var binding: ViewBottomSheetShippingMethodBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ViewBottomSheetShippingMethodBinding.inflate(inflater, container, false)
        binding.footerText.text = arguments?.getString("TitleKey")
        binding.primaryButton.text = arguments?.getString("ConfirmTextKey")
        binding.secondaryButton.text = arguments?.getString("CancelTextKey")
        binding.setSecondaryClickListener { dismiss() }
        binding.setPrimaryClickListener {
            // Confirming with nothing stored just dismisses without a callback.
            pendingSelection?.let { selection -> confirmCallback?.invoke(selection) }
            dismiss()
        }
        if (promotion == null) {
            setBodyVisibility(View.GONE)
        } else {
            val threshold = promotion!!.threshold
            val current = promotion!!.merchandiseTotal
            // Example: threshold 50.0 and total 35.5 give remaining 14.5, shown as "$14.50".
            val remaining = threshold - current
            // Zero or negative remaining means the threshold is met, so the section hides and free
            // methods stay listed.
            if (!(remaining > 0)) {
                setBodyVisibility(View.GONE)
            } else {
                setBodyVisibility(View.VISIBLE)
                showFreeMethods = false
                val remainingStr = String.format("$%.2f", remaining)
                val fullText = String.format(arguments?.getString("BodyKey") ?: "", remainingStr)
                val spannable = SpannableString(fullText)
                // indexOf finds the first occurrence of the amount, so the bold span covers
                // exactly that text.
                val start = fullText.indexOf(remainingStr)
                spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + remainingStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.titleText.text = spannable
                // toInt truncates both values, so 50.0 and 35.5 become max 50 and progress 35.
                binding.progressBar.max = threshold.toInt()
                binding.progressBar.progress = current.toInt()
            }
        }
        // While the promotion threshold is not reached, free shipping methods are hidden
        val shippingList = methods.filter {
            // Only ids equal to "FREE" in any letter case are dropped, and null ids are kept.
            showFreeMethods || it.id?.equals("FREE", ignoreCase = true) != true
        }
        val adapter = MultiTypeListAdapter(SimpleType.SHIPPING_METHOD_LIST, shippingList.toMutableList(), { selection -> pendingSelection = selection })
        // indexOfFirst gives -1 when nothing matches, and that value goes to the adapter as is.
        val selectedIndex = if (selectedMethodId != null) {
            shippingList.indexOfFirst { it.id == selectedMethodId }
        } else {
            shippingList.indexOfFirst { it.isDefaultShippingMethod }
        }
        adapter.selectedPosition = selectedIndex
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        return binding.root
    }

    /**
     * Needs binding to be set, so it can only run after inflation in onCreateView.
     */
    fun setBodyVisibility(visibility: Int) {
        binding.titleText.visibility = visibility
        binding.progressBar.visibility = visibility
    }
}
