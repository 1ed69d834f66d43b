/*
 * Shows an order's progress as a bar between a start label and an end label. setOrderStatus parses
 * the status string, sets the bar from the parsed status's orderProgress, labels the start as
 * ordered and the end as picked up or delivered, depending on orderType. orderType is read only
 * inside setOrderStatus, so it must be set first, and a later change does not relabel. The status
 * text group is hidden at construction.
 */
package com.fenlatia.android.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.fenlatia.android.R
import com.fenlatia.android.api.models.OrderType
import com.fenlatia.android.models.OrderStatus
import app.util.ViewUtils

class OrderProgressIndicator(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val progressBar: ProgressBar

    private val beginningStateView: TextView
    private val endingStateView: TextView

    val statusTextGroup: Group

    /**
     * Assigned only by setOrderStatus; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var orderStatus: OrderStatus

    /**
     * The setter only stores the value; nothing is redrawn until setOrderStatus runs again.
     */
    var orderType: OrderType = OrderType.STH
        set(type) {
            field = type
        }

    init {
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = inflater.inflate(R.layout.view_order_progress_indicator, this)

        progressBar = layout.findViewById(R.id.order_status_progress_bar)
        beginningStateView = layout.findViewById(R.id.order_status_beginning_state)
        endingStateView = layout.findViewById(R.id.order_status_ending_state)
        statusTextGroup = layout.findViewById(R.id.order_status_text_group)

        ViewUtils.setVisible(statusTextGroup, false)
    }

    private fun setOrderProgress(progressPercentage: Int) {
        // ProgressBar clamps the value to its min..max range.
        progressBar.progress = progressPercentage
    }

    fun setOrderStatus(status: String) {
        orderStatus = OrderStatus.parse(status)
        setOrderProgress(orderStatus.orderProgress)
        beginningStateView.text = OrderStatus.ORDERED.displayText
        // The when has no else branch, so these two arms cover every OrderType: pickup types end
        // at PICKED_UP, shipped types at DELIVERED.
        endingStateView.text = when (orderType) {
            OrderType.BOPIS, OrderType.BOSS -> OrderStatus.PICKED_UP.displayText
            OrderType.STH, OrderType.SPLIT -> OrderStatus.DELIVERED.displayText
        }
    }
}
