/*
 * Handles clicks on the search header's buttons. It hides the soft keyboard using the header's
 * window token when the fragment has an activity, then calls fragment.onBack for mode 0 and
 * fragment.onSearch for any other mode.
 */
package com.fenlatia.android.ui.navigation.shop

import com.fenlatia.android.ui.common.SearchHeaderView
import app.util.hideKeyboard

class ClickAction(val mode: Int,
                    private val searchHeader: SearchHeaderView,
                    private val fragment: CategorySearchFragment):  () -> Unit {

    override fun invoke() {
        this.fragment.activity?.let {
            it.hideKeyboard( searchHeader.binding.root.windowToken )
        }
        if (this.mode == 0) {
            this.fragment.onBack()
        } else {
            this.fragment.onSearch()
        }
    }
}
