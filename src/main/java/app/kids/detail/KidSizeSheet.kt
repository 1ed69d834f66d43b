package app.kids.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import app.customer.ConfigSource
import app.search.adapter.MultiTypeListAdapter
import app.sheet.BaseBottomSheet
import androidx.databinding.DataBindingUtil
import app.ui.binding.ScreenContentBinding as ProductPageBinding
import com.fenlatia.android.R
import app.util.ViewUtils
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.models.SizeDetailModel
import com.fenlatia.android.ui.adapters.SimpleType

/**
 * KidSizeSheet is a BottomSheetDialogFragment that allows users to select a size
 * from a list of available sizes. It displays the sizes in a RecyclerView and
 * enables the primary button when a size is selected.
 */
class KidSizeSheet(
    private var sizes: List<SizeDetailModel> = emptyList(),
    private var selectedSizeValue: String? = null
) : BaseBottomSheet() {

    lateinit var binding: ProductPageBinding
    /**
     * This is a format string; the sheet title is substituted into it for the confirm button.
     */
    private val confirmText = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_SizeSelection_confirmText)
    /**
     * onSizeSelected is a callback that is invoked when a size is selected.
     * It passes the selected size item to the callback.
     */
    var onSizeSelected: ((sizeItem: Any) -> Unit)? = null

    /**
     * selectedSize holds the currently selected size item.
     * It is initialized to null and will be set when a size is selected.
     */
    var selectedSize: Any? = null


    /**
     * Overrides onCreateView to inflate the layout for the size selection sheet.
     * It sets up the title, confirm button, and RecyclerView for displaying sizes.
     * If a size is already selected (via selectedSizeValue), it enables the primary button.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.view_bottom_sheet_kid_size_selection, container, false)
        // The title comes from the "TitleKey" argument set by newInstance. It is an empty string
        // when that argument is absent.
        var title =
            arguments?.getString("TitleKey") ?: ""
        binding.simpleRecyclerview.text = title

        binding.primaryButton.text = String.format(confirmText, title)
        // The button stays disabled unless the preselected value below matches one of the sizes.
        binding.primaryButton.isEnabled = false
        binding.setSecondaryClickListener(View.OnClickListener {
            dismiss()
        })

        binding.setPrimaryClickListener(View.OnClickListener {
            // With nothing stored in selectedSize, confirm only dismisses and onSizeSelected is
            // not called.
            if (selectedSize != null) {
                onSizeSelected?.invoke(selectedSize!!)
            }
            dismiss()

        })
        // The adapter gets its own mutable copy, so changes to its list leave sizes untouched.
        val sizesAdapter = MultiTypeListAdapter(
            SimpleType.SIZE_LIST,
            sizes.toMutableList(),
            EnableOnSelect(this)
        )

        // A match needs displayValue to equal selectedSizeValue exactly, and the first match wins.
        // A null, blank or unmatched value leaves no position selected and the button disabled.
        if (!selectedSizeValue.isNullOrBlank()) {
            val index = sizes.indexOfFirst { it.displayValue == selectedSizeValue }
            if (index != -1) {
                sizesAdapter.selectedPosition = index
                binding.primaryButton.isEnabled = true
            }
        }

        binding.recyclerview.apply {
            adapter = sizesAdapter
            layoutManager = LinearLayoutManager(this@KidSizeSheet.activity, LinearLayoutManager.VERTICAL, false)
        }
        // scrollY is in pixels and is compared to a raw 40. Below that the header is flat; from 40
        // on, it is raised by 10dp.
        binding.screenRecyclerview.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            binding.headerContainer.elevation =
                if (scrollY < 40) ViewUtils.dpToPx(0F) else ViewUtils.dpToPx(10F)
            // no footer shadow once the content is scrolled to the bottom
            if (scrollY == (v.getChildAt(0)?.measuredHeight ?: 0) - v.measuredHeight) {
                // Example: 1200 px of content in an 800 px viewport is at the bottom when scrollY
                // is 400.
                binding.contentPanel.elevation = ViewUtils.dpToPx(0F)
            } else {
                binding.contentPanel.elevation = ViewUtils.dpToPx(10F)
            }
        })
        return binding.root
    }


    companion object {
        /**
         * Creates a new instance of KidSizeSheet with the provided title, list of sizes,
         * and the currently selected size value.
         * The title is passed as an argument to display it in the sheet.
         */
        @JvmStatic
        fun newInstance(
            title: String,
            sizes: List<SizeDetailModel>,
            selectedSizeValue: String?
        ): KidSizeSheet {
            // Only the title goes into the arguments bundle. Sizes and the preselected value
            // travel through the constructor.
            val args = bundleOf("TitleKey" to title)
            return KidSizeSheet(sizes, selectedSizeValue).apply {
                arguments = args
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
