/*
 * Pairs a day label with an hours label inflated from a layout and fills both from the day and
 * hours XML attributes. The whole view is GONE whenever day is null or empty and VISIBLE
 * otherwise; hours never affects visibility.
 */
package com.fenlatia.android.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenlatia.android.R

class HoursTextView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    var day: String? = null
        set(day) {
            dayView?.text = day

            visibility = if (day.isNullOrEmpty()) {
                GONE
            } else {
                VISIBLE
            }

            field = day
        }

    var hours: String? = null
        set(hours) {
            hoursView?.text = hours
            field = hours
        }

    /**
     * Nullable with safe calls in the setters, so assigning day or hours before the lookups in
     * init just skips the text update.
     */
    private var dayView: TextView? = null
    private var hoursView: TextView? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_hours_text, this)

        dayView = findViewById(R.id.day)
        hoursView = findViewById(R.id.hours)

        // Read after the views are found, so the setters fill the labels and apply the visibility
        // rule.
        context.obtainStyledAttributes(attrs, R.styleable.HoursTextView, 0, 0).apply {
            day = getString(R.styleable.HoursTextView_day)
            hours = getString(R.styleable.HoursTextView_hours)
            recycle()
        }
    }
}
