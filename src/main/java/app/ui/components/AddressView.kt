/*
 * Inflates address_view into this FrameLayout and fills its text views once from a customer
 * address. Lines that have no value are hidden, and the dividing line can be suppressed for a
 * particular row.
 */
package app.ui.components

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.fenlatia.android.R
import com.fenlatia.android.api.models.CustomerResponse

class AddressView(
        context: Context,
        address: CustomerResponse.Address,
        showDividingLine: Boolean
) : FrameLayout(context) {

    /**
     * Filled in init from address_edit. It is public, so code outside this class can reach the
     * edit control.
     */
    var editAddressTextView: TextView? = null

    init {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        layoutInflater.inflate(R.layout.address_view, this)

        val addressNameTextView = findViewById<TextView>(R.id.address_name_text_view)
        addressNameTextView.text = address.fullName()

        val address1TextView = findViewById<TextView>(R.id.line1_text_view)
        address1TextView.text = address.address1

        val address2TextView = findViewById<TextView>(R.id.line2_text_view)
        address2TextView.text = address.address2
        // A null or blank second line is removed with GONE, so the rows below move up.
        address2TextView.visibility = if (address.address2.isNullOrBlank()) View.GONE else View.VISIBLE

        val cityStateTextView = findViewById<TextView>(R.id.city_state_text_view)
        // For example, city Springfield, state IL and postal code 62704 give "Springfield, IL
        // 62704".
        cityStateTextView.text = "${address.city}, ${address.state} ${address.postalCode}"
        editAddressTextView = findViewById(R.id.address_edit)

        val dividingLine = findViewById<View>(R.id.dividing_line)
        if (!showDividingLine) {
            // INVISIBLE keeps the line's space, so rows with and without a divider stay the same
            // height.
            dividingLine.visibility = View.INVISIBLE
        }
    }
}
