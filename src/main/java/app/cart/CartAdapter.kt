/*
 * Binds cart products into swipeable cards, or into shimmer placeholders while loading. The view
 * type comes from isLoading, and each new holder captures the current listeners and editable flag.
 * On bind, each card gets its text, images, warnings, action buttons and an optional Code 128
 * barcode. The display flags showBarcodes, showWarnings and highlightFirst are read on every bind,
 * so they take effect on the next refresh. Button and card taps go to listener objects that call
 * back into CartItemListener or CartWarningListener.
 */
package app.cart

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.animation.CardAnimator
import app.ui.binding.PanelDialogBinding as ListItemCartBinding
import app.ui.binding.ShimmerCardBinding as ListItemCartLoadingBinding
import app.util.loadBrandImage
import app.util.loadImage
import app.util.strikeThrough
import app.util.visible
import com.fenlatia.android.R
import com.fenlatia.android.models.CartProductModel
import com.fenlatia.android.ui.adapters.cart.ListType
import com.daimajia.androidanimations.library.YoYo
import com.google.zxing.BarcodeFormat
import com.google.zxing.common.BitMatrix
import com.google.zxing.oned.Code128Writer
import kotlin.math.max

class CartAdapter(private val listType: ListType) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each CartItemViewHolder captures this when it is created, so setting it later only reaches
     * holders created afterwards.
     */
    var cartListener: CartItemListener? = null
    var warningListener: CartWarningListener? = null
    /**
     * Assigning a new list redraws everything through notifyDataSetChanged; onBindViewHolder reads
     * the list by index.
     */
    var items = emptyList<CartProductModel>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Changing this flag triggers no refresh by itself; the next notify, such as assigning items,
     * switches all rows between placeholders and cards.
     */
    var isLoading = true
    var showBarcodes = false
    var showWarnings = false
    var highlightFirst = false
    /**
     * Passed to each new holder as its swipeable flag, which decides whether swipe handling and
     * the action buttons are wired.
     */
    var editable = true

    override fun getItemViewType(position: Int): Int {
        // Every row shares one type: 0 for shimmer placeholders while loading, 1 for product cards
        // otherwise.
        return if (isLoading) 0 else 1
    }

    override fun getItemCount(): Int {
        // While loading, at least three placeholders show: an empty items list gives 3 rows, five
        // items give 5.
        return if (isLoading) max(3, items.size) else items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> LoadingViewHolder(
                ListItemCartLoadingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            1 -> CartItemViewHolder(
                ListItemCartBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                listType, cartListener, warningListener,
                editable
            )
            else -> throw IllegalArgumentException("Unknown Item view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LoadingViewHolder) {
            holder.binding.shimmerLayout.startShimmer()
        } else if (holder is CartItemViewHolder) {
            val product = items[position]
            // Local aliases: extendedPrices controls the barcode section and doorbusters controls
            // the promotion warning.
            val extendedPrices = showBarcodes
            val doorbusters = showWarnings
            // Only position 0 can be highlighted, and only when highlightFirst is set.
            val highlight = highlightFirst && position == 0

            with(holder.binding.panel) {

                productName.text = product.name
                loadImage(productImage, product.imageUrl)
                loadBrandImage(brandImage, product.brand)
                price.text = root.resources.getString(R.string.price, product.price)
                price.setTextAppearance(product.priceStyle)
                msrp.text = root.resources.getString(R.string.price, product.msrp)
                msrp.strikeThrough()
                sizeColorQuantityLabel.text = root.resources.getString(
                    R.string.size_color_quantity,
                    product.quantity, product.size, product.colorName
                )
                // Stores the label's original text colors in its tag on the first bind, so a
                // recycled view that was turned to the clearance color can get its default colors
                // back.
                val promotionColors = (promotionLabel.tag as? ColorStateList)
                    ?: promotionLabel.textColors.also { promotionLabel.tag = it }
                if (product.promotionLabel.isNotBlank()) {
                    promotionLabel.visibility = View.VISIBLE
                    promotionLabel.text = product.promotionLabel
                    if (product.isClearance) {
                        promotionLabel.setTextColor(
                            ContextCompat.getColor(
                                promotionLabel.context, R.color.clearance_text
                            )
                        )
                    } else {
                        promotionLabel.setTextColor(promotionColors)
                    }
                } else {
                    promotionLabel.text = ""
                    promotionLabel.visibility = View.GONE
                }
                // Views are recycled and appendWarning appends, so the warning text, click
                // listener and visibility are reset before any warning is added.
                productWarnings.text = ""
                productWarnings.setOnClickListener(null)
                productWarnings.visible = false

                // A doorbuster or clearance item gets the promotion warning only when warnings are
                // enabled; tapping the warning asks the warning listener to show the doorbuster
                // title and body.
                if ((product.isDoorbuster || product.isClearance) && doorbusters) {
                    holder.appendWarning(holder.doorbusterPromoText, R.color.brick_red)
                    productWarnings.setOnClickListener(WarningClickListener(holder))
                }
                // The low inventory warning ignores showWarnings: an inventory of 9 adds it, 10
                // does not, and it can follow the promotion warning as a second line.
                if (product.itemInventory < 10) {
                    holder.appendWarning(holder.lowInventoryText, R.color.orange_peel)
                }

                // Buttons and the card tap are wired only for swipeable holders, and each click
                // listener captures this product, so a recycled holder acts on its current item.
                if (holder.swipeable) {
                    val type = holder.listType
                    val listener = holder.listener

                    with(holder.binding) {

                        when (type) {
                            ListType.Cart -> {
                                tertiaryButton.text = holder.saveForLaterText
                                tertiaryButton.setOnClickListener(
                                    SaveForLaterClickListener(
                                        holder,
                                        type,
                                        listener,
                                        product
                                    )
                                )
                            }
                            ListType.SavedForLater -> {
                                tertiaryButton.text = holder.moveToCartText
                                // The move-to-cart button carries a cart icon drawn above its
                                // text.
                                tertiaryButton.setCompoundDrawablesWithIntrinsicBounds(
                                    0, R.drawable.ic_cart_plus, 0, 0
                                )
                                tertiaryButton.setOnClickListener(
                                    MoveToCartClickListener(
                                        holder,
                                        type,
                                        listener,
                                        product
                                    )
                                )
                            }
                        }
                        secondaryButton.text = holder.editText
                        secondaryButton.setOnClickListener(
                            EditClickListener(
                                holder,
                                type,
                                listener,
                                product
                            )
                        )
                        primaryButton.text = holder.deleteText
                        primaryButton.setOnClickListener(
                            DeleteClickListener(
                                holder,
                                type,
                                listener,
                                product
                            )
                        )
                    }

                    // Tapping the card body forwards this product to onItemClick.
                    holder.binding.root.setOnClickListener(
                        CardClickListener(
                            holder,
                            product,
                            doorbusters,
                            extendedPrices,
                            highlight
                        )
                    )
                }

                if (extendedPrices) {
                    barcodeDescriptionLabel.visibility = View.VISIBLE
                    // Shows the product id with every "V_" removed, so "V_123" prints as "123",
                    // followed by the UPC.
                    barcodeDescriptionLabel.text = String.format(
                        holder.barcodeText, product.productId.replace("V_", ""), product.upc
                    )
                    barcodeImage.visibility = View.VISIBLE

                    val upc = product.upc
                    val width = 532
                    val height = 152
                    // Encodes the UPC as Code 128 into a 532 by 152 bit matrix, the same size as
                    // the bitmap built below.
                    val bitMatrix: BitMatrix = Code128Writer()
                        .encode(upc, BarcodeFormat.CODE_128, width, height, null)
                    val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    (0 until width).forEach { x ->
                        val column = IntArray(height) {
                            // A one-dimensional code has the same bars in every row, so row 0
                            // decides the color of the whole column x.
                            if (bitMatrix[x, 0]) Color.BLACK else Color.WHITE
                        }
                        // Writes the column array into a one-pixel-wide, full-height strip at
                        // column x; a stride of 1 matches that width.
                        bmp.setPixels(column, 0, 1, x, 0, 1, height)
                    }
                    barcodeImage.setImageBitmap(bmp)

                } else {
                    barcodeDescriptionLabel.visibility = View.GONE
                    barcodeImage.visibility = View.GONE
                }

                // Animate the highlighted first item
                if (highlight) {
                    val animator = CardAnimator()
                    // Plays the CardAnimator on the card for 800 ms on every bind of the first row
                    // while highlightFirst stays set.
                    YoYo.with(animator).duration(800).playOn(cardView)
                }
            }
        } else {
            // Only the two holder types created in onCreateViewHolder are expected here.
            throw IllegalArgumentException()
        }
    }

    /**
     * Holds the shimmer placeholder binding, whose shimmer is started on each bind.
     */
    class LoadingViewHolder(val binding: ListItemCartLoadingBinding) : RecyclerView.ViewHolder(binding.root)
}
