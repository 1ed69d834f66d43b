/*
 * Confirmation bottom sheet that adds a card for the given store into its custom content area.
 */
package app.pdp.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.components.StoreView2
import com.fenlatia.android.api.models.Store
import com.fenlatia.android.ui.common.popup.dialog.BottomSheetConfirmationDialog

class StoreDialog(private val store: Store) :
    BottomSheetConfirmationDialog() {

    override fun onResetView() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The parent builds the view first; the store card is then added to customContent, which
        // is made visible, and the parent's view is returned.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        val storeView = StoreView2(requireContext(), null)
        storeView.store = store
        binding.customContent.visibility = View.VISIBLE
        binding.customContent.addView(storeView)
        return view
    }

}
