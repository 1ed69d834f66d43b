/*
 * Inflates a shipping-info card, adds it as this layout's child and gathers its views into a
 * CardBarrierBinding. Each required view is looked up by id, and a missing one stops construction
 * with a NullPointerException that names the resource. Setting shippingMethod writes its name and
 * description into the binding's name view.
 */
package com.fenlatia.android.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.CardBarrierBinding
import com.fenlatia.android.R
import com.fenlatia.android.api.models.ShippingMethod

/**
 * A constraint layout for the shipping info
 */
class OrderShippingInfoView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {
    val binding: CardBarrierBinding

    init {
        // attachToRoot is false so inflate returns the card itself rather than this layout;
        // addView then attaches it, and the cast to CardView below depends on the layout's root
        // being a CardView.
        val view = LayoutInflater.from(getContext()).inflate(R.layout.view_order_shipping_info, this, false).also(this::addView)
        // Each lookup fails immediately with the resource name, so a layout edit that drops an id
        // shows up at construction rather than later as a null view.
        val barrier = view.findViewById<Barrier>(R.id.barrier) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.barrier)}")
        val name = view.findViewById<TextView>(R.id.name) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.name)}")
        val price = view.findViewById<TextView>(R.id.price) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.price)}")
        val subtitle = view.findViewById<TextView>(R.id.subtitle) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.subtitle)}")
        val root = view as CardView
        val badgeView = view.findViewById<TextView>(R.id.badge_view) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.badge_view)}")
        val detailView = view.findViewById<TextView>(R.id.detail_view) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.detail_view)}")
        val footerView = view.findViewById<TextView>(R.id.footer_view) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.footer_view)}")
        val trailingView = view.findViewById<TextView>(R.id.trailing_view) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.trailing_view)}")
        // root is passed in two argument positions, matching the constructor's parameter order.
        binding = CardBarrierBinding(
            root,
            barrier,
            name,
            price,
            subtitle,
            root,
            badgeView,
            detailView,
            footerView,
            trailingView,
        )
    }

    var shippingMethod: ShippingMethod? = null
        set(method) {
            field = method

            // Assigning null stores null but leaves the previous text on screen. For name
            // "Standard" and description "3-5 days" the view shows "Standard 3-5 days".
            method?.let {
                binding.nameView.text = "${method.name} ${method.description}"
            }
        }
}
