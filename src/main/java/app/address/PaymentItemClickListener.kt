/*
 * Click handler for one payment row that sends that row's id to the PaymentSelectionListener,
 * whichever view was clicked.
 */
package app.address

import android.view.View

class PaymentItemClickListener(
    private val callback: PaymentSelectionListener,
    private val item: PaymentListItem
) : View.OnClickListener {
    override fun onClick(view: View?) {
        callback.onPaymentSelected(item.id)
    }
}
