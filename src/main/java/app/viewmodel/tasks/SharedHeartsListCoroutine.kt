package app.viewmodel.tasks

import com.fenlatia.android.viewmodels.FavoritesViewModel

class SharedHeartsListCoroutine(
    val viewModel: FavoritesViewModel,
    val customerId: String
) {
    suspend operator fun invoke() {
        // On failure only a log is written. sharedListResponse keeps its previous value.
        this.viewModel.customerProvider.getSharedHeartsList(this.customerId)
            .success {
                this.viewModel.sharedListResponse.postValue(it)
            }
            .fail(SharedHeartsErrorLogger)
    }

    object SharedHeartsErrorLogger : (Exception) -> Unit {
        override fun invoke(e: Exception) {
            s1.a.a.b(e, "Error logging in during getCustomerSharedHeartsId")
        }
    }
}
