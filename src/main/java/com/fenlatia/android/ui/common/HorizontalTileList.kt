/*
 * Hosts a label and a horizontal RecyclerView driven by an OutfitsAdapter, which is created in
 * init and receives the data, the loading flag and the click listener. Setting dataList or loading
 * pushes the value into the adapter and rebinds every row. While the list scrolls, reaching past
 * the middle of the items calls toggle() on dataSource, but only when it is expanded and loading
 * is false.
 */
package com.fenlatia.android.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.productlist.tiles.OutfitsAdapter
import app.ui.components.ExpandableItem
import com.fenlatia.android.R
import com.fenlatia.android.ui.adapters.horizontallist.TileType

class HorizontalTileList(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private lateinit var recyclerView: RecyclerView

    lateinit var label: TextView

    private lateinit var adapter: OutfitsAdapter<Any>

    var dataSource: ExpandableItem? = null

    var loading: Boolean = false
        set(isLoading) {
            field = isLoading

            // The adapter keeps its own skeleton flag, so the full notify is needed for visible
            // tiles to redraw in the new state.
            adapter.showSkeleton = isLoading
            adapter.notifyDataSetChanged()
        }

    var text: String? = null
        set(text) {
            label.text = text
            field = text
        }

    var dataList: List<Any> = emptyList()
        set(products) {
            adapter.items = products
            adapter.notifyDataSetChanged()

            // The new list can change the row height, so the view is redrawn and remeasured as
            // well as the adapter notified.
            invalidate()
            requestLayout()
            field = products
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_horizontal_tile_list, this)

        recyclerView = findViewById(R.id.horizontal_list_recyclerview)
        label = findViewById(R.id.horizontal_list_label)
        label.setTextAppearance(R.style.TextAppearance_App_Bold20)

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        recyclerView.layoutManager = layoutManager
        adapter = OutfitsAdapter(TileType.OUTFITS)
        recyclerView.adapter = adapter

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dataSource != null && dataSource!!.isExpanded()) {

                    // itemCount / 2 uses integer division: with 7 items the threshold is 3, so
                    // toggle() fires once position 4 is visible; with 20 items it fires from
                    // position 11.
                    val lastVisible = layoutManager.findLastVisibleItemPosition()

                    if (!loading && lastVisible > layoutManager.itemCount / 2) {
                        dataSource?.toggle()
                    }
                }
            }
        })
    }

    /**
     * The listener is stored on the adapter, so it survives later dataList changes; the item
     * arrives untyped as Any?.
     */
    fun setOnTileItemSelectedListener(listener: (Any?) -> Unit) {
        adapter.onItemClick = listener
    }
}
