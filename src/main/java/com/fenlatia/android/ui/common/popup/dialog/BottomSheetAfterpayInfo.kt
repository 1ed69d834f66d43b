package com.fenlatia.android.ui.common.popup.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.customer.ConfigSource
import app.ui.binding.ViewAfterpayInfoBinding
import app.pdp.edit.AfterpayInfoAction
import app.sheet.BaseBottomSheet
import app.address2.MapIntents
import com.fenlatia.android.R
import com.fenlatia.android.config.DynamicTextKey
import app.util.ViewUtils
import java.util.Calendar

class BottomSheetAfterpayInfo : BaseBottomSheet() {

    // variable block
    private val headerText = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AfterpayInfo_headerText)
    private val subHeaderText1 = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AfterpayInfo_subHeaderText1)
    private val subHeaderText2 = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AfterpayInfo_subHeaderText2)
    private val shopText = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AfterpayInfo_shopText)
    private val signupText = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AfterpayInfo_signupText)
    private val paymentsText = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AfterpayInfo_paymentsText)
    /**
     * This is a var because onCreateView overwrites it with its formatted form.
     */
    private var disclaimerText = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AfterpayInfo_disclaimerText)
    private val disclaimerLinkText = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AfterpayInfo_disclaimerLinkText)
    /**
     * The URL opened when the link phrase in the disclaimer is tapped.
     */
    private val disclaimerLink = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AfterpayInfo_disclaimerLink)
    /**
     * A format pattern whose argument is the year.
     */
    private val copyrightText = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AfterpayInfo_copyrightText)

    private lateinit var binding: ViewAfterpayInfoBinding
    /**
     * Decides which callback onDismiss fires, and defaults to the cancel path.
     */
    private var state = AfterpayInfoState.CANCELLED
    /**
     * When this is null, dismissal is reported to no one.
     */
    var listener: AfterpayInfoCallback? = null

    // lifecycle block
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the returned root is attached by the fragment machinery.
        binding = ViewAfterpayInfoBinding.inflate(inflater, container, false)

        // Assign UI block
        binding.tvHeader.text = headerText
        binding.tvSubHeader1.text = subHeaderText1
        binding.tvSubHeader2.text = subHeaderText2
        binding.tvShop.text = shopText
        binding.tvSignup.text = signupText
        binding.tvPayments.text = paymentsText

        // The year comes from the device's default calendar at the time the view is created.
        copyrightText.format(Calendar.getInstance().get(Calendar.YEAR)).also {
            this.binding.tvCopyright.text = it
        }

        // The link text is substituted into the disclaimer, so the same string used as the map key
        // below occurs in the displayed text.
        disclaimerText = disclaimerText.format(disclaimerLinkText)
        // Builds the intent that views disclaimerLink and wraps it with this sheet as context for
        // the link action.
        val viewFindStoreIntent = ViewUtils.wrapIntent(this, MapIntents.viewUrlIntentFactory(disclaimerLink), "")
        ViewUtils.setTextWithLinks(
                disclaimerText,
                binding.tvDisclaimer,
                ContextCompat.getColor(binding.tvDisclaimer.context, R.color.blue_link_text1),
                true,
                mapOf(
                        Pair(
                                disclaimerLinkText,
                                AfterpayInfoAction(this, viewFindStoreIntent)
                        )
                )
        )

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The when covers both enum values, and the Boolean each callback returns is ignored here.
        when(state) {
            AfterpayInfoState.AUTO_LINK -> listener?.onConfirm()
            AfterpayInfoState.CANCELLED -> listener?.onCancel()
        }
        // The listener is notified before the base dismissal handling runs.
        super.onDismiss(dialog)
    }

    fun setupView() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // call back block
    interface AfterpayInfoCallback {
        /**
         * The returned Booleans are not read by onDismiss.
         */
        fun onConfirm(): Boolean
        fun onCancel(): Boolean
    }

    /**
     * AUTO_LINK leads to onConfirm and CANCELLED leads to onCancel when the sheet is dismissed.
     */
    enum class AfterpayInfoState {
        AUTO_LINK,
        CANCELLED
    }

}
