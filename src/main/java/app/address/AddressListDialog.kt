/*
 * Shows a bottom sheet that cannot be cancelled, listing addresses under a title and an action
 * button whose texts come from the arguments bundle. Row taps arrive through the
 * AddressItemListener callbacks and are passed on to the external Listener. The action button
 * passes on an add-new request, while the hero image and the back key only close the sheet. The
 * binding is created in onCreateView and used from onViewCreated on, so those calls must run in
 * that order.
 */
package app.address

import android.os.Bundle
import android.content.DialogInterface
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.sheet.BaseBottomSheet
import app.ui.binding.ScrollContentBinding2
import com.fenlatia.android.R

class AddressListDialog(val items: List<AddressListItem> = emptyList()) : BaseBottomSheet(), View.OnClickListener,
    AddressItemListener, DialogInterface.OnKeyListener{

    interface Listener {
        fun onAddressSelected(address: AddressListItem)
        fun onEditAddress(address: AddressListItem)
        fun onAddNewAddress()
    }

    /**
     * Optional; when it is null, every path still dismisses the sheet but no one is notified.
     */
    var listener: Listener? = null
    private lateinit var binding: ScrollContentBinding2

    override fun onResetView() {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.actionButton.id -> {
                dismiss()
                listener?.onAddNewAddress()
            }
            binding.heroImage.id -> {
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        isCancelable = false
        // Set before the view is built so the back key reaches onKey from the moment the dialog is
        // shown.
        dialog?.setOnKeyListener(this)
        val view = inflater.inflate(R.layout.scroll_content, container, false)
        binding = ScrollContentBinding2.bind(view)
        return binding.scrollRoot
    }

    // The dialog is not cancelable, so the back key is handled here
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // Only the key-up of back acts, so one press dismisses once instead of on both the down
        // and up events.
        return if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_UP) {
            dismiss()
            return true
        } else {
            false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            titleText.text = arguments?.getString("TitleKey")
            actionButton.apply {
                this.text = arguments?.getString("ButtonTextKey")
                setOnClickListener(this@AddressListDialog)
            }
            heroImage.setOnClickListener(this@AddressListDialog)

            itemList.apply {
                layoutManager = LinearLayoutManager(activity)
                adapter = AddressListAdapter(items, this@AddressListDialog)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Notifies before dismissing, so the listener runs while the sheet is still showing;
     * onEditAddress does the opposite order.
     */
    override fun onAddressSelected(address: AddressListItem) {
        listener?.onAddressSelected(address)
        dismiss()
    }

    override fun onEditAddress(address: AddressListItem) {
        dismiss()
        listener?.onEditAddress(address)
    }
}
