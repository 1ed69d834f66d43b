/*
 * Hosts a labelled horizontal RecyclerView of products whose card style comes from the listType
 * XML attribute. New products go to the adapter and are animated by a DiffUtil diff against the
 * previous list. Scrolling past the middle of an expanded dataSource calls its toggle, guarded by
 * the loading flag. A touch listener keeps the parent from taking horizontal drags until the list
 * reaches its end.
 */
package com.fenlatia.android.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.address2.AddressDiffCallback
import app.ui.components.ExpandableItem
import app.util.setVisible
import com.fenlatia.android.R
import com.fenlatia.android.models.HorizontalListProduct
import com.fenlatia.android.ui.adapters.horizontallist.HorizontalProductsListAdapter

class HorizontalProductList(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    var dataSource: ExpandableItem? = null
    private lateinit var recyclerview: RecyclerView
    lateinit var label: TextView
    private lateinit var adapter: HorizontalProductsListAdapter
    var text: String? = null
        set(value) {
            label.text = value
            label.setVisible(!value.isNullOrBlank())
            field = value
        }

    // Used to prevent loading more than one page at a time
    var loading = false
        set(value) {
            field = value
            // notifyDataSetChanged rebinds every item, so each change of the flag redraws the
            // whole list.
            adapter.showPlaceholders = value
            adapter.notifyDataSetChanged()
        }

    var products: List<HorizontalListProduct> = emptyList()
        set(value) {
            val oldValue = field
            field = value
            // The adapter holds the new list before the diff is dispatched; the callback gets the
            // new list first and the old second, with move detection on.
            adapter.products = value
            val diffResult = DiffUtil.calculateDiff(AddressDiffCallback(value, oldValue), true)
            diffResult.dispatchUpdatesTo(adapter)
        }

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.HorizontalProductList, 0, 0)
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.horizontal_product_list, this)
        recyclerview = findViewById(R.id.horizontal_list_recyclerview)
        label = findViewById(R.id.horizontal_list_label)
        // Must come after the label lookup, because the text setter writes to the lateinit label.
        text = attributes.getString(R.styleable.HorizontalProductList_labelText)
        // listType 0 gives STANDARD and 1 gives RECOMMENDED; any other value throws while the view
        // is built.
        val type = when (attributes.getInt(R.styleable.HorizontalProductList_listType, 0)) {
            0 -> HorizontalProductsListAdapter.ListType.STANDARD
            1 -> HorizontalProductsListAdapter.ListType.RECOMMENDED
            else -> throw IllegalArgumentException("Invalid Horizontal list card type option")
        }
        attributes.recycle()
        adapter = HorizontalProductsListAdapter(type)
        recyclerview.adapter = adapter
        val layoutManager = LinearLayoutManager(this.context, HORIZONTAL, false)
        recyclerview.layoutManager = layoutManager

        recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dataSource?.isExpanded() == true) {
                    val position = layoutManager.findLastVisibleItemPosition()
                    // Example: with 10 items, itemCount / 2 is 5, so toggle fires once the last
                    // visible index reaches 6. Unless loading is set while a page is pending, each
                    // later scroll event calls toggle again.
                    if (!loading && position > layoutManager.itemCount / 2) {
                        dataSource?.toggle()
                    }
                }
            }
        })

        recyclerview.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {

            override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
                val action = event.action

                // A positive direction asks whether the list can still scroll toward its end.
                // While it can, move events block the parent from intercepting. At the end, the
                // parent may intercept again and this listener removes itself.
                return if (recyclerview.canScrollHorizontally(2)) {
                    if (action == MotionEvent.ACTION_MOVE) {
                        rv.parent.requestDisallowInterceptTouchEvent(true)
                    }
                    // Both branches return false, so the listener never takes the gesture and
                    // onTouchEvent below is not called.
                    false
                } else {
                    if (action == MotionEvent.ACTION_MOVE) {
                        rv.parent.requestDisallowInterceptTouchEvent(false)
                    }
                    recyclerview.removeOnItemTouchListener(this)
                    false
                }
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })
    }

    fun setOnItemSelectedListener(listener: (HorizontalListProduct) -> Unit) {
        adapter.productClickListener = listener
    }
}
