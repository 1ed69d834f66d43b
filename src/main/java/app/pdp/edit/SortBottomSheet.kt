/*
 * Bottom sheet that shows sort options as a vertical list with dividers and an optional title.
 * newInstance sets the options, the title flag and the callback on a new sheet, and onCreateView
 * reads them when it builds the list. Choosing an option invokes the callback with that SortView
 * and then dismisses the sheet.
 */
package app.pdp.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.customer.ConfigSource
import app.search.adapter.SortAdapter
import app.sheet.BaseBottomSheet
import app.ui.binding.ScrollListBinding
import com.fenlatia.android.R
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.models.SortView

/**
 * Bottom sheet for reviews sort
 */
class SortBottomSheet() : BaseBottomSheet() {

    companion object {
        fun newInstance(
            sortOptions: List<SortView>,
            showTitle: Boolean,
            onSortSelected: ((SortView) -> Unit)?
        ): SortBottomSheet {
            val sheet = SortBottomSheet()
            sheet.showTitle = showTitle
            sheet.sortOptions = sortOptions
            sheet.onSortSelected = onSortSelected
            return sheet
        }
    }

    /**
     * Read from ConfigSource once, when the sheet is constructed.
     */
    private val sortLabel = ConfigSource.instance.getText(DynamicTextKey.Screen_ReviewsMain_sortLabel)
    var sortOptions: List<SortView>  = emptyList()
    var showTitle: Boolean = true

    /**
     * If left null, choosing an option only dismisses the sheet.
     */
    var onSortSelected: ((SortView) -> Unit)? = null
    private lateinit var binding: ScrollListBinding

    override fun onResetView() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Back press or a tap outside the sheet closes it.
        isCancelable = true
        val view =
            inflater.inflate(R.layout.recycler_view_linear, container, false)
        binding = ScrollListBinding.bind(view)
        // emptyText serves as the title: it shows the configured sort label and is hidden when
        // showTitle is false.
        binding.emptyText.text = sortLabel
        binding.emptyText.visibility = if(!showTitle){View.GONE}else{View.VISIBLE}
        if (sortOptions == null) return binding.rootView

        binding.list.run {
            adapter = sortOptions?.let { SortAdapter(it){
                onSortSelected?.invoke(it)
                dismiss()
            } }
            val manager = LinearLayoutManager(context)
            // Dividers follow the manager's orientation, which is vertical by default for
            // LinearLayoutManager.
            val dividerItemDecoration = DividerItemDecoration(
                context,
                manager.orientation
            )

            addItemDecoration(dividerItemDecoration)
            layoutManager = manager
        }
        return binding.rootView
    }
}
