package com.fenlatia.android.viewmodels.shop

import androidx.lifecycle.ViewModel

/**
 * State of the Deals tab. Its first category, the doorbusters, fills the doorbuster carousel; the
 * other deal categories load one after another, selectedIndex pointing at the one loading.
 */
class DealsTabViewModel : ViewModel() {
    /**
     * The doorbusters category, the same one the Home tab lists; "shop all" opens it.
     */
    val categoryId: String = "fenlatia-doorbusters"
    var selectedCategoryId: String = ""
    var selectedIndex = 0
    var isFirstLoad = true
}
