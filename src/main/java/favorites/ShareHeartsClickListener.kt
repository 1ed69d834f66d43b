/*
 * On click, collects the ids of the products in the view model's filter results, returning early
 * if there are no results yet. If any ids exist, it raises the loading flag and runs the removal
 * task in the view model's coroutine scope.
 */
package favorites

import android.view.View
import androidx.lifecycle.viewModelScope
import app.viewmodel.tasks.RemoveOutOfStockProducts
import kotlinx.coroutines.launch

class ShareHeartsClickListener(private val parent: OutOfStockObserver) : View.OnClickListener {
    override fun onClick(v: View?) {
        val vm = parent.fragment.favoritesViewModel
        val ids = vm.filterResults.value?.third
            ?.map { it.id } ?: return

        if (ids.isNotEmpty()) {
            vm.loadingState.postValue(true)
            vm.viewModelScope.launch {
                RemoveOutOfStockProducts(this, vm, ids).run()
            }
        }
    }
}
