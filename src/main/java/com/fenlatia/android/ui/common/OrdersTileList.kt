/*
 * Shows order tiles through an OrderHistoryAdapter, oriented by the list_type XML attribute: 0 for
 * horizontal, 1 for vertical, any other value throws. In horizontal mode tiles snap one page at a
 * time, draw a page indicator, and report the settled page and the order count to
 * listenerOnOrderTileSwiped. Setting ordersList copies orders into the adapter and, when
 * displayViewMore is true, appends a placeholder "view more" tile; elvetroSessions are copied the
 * same way. displayViewMore must be set before ordersList and left unchanged afterwards, because
 * the swipe count subtracts the extra tile based on its current value.
 */
package com.fenlatia.android.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.address2.PageIndicatorDecoration
import app.orders.history.adapter.OrderHistoryAdapter
import com.fenlatia.android.R
import com.fenlatia.android.api.models.OrderType
import com.fenlatia.android.models.ElvetroSession
import com.fenlatia.android.models.OrderHistoryItemView
import com.fenlatia.android.models.OrderTileType
import com.fenlatia.android.ui.adapters.orders.OrderActions
import com.fenlatia.android.utils.SnapOnScrollListener

class OrdersTileList(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private lateinit var recyclerView: RecyclerView

    /**
     * Receives the snapped page and the number of real orders; set here directly or through
     * setOnOrderTileSwipedListener.
     */
    var listenerOnOrderTileSwiped: ((position: Int, orders: Int) -> Unit)? = null

    val orderTilesAdapter = OrderHistoryAdapter()

    var loading: Boolean = false
        set(isLoading) {
            field = isLoading

            orderTilesAdapter.showLoading = isLoading
            orderTilesAdapter.notifyDataSetChanged()
        }

    /**
     * Read both when ordersList is built and when the swipe count is computed; a change in between
     * makes the reported count off by one.
     */
    var displayViewMore: Boolean = true

    var elvetroSessions: List<ElvetroSession> = mutableListOf()
        set(sessionList) {
            // The adapter's list is replaced in place with clear and addAll, so the adapter keeps
            // the same list object.
            orderTilesAdapter.elvetroSessions.apply {
                clear()
                addAll(sessionList)
            }
            // Marks every current row as changed; change animations are disabled in init, so the
            // rebind does not cross-fade.
            orderTilesAdapter.notifyItemRangeChanged(0, orderTilesAdapter.itemCount)
            invalidate()
            requestLayout()

            field = sessionList
        }

    /**
     * The setter's parameter shadows the property, and field keeps the caller's list without the
     * appended tile.
     */
    var ordersList: List<OrderHistoryItemView> = mutableListOf()
        set(ordersList) {
            orderTilesAdapter.apply {
                orders.clear()
                orders.addAll(ordersList)

                // Trailing "view more" tile
                if (displayViewMore) orders.add(
                    OrderHistoryItemView(
                        "", false, "", "", "", "", "", null, 0.0f, "", emptyList(), null,
                        OrderType.STH, OrderTileType.VIEW_MORE,
                        null, null, null, null, null, null, null, null, null, "",
                    )
                )
            }
            orderTilesAdapter.notifyDataSetChanged()

            invalidate()
            requestLayout()

            field = ordersList
        }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.OrdersTileList, 0, 0)
        // A missing attribute defaults to 0, giving a horizontal list.
        val listType = typedArray.getInt(R.styleable.OrdersTileList_list_type, 0)
        val orderStyle = when (listType) {
            0 -> LinearLayoutManager.HORIZONTAL
            1 -> LinearLayoutManager.VERTICAL
            else -> throw IllegalArgumentException("Invalid list type option")
        }
        typedArray.recycle()

        LayoutInflater.from(context).inflate(R.layout.view_order_tiles_list, this)
        recyclerView = findViewById(R.id.order_tiles_list_container)

        val snapHelper = PagerSnapHelper()

        val listenerOnPageSelected = fun(page: Int) {
            // NO_POSITION, when no tile is snapped, is reported as page 0.
            val updatedPosition = if (page == RecyclerView.NO_POSITION) 0 else page

            // An empty adapter list reports nothing, so the listener never sees a count of 0 from
            // here.
            if (orderTilesAdapter.orders.isNotEmpty()) {

                // If displayViewMore is true, exclude view more card from count
                val orderCount = if (displayViewMore) {
                    // With 5 orders plus the view-more tile the list holds 6 items, and 5 is
                    // reported.
                    orderTilesAdapter.orders.size - 1
                } else {
                    orderTilesAdapter.orders.size
                }

                listenerOnOrderTileSwiped?.invoke(updatedPosition, orderCount)
            }
        }

        val scrollListener =
            SnapOnScrollListener(
                snapHelper,
                SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
                listenerOnPageSelected,
            )

        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        recyclerView.apply {
            adapter = orderTilesAdapter
        }

        if (orderStyle == LinearLayoutManager.HORIZONTAL) {
            recyclerView.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // SnapHelper.attachToRecyclerView throws if an OnFlingListener is already set, so
                // it is cleared first.
                onFlingListener = null
                snapHelper.attachToRecyclerView(this)
                addItemDecoration(PageIndicatorDecoration())
                // Only horizontal mode registers the scroll listener, so a vertical list never
                // invokes the swipe callback.
                addOnScrollListener(scrollListener)
            }
        } else {
            // Vertical mode has no snap helper, page indicator or swipe reporting.
            recyclerView.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
    }

    fun setOnOrderTileSelectedListener(listener: (item: OrderHistoryItemView) -> Unit) {
        orderTilesAdapter.onOrderClick = listener
    }

    fun setOnOrderActionSelectedListener(listener: (OrderActions, OrderHistoryItemView) -> Unit) {
        orderTilesAdapter.onOrderAction = listener
    }

    fun setOnClearElvetroSessionListener(listener: (orderNumber: String, storeNumber: String) -> Unit) {
        orderTilesAdapter.onConfirm = listener
    }

    /**
     * totalCards is the real order count, excluding any view-more tile.
     */
    fun setOnOrderTileSwipedListener(listener: (position: Int, totalCards: Int) -> Unit) {
        listenerOnOrderTileSwiped = listener
    }
}
