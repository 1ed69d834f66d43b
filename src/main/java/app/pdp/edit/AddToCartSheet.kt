/*
 * Bottom sheet confirming an add-to-cart: it shows the constructor's cart products in a
 * horizontally paging, non-editable list, a plural-aware header, two buttons, and an optional row
 * of recommended products. Button texts and the warning flag come from the fragment arguments.
 * Picking a recommendation calls onRecoZoneItemClicked and dismisses, and every dismissal hands
 * the cart list to onATCDismissed.
 */
package app.pdp.edit

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.cart.CartAdapter
import app.sheet.BaseBottomSheet
import app.ui.binding.ProductListBinding5
import com.fenlatia.android.R
import com.fenlatia.android.models.CartProductModel
import com.fenlatia.android.models.HorizontalListProduct
import com.fenlatia.android.ui.adapters.cart.ListType
import unnamed.DialogClickListener2

class AddToCartSheet(
    private var cartProducts: List<CartProductModel> = emptyList(),
    private var recoProducts: List<HorizontalListProduct> = emptyList()
) : BaseBottomSheet() {

    /**
     * Must be assigned before a recommendation can be picked, because the item-selected listener
     * calls it before dismissing.
     */
    lateinit var onRecoZoneItemClicked: (HorizontalListProduct) -> Unit
    /**
     * onDismiss calls it unconditionally. A sheet that the system re-creates keeps the default,
     * which does nothing.
     */
    var onATCDismissed: (List<CartProductModel>) -> Unit = {}
    var onPrimaryAction: (() -> Unit)? = null

    private lateinit var binding: ProductListBinding5

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onATCDismissed.invoke(cartProducts)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ProductListBinding5.inflate(inflater, container, false)

        // The adapter is created and the snap helper attached only when the list has no adapter
        // yet, so the helper is attached once; PagerSnapHelper settles scrolling on a single item.
        PagerSnapHelper().let { snapHelper ->
            binding.productRecycler.apply {
                if (layoutManager == null) layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                if (adapter == null) {
                    adapter = CartAdapter(ListType.SavedForLater).apply {
                        isLoading = true
                        notifyDataSetChanged()
                        editable = false
                        notifyDataSetChanged()
                    }
                    snapHelper.attachToRecyclerView(this)
                }
                // Leaves the loading state and fills in the products. showWarnings is true only
                // when the arguments hold PromoCodeKey as true; missing arguments give false.
                with(adapter as? CartAdapter) {
                    this?.apply {
                        isLoading = false
                        notifyDataSetChanged()
                        items = cartProducts
                        showWarnings = (arguments?.getBoolean("PromoCodeKey") == true)
                        notifyDataSetChanged()
                    }
                    // This runs even when the adapter is not a CartAdapter. The count picks the
                    // locale's plural form, e.g. in English 1 selects the singular text and 3 the
                    // plural.
                    binding.headerText.text = this@AddToCartSheet.resources.getQuantityString(R.plurals.item_added_to_cart, cartProducts.size)
                }
            }
        }
        binding.apply {
            // Positive text goes on the secondary button and negative text on the primary one; an
            // absent key leaves that button blank.
            secondaryButton.text = arguments?.getString("PositiveButtonTextKey")
            primaryButton.text = arguments?.getString("NegativeButtonTextKey")
            secondaryButton.setOnClickListener(DialogClickListener2(0, this@AddToCartSheet))
            primaryButton.setOnClickListener(DialogClickListener2(1, this@AddToCartSheet))
            backgroundImage.setOnClickListener(DialogClickListener2(2, this@AddToCartSheet))
        }
        // The row is hidden when there are no recommendations, as with a sheet built by the
        // default constructor.
        if (recoProducts.isNotEmpty()) {
            binding.productList.apply {
                products = recoProducts
                loading = false
                setOnItemSelectedListener {
                    onRecoZoneItemClicked.invoke(it)
                    dismiss()
                }
            }
        } else {
            binding.productList.visibility = View.GONE
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
