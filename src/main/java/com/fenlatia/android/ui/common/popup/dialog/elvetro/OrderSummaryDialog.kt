/*
 * Shows a bottom sheet that summarizes one past order: a status title, order number and total, up
 * to four item rows, the payment methods used, and a breakdown of charges and discounts. The
 * caller must set orderHistoryItem, and optionally listener, sheetState and a "CTALinkKey"
 * argument, before the view is created, because onCreateView reads them once to fill the binding.
 * Every label text is fetched from ConfigSource when the object is constructed. On dismissal,
 * sheetState decides which listener callback runs.
 */
package com.fenlatia.android.ui.common.popup.dialog.elvetro

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlatia.android.R
import app.util.ViewUtils
import app.util.show
import app.util.visible
import com.fenlatia.android.config.DynamicTextKey
import app.customer.ConfigSource
import com.fenlatia.android.databinding.ViewOrderSummarySheetBinding
import com.fenlatia.android.models.OrderHistoryItemView
import com.fenlatia.android.models.OrderStatus
import app.ui.components.SimplePaymentView
import app.sheet.BaseBottomSheet
import app.orders.history.adapter.ElvetroItemAdapter
import app.ui.elvetro.ViewMoreClickListener

class OrderSummaryDialog : BaseBottomSheet() {
    /**
     * Set only in onCreateView, so reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewOrderSummarySheetBinding
    /**
     * Must be assigned before onCreateView runs. If it is null, the layout is inflated but nothing
     * is filled in, and onDismiss reports an empty order id.
     */
    var orderHistoryItem: OrderHistoryItemView? = null
    /**
     * Every label below is read once, at construction, so config changes made later do not reach
     * an open sheet. This one is used as a format string: the first argument is the order id and
     * the second is the total already formatted through text_format_price.
     */
    private val orderNumberTotalText: String = ConfigSource.instance.fetchConfig().getText(
        DynamicTextKey.Screen_ElvetroDetails_orderNumberTotalText
    )
    private val orderNumberLabel: String =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_ElvetroDetails_orderNumLabel)
    private val orderDateLabel: String =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_ElvetroDetails_orderDateLabel)

    /**
     * The default of CANCELLED means a plain dismissal calls onCancel. The value has to be
     * switched to VIEW_MORE before dismissal for onOrderDismissed to fire instead.
     */
    var sheetState = OrderSummarySheetState.CANCELLED
    private val paymentLabel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_ElvetroDetails_paymentLabel)
    private val subtotalLabel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_ElvetroDetails_subtotalLabel)
    private val shippingLabel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_ElvetroDetails_shippingLabel)
    private val giftBoxLabel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_ElvetroDetails_giftBoxLabel)
    private val donationLabel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_ElvetroDetails_donationLabel)
    private val shippingDiscountLabel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_ElvetroDetails_shippingDiscountLabel)
    private val promoDiscountLabel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_ElvetroDetails_promoDiscountLabel)
    private val rewardsDiscountLabel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_ElvetroDetails_rewardsDiscountLabel)
    private val taxLabel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_ElvetroDetails_estTaxLabel)
    private val totalLabel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_ElvetroDetails_orderTotalLabel)
    private val giftCardLabel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_OrderDetails_giftCardLabel)

    var listener: OrderSummaryListener? = null
    /**
     * Cap on the number of item rows shown. With 6 items, the first 4 are shown and the view-more
     * control appears. With exactly 4 items, all are shown and no control appears.
     */
    private var maxVisibleItems = 4

    /**
     * Both methods are called only from onDismiss. The Boolean returned by onCancel is ignored
     * there.
     */
    interface OrderSummaryListener {
        fun onOrderDismissed(orderNumber:String)
        fun onCancel(): Boolean
    }

    enum class OrderSummarySheetState {
        VIEW_MORE,
        CANCELLED
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        binding = ViewOrderSummarySheetBinding.inflate(inflater, group, false)

        // All filling happens inside this block, so a null item leaves every view at its layout
        // default.
        orderHistoryItem?.let { history ->
            binding.tvTitle.text = OrderStatus.parse(history.status).displayText
            binding.tvOrderNumberTotal.text =
                String.format(orderNumberTotalText, history.orderId, getString(R.string.text_format_price, history.orderTotal))

            // With an empty item list, the recycler and view-more control are left untouched.
            if (history.items.isNotEmpty()) {
                val adapter = ElvetroItemAdapter()
                binding.itemsRecycler.visible(true)
                binding.itemsRecycler.layoutManager = LinearLayoutManager(binding.itemsRecycler.context, RecyclerView.VERTICAL, false)
                binding.itemsRecycler.adapter = adapter
                // take returns the whole list when it is shorter than the cap, so 2 items give 2
                // rows.
                adapter.items = history.items.take(maxVisibleItems)
                adapter.notifyDataSetChanged()

                // The comparison is strict, so view-more appears only when at least one item is
                // hidden.
                if(history.items.size > maxVisibleItems) {
                    binding.viewMore.show(true)
                    // The link text and click handler are set only when the arguments carry a
                    // non-empty "CTALinkKey" string. Otherwise the control shows its layout text
                    // and gets no handler here.
                    arguments?.getString("CTALinkKey")?.let { link ->
                        if (link.isNotEmpty()) {
                            binding.viewMore.text = link
                            binding.viewMore.setOnClickListener(ViewMoreClickListener(binding.viewMore, this))
                        }
                    }
                }
            }
            binding.orderNumberLabel.text = orderNumberLabel
            binding.orderNumberValueLabel.text = history.orderId
            binding.orderDateLabel.text = orderDateLabel
            binding.orderDateValueLabel.text = ViewUtils.formatDate(history.dateOrdered, true, true)

            // A null payment list is treated as empty. A GIFT_CERTIFICATE entry shows the gift
            // card label in place of its last digits, while the icon still comes from the card
            // type.
            val paymentMethodViews: List<SimplePaymentView> = history.paymentMethods.orEmpty().map {
                SimplePaymentView(binding.root.context, null).apply {
                    if (it.cardType=="GIFT_CERTIFICATE") paymentNumber = giftCardLabel else paymentNumber = it.lastDigits
                    paymentIcon = ViewUtils.getPaymentIcon(it.cardType)
                }
            }

            // Clearing first means that a second onCreateView on the same instance does not append
            // duplicate payment rows.
            binding.paymentsContainer.removeAllViews()

            paymentMethodViews.forEach {
                binding.paymentsContainer.addView(it)
            }

            // The payments container and divider2 are shown or hidden together, so an order
            // without payments leaves no stray divider.
            if (paymentMethodViews.isNotEmpty()) {
                binding.paymentsContainer.visible(true)
                binding.divider2.show(true)
            } else {
                binding.paymentsContainer.visible(false)
                binding.divider2.show(false)
            }

            // Each optional row below follows one rule: it is shown only when its value is
            // non-null, and a zero value is still shown. When the value is null, nothing here
            // hides the row, so it keeps its layout visibility.
            if (history.subTotal != null) {
                binding.subtotalLabel.show(true)
                binding.subtotalValueLabel.show(true)
                binding.subtotalLabel.text = subtotalLabel
                binding.subtotalValueLabel.text = getString(R.string.text_format_price, history.subTotal)
            }

            if (history.shippingTotal != null) {
                binding.shippingLabel.show(true)
                binding.shippingValueLabel.show(true)
                binding.shippingLabel.text = shippingLabel
                binding.shippingValueLabel.text = getString(R.string.text_format_price, history.shippingTotal)
            }

            if (history.giftBoxTotal != null) {
                binding.giftBoxLabel.show(true)
                binding.giftBoxValueLabel.show(true)
                binding.giftBoxLabel.text = giftBoxLabel
                binding.giftBoxValueLabel.text = getString(R.string.text_format_price, history.giftBoxTotal)
            }

            if (history.donationTotal != null) {
                binding.donationLabel.show(true)
                binding.donationValueLabel.show(true)
                binding.donationLabel.text = donationLabel
                binding.donationValueLabel.text = getString(R.string.text_format_price, history.donationTotal)
            }

            if (history.shippingDiscount != null) {
                binding.shippingDiscountLabel.show(true)
                binding.shippingDiscountValueLabel.show(true)
                binding.shippingDiscountLabel.text = shippingDiscountLabel
                binding.shippingDiscountValueLabel.text = getString(
                    R.string.text_format_price,
                    history.shippingDiscount
                )
            }

            if (history.promoDiscount != null) {
                binding.promoDiscountLabel.show(true)
                binding.promoDiscountValueLabel.show(true)
                binding.promoDiscountLabel.text = promoDiscountLabel
                binding.promoDiscountValueLabel.text = getString(
                    R.string.text_format_price,
                    history.promoDiscount
                )
            }

            if (history.rewardsDiscount != null) {
                binding.rewardsDiscountLabel.show(true)
                binding.rewardsDiscountValueLabel.show(true)
                binding.rewardsDiscountLabel.text = rewardsDiscountLabel
                binding.rewardsDiscountValueLabel.text = getString(
                    R.string.text_format_price,
                    history.rewardsDiscount
                )
            }

            if (history.estimatedTaxes != null) {
                binding.taxLabel.show(true)
                binding.taxValueLabel.show(true)
                binding.taxLabel.text = taxLabel
                binding.taxValueLabel.text = getString(R.string.text_format_price, history.estimatedTaxes)
            }

            // The total row is shown whenever an item is present. It uses the same orderTotal as
            // the header line.
            binding.totalLabel.show(true)
            binding.totalValueLabel.show(true)
            binding.totalLabel.text = totalLabel
            binding.totalValueLabel.text = getString(R.string.text_format_price, history.orderTotal)
        }
        return binding.root
    }

    /**
     * Applies the app's bottom sheet style to this dialog.
     */
    override fun getTheme(): Int {
        return R.style.FenlatiaBottomSheetStyle
    }

    /**
     * Has no effect; it keeps the member available to callers.
     */
    fun clearFindViewByIdCache() {
        // NA
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The listener is notified before super.onDismiss runs. With a null listener, nothing is
     * called. Under VIEW_MORE with a null item, an empty string is passed as the order number.
     */
    override fun onDismiss(dialog: DialogInterface) {
        when (sheetState) {
            OrderSummarySheetState.CANCELLED -> listener?.onCancel()
            OrderSummarySheetState.VIEW_MORE -> listener?.onOrderDismissed(orderHistoryItem?.orderId ?: "")
        }
        super.onDismiss(dialog)
    }
}
