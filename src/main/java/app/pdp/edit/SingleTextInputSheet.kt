package app.pdp.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.customer.ConfigSource
import app.sheet.BaseBottomSheet
import app.ui.binding.FormFieldsBinding as LayoutSingleTextInputBinding
import app.util.ViewUtils
import com.fenlatia.android.config.DynamicTextKey

/**
 * BottomSheet with a title, a single text input and a save button.
 * The entered text is passed to [onSave] when the user saves.
 */
class SingleTextInputSheet : BaseBottomSheet() {

    private lateinit var binding: LayoutSingleTextInputBinding
    /**
     * Both defaults are read from config when the sheet is constructed. They are used only when
     * title or buttonText is still null at view creation.
     */
    private val defaultTitle = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Kids_kidFirstName)
    private val defaultButtonText = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Kids_saveName)

    var title: String? = null
    var buttonText: String? = null
    var onCancel: (() -> Unit)? = null
    var onSave: ((String) -> Unit)? = null
    /**
     * Set these before show(). onCreateView copies them into the views once, so later changes
     * don't reach the field.
     */
    var inputText: String? = ""
    var inputHint: String? = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutSingleTextInputBinding.inflate(inflater, container, false)
        with(binding) {
            // The qualified reference names the sheet's title, not a view of the binding.
            message.text = this@SingleTextInputSheet.title ?: defaultTitle
            button.text = buttonText ?: defaultButtonText
            input.hint = inputHint
            input.setText(inputText)
            ViewUtils.showKeyboard(input)
            image.setOnClickListener(CancelClickListener(this@SingleTextInputSheet))
            button.setOnClickListener(SaveTextClickListener(binding, this@SingleTextInputSheet))
        }
        return binding.root
    }


    companion object {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
