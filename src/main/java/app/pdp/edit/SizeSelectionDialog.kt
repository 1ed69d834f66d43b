/*
 * Bottom sheet that lists sizes horizontally for the user to pick one. Picking a size updates the
 * highlighted position, passes position, UPC and size name to sizeSelectionListener, and closes
 * the sheet. The adapter reaches the dialog through onSizeSelected, and the dialog reaches its
 * caller through a weak reference.
 */
package app.pdp.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pdp.carousel.ProductSizeAdapter
import app.sheet.BaseBottomSheet
import app.ui.binding.RecyclerBinding
import app.util.runLayoutAnimation
import com.fenlatia.android.R
import com.fenlatia.android.models.ProductSizesView
import java.lang.ref.WeakReference

class SizeSelectionDialog(
    private var sizes: List<ProductSizesView> = emptyList(),
) : BaseBottomSheet() {

    val onSizeSelected: (Int, String, String) -> Unit = { position, upc, sizeName ->
        sizesCarouselAdapter.selectedPosition = position
        sizesCarouselAdapter.notifyItemChanged(position)
        sizeSelectionListener.get()?.invoke(position, upc, sizeName)
        // Dismiss the bottom sheet after selection
        this@SizeSelectionDialog.dismiss()
    }
    private lateinit var binding: RecyclerBinding
    private lateinit var sizesCarouselAdapter: ProductSizeAdapter
    /**
     * Must be assigned before a size is picked, since reading an unset lateinit throws. The caller
     * must also keep its own strong reference to the lambda, or get() may return null and the
     * choice is dropped.
     */
    lateinit var sizeSelectionListener: WeakReference<((Int, String, String) -> Unit)>

    override fun onResetView() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view: ViewGroup = inflater.inflate(R.layout.fragment_bottom_sheet_layout, container, false) as ViewGroup
        binding = RecyclerBinding.bind(view)
        binding.titleText.text = arguments?.getString("TitleKey")
        sizesCarouselAdapter = ProductSizeAdapter()
        // Each size is copied keeping only upc, name and isAvailable.
        sizesCarouselAdapter.setSizes(sizes.map {
            ProductSizesView(upc = it.upc, name = it.name, isAvailable = it.isAvailable)
        })
        sizesCarouselAdapter.sizeCallbackRef = WeakReference(onSizeSelected)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            adapter = sizesCarouselAdapter
            runLayoutAnimation(this, R.anim.item_animation_from_bottom)
        }
        return binding.root
    }
}
