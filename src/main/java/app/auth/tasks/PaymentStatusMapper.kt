package app.auth.tasks

import androidx.arch.core.util.Function
import com.fenlatia.android.api.providers.PaymentsProvider

// Function to map the result of add payment
object PaymentStatusMapper : Function<PaymentsProvider.AddPaymentStatus?, Boolean?> {
    // The first status maps to true, the second to false, any other to null
    override fun apply(`object`: PaymentsProvider.AddPaymentStatus?): Boolean? =
        when (`object`?.ordinal) {
            // Keyed on declaration order, so reordering AddPaymentStatus constants changes the
            // result; a null status gives null.
            0 -> true
            1 -> false
            else -> null
        }
}
