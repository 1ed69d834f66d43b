/*
 * Builds a vertical two-line header by inflating a title and subtitle layout into itself.
 * headerText, subHeaderText and subheaderVisibility read and write the bound TextViews directly,
 * so they hold no state of their own. A tap on the subtitle passes the subtitle's current text to
 * onSubHeaderTapped.
 */
package com.fenlatia.android.ui.cart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.binding.SimpleTextBinding
import com.fenlatia.android.R

/**
 * The constructor takes a non-null AttributeSet, so the view is built with XML attributes rather
 * than from a Context alone.
 */
class CartListHeader(context: Context, attributeSet: AttributeSet) :
    LinearLayout(context, attributeSet) {
    var headerText: CharSequence?
        get() = binding.titleText.text
        set(value) {
            binding.titleText.text = value
        }

    /**
     * Read at click time, so a handler assigned after construction still receives taps. The
     * argument is null when the subtitle text is null.
     */
    var onSubHeaderTapped: ((String?) -> Unit)? = null

    var subHeaderText: CharSequence?
        get() = binding.subtitleText.text
        set(value) {
            binding.subtitleText.text = value
        }

    var subheaderVisibility: Int
        get() = binding.subtitleText.visibility
        set(value) {
            binding.subtitleText.visibility = value
        }

    val binding: SimpleTextBinding

    init {
        // Each required view lookup below throws with the resource name when the inflated layout
        // lacks it.
        LayoutInflater.from(context).inflate(R.layout.view_simple_text, this)

        // now we do the viewbinding
        val view: View = this
        val view2 = view.findViewById<TextView?>(R.id.title_text)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    this.resources.getResourceName(R.id.title_text)
                )
            )
        val view3 = view.findViewById<TextView?>(R.id.subtitle_text)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    this.resources.getResourceName(R.id.subtitle_text)
                )
            )
        binding = SimpleTextBinding(
            view, view2, view3
        )


        orientation = VERTICAL
        // The subtitle's text is converted to a String on each click, so the callback sees the
        // text shown at that moment.
        binding.subtitleText.setOnClickListener {
            onSubHeaderTapped?.invoke(subHeaderText?.toString())
        }
    }
}
