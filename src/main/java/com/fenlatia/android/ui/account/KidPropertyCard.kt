/*
 * A CardView that inflates its own content, binds its child views by hand and exposes the title
 * and no-person label text plus a click callback. Each new card shows the no-person label and
 * hides the pickup name. Tapping anywhere on the card runs onEditKidProperty if one has been set.
 */
package com.fenlatia.android.ui.account

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Guideline
import androidx.media.R
import app.ui.binding.ViewKidPropertyCardBinding

/**
 * The (Context, AttributeSet?) signature is the one LayoutInflater calls, so the card can be
 * declared in XML layouts.
 */
class KidPropertyCard(
    context: Context,
    attrs: AttributeSet?
) : CardView(context, attrs) {

    private val binding: ViewKidPropertyCardBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Passing this as root attaches the inflated content straight into the card, so the
        // findViewById calls below search it.
        inflater.inflate(2131558763, this)
        // look up the card's views, failing with the id of the first one that is missing
        binding = run {
            // missingId is moved forward just before each lookup, so on any null it already holds
            // that view's id. For example, if the guideline lookup fails, missingId is the
            // guideline's id when control falls out to the throw.
            var missingId = 2131362144
            val iconView = findViewById<ImageView>(2131362144)
            if (iconView != null) {
                missingId = 2131362456
                val guideline = findViewById<Guideline>(2131362456)
                if (guideline != null) {
                    missingId = 2131362814
                    val noPersonLabelView = findViewById<TextView>(2131362814)
                    if (noPersonLabelView != null) {
                        missingId = 2131362950
                        val pickupNameView = findViewById<TextView>(2131362950)
                        if (pickupNameView != null) {
                            missingId = R.id.title
                            val titleView = findViewById<TextView>(R.id.title)
                            if (titleView != null) {
                                return@run ViewKidPropertyCardBinding(
                                    this, iconView, guideline, noPersonLabelView, pickupNameView, titleView
                                )
                            }
                        }
                    }
                }
            }
            // Only reached when some lookup returned null. The numeric id is turned into a
            // resource name so the exception says which view is missing.
            val resourceName = resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        binding.noPersonLabel.visibility = View.VISIBLE
        binding.pickupName.visibility = View.GONE

        // The lambda reads the property at click time, so a callback assigned after construction
        // still works. While it is null, clicks do nothing.
        setOnClickListener { onEditKidProperty?.invoke() }
    }

    var onEditKidProperty: (() -> Unit)? = null

    /**
     * The text lives only in the bound view and the card keeps no copy. Reads return whatever the
     * view currently shows.
     */
    var title: CharSequence? get() = binding.title.text
    set(value) { binding.title.text = value }

    var noPersonLabel: CharSequence? get() = binding.noPersonLabel.text
    set(value) { binding.noPersonLabel.text = value }
}
