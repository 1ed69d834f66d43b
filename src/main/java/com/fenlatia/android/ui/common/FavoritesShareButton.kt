/*
 * Shows a share control that turns a favorites list into a short deep link. Link texts and
 * parameters are read from the config once, when the view is built; the list id and user email
 * come later through the setters. A tap with a non-empty list id puts the view into its progress
 * state, builds the link content and properties, and hands them to generateShortUrl with a
 * ShareLinkCallback bound to this button. Nothing in this class leaves the progress state again;
 * the companion's setShareInProgress is the way in for other classes.
 */
package com.fenlatia.android.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.customer.ConfigSource
import app.ui.binding.ShareViewBinding
import app.ui.components.ShareLinkCallback
import app.util.setVisible
import com.fenlatia.android.R
import com.fenlatia.android.config.DynamicTextKey
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties
import java.util.Calendar

class FavoritesShareButton @JvmOverloads constructor(
        context: Context, attrs: AttributeSet?)
    : ConstraintLayout(context, attrs) {

    /**
     * Each config value is fetched once, during construction, so config texts that change later
     * are not seen by a button that already exists.
     */
    private val deeplinkBaseUrl = ConfigSource.instance.fetchConfig().deeplinkBaseUrl
    private val deeplinkTitle = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Main_genDeeplinkTitle)
    private val deeplinkCanonicalIdentifier = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Main_genDeeplinkCanonicalIdentifier)
    private val deeplinkCanonicalUrl = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Main_genDeeplinkCanonicalUrl)
    private val deeplinkContentDesc = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Main_genDeeplinkContentDesc)
    private val deeplinkContentImageUrl = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Main_genDeeplinkContentImgUrl)
    private val deeplinkPropChannel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Main_genDeeplinkPropChannel)
    private val deeplinkPropFeature = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Main_genDeeplinkPropFeature)
    private val deeplinkPropCampaign = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Main_genDeeplinkPropCampaign)
    private val deeplinkPropStage = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Main_genDeeplinkPropStage)
    private val deeplinkPropParamDesktopUrl = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Main_genDeeplinkPropParamDesktopUrl)
    private val deeplinkPropParamIosUrl = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Main_genDeeplinkPropParamIOSUrl)
    private val deeplinkPropParamIpadUrl = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Main_genDeeplinkPropParamIPADUrl)
    private val deeplinkPropParamAndroidUrl = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Main_genDeeplinkPropParamAndroidUrl)
    private val deeplinkPropParamTwitterSite = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Main_genDeeplinkPropParamTwitterSite)
    private val deeplinkPropParamTwitterCard = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Main_genDeeplinkPropParamTwitterCard)
    private val deeplinkPropParamTwitterTitle = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Main_genDeeplinkPropParamTwitterTitle)
    private val deeplinkPropParamTwitterDesc = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Main_genDeeplinkPropParamTwitterDesc)

    /**
     * Internal, so code in the same module can read the listener that setShareClickListener
     * stores.
     */
    internal var shareClickListener: ((String?) -> Unit)? = null
    val binding: ShareViewBinding

    init {
        val inflater = this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with attachToRoot false and then added explicitly, so the child is added
        // exactly once and the binding is bound to that child.
        val view = inflater.inflate(R.layout.share_view, this, false)
        addView(view)
        binding = ShareViewBinding.bind(view)
        // The lambda reads heartListId and userEmail only when tapped, after construction, so
        // those fields being declared below this block does not matter.
        binding.shareViewContainer.setOnClickListener {
            // With no list id set, a tap does nothing: no progress state and no link request.
            if (heartListId.isNotEmpty()) {
                // Disables the container before the request, so further taps cannot start a second
                // link while one is pending.
                updateShareViews()
                val branchUniversalObject = BranchUniversalObject().apply {
                    setCanonicalIdentifier(deeplinkCanonicalIdentifier)
                    setTitle(deeplinkTitle)
                    // The description text is a format string filled with the user email; the
                    // canonical URL takes two arguments, the base URL first and the list id
                    // second.
                    setContentDescription(String.format(deeplinkContentDesc, userEmail))
                    setContentImageUrl(deeplinkContentImageUrl)
                    setCanonicalUrl(String.format(deeplinkCanonicalUrl, deeplinkBaseUrl, heartListId))
                    setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                    setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                }

                val linkProperties = LinkProperties().apply {
                    setChannel(deeplinkPropChannel)
                    setFeature(deeplinkPropFeature)
                    setCampaign(deeplinkPropCampaign)
                    setStage(deeplinkPropStage)
                    addControlParameter("desktop_url", deeplinkPropParamDesktopUrl)
                    addControlParameter("ios_url", deeplinkPropParamIosUrl)
                    addControlParameter("ipad_url", deeplinkPropParamIpadUrl)
                    addControlParameter("android_url", deeplinkPropParamAndroidUrl)
                    addControlParameter("match_duration", "2000")
                    addControlParameter("twitter_site", deeplinkPropParamTwitterSite)
                    addControlParameter("twitter_card", deeplinkPropParamTwitterCard)
                    addControlParameter("twitter_description", deeplinkPropParamTwitterDesc)
                    addControlParameter("og_type", "website")
                    addControlParameter("twitter_title", deeplinkPropParamTwitterTitle)
                    // custom_random carries the current time in milliseconds, so its value differs
                    // between taps made at different times.
                    val cal: Calendar = Calendar.getInstance()
                    val ts: Long = cal.timeInMillis
                    addControlParameter("custom_random", ts.toString())
                }

                branchUniversalObject.generateShortUrl(this.context, linkProperties, ShareLinkCallback(this))
            }
        }
    }

    private var heartListId : String = ""
    private var userEmail: String = ""

    fun setHeartListId(id: String) {
        heartListId = id
    }

    fun setShareClickListener(listener: (String?) -> Unit) {
        shareClickListener = listener
    }

    fun setUserEmail(email: String) {
        userEmail = email
    }

    internal companion object {

        /**
         * updateShareViews is private, so this is how other classes switch the progress state on
         * or off.
         */
        internal fun setShareInProgress(shareButton: FavoritesShareButton, inProgress: Boolean) {
            shareButton.updateShareViews(inProgress)
        }

    }

    /**
     * Defaults to true, the progress state (spinner shown, icon hidden, taps disabled); false
     * restores the icon and re-enables taps.
     */
    private fun updateShareViews(inProgress: Boolean = true) {
        if(inProgress) {
            binding.shareProgressView.setVisible(true)
            binding.shareView.setVisible(false)
            binding.shareViewContainer.isEnabled = false
        } else {
            binding.shareProgressView.setVisible(false)
            binding.shareView.setVisible(true)
            binding.shareViewContainer.isEnabled = true
        }
    }

}
