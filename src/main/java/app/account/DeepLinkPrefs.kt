/*
 * Persists the deep link's URL, type, title, subtitle, verification flag and reset token as
 * separate preference entries. Setting link also keeps the IS_DEEPLINK flag in step, and
 * isDeepLink reads that flag. clear resets every field except resetToken.
 */
package app.account

import app.storage.Preferences
import app.util.getStringNotNull
import com.fenlatia.android.models.DeepLinkType

class DeepLinkPrefs constructor(private var prefs: Preferences) : DeepLinkStore {

    /**
     * With nothing stored, type reads as CMS, the same value clear writes back.
     */
    override var type: DeepLinkType
        get() = prefs.getObject("DEEPLINK_TYPE", DeepLinkType::class) ?: DeepLinkType.CMS
        set(value) {
            prefs.putObject("DEEPLINK_TYPE", value)
        }

    override var isVerified: Boolean
        get() = prefs.getBoolean("IS_DEEPLINK_VERIFIED")
        set(value) {
            prefs.putBoolean("IS_DEEPLINK_VERIFIED", value)
        }

    override fun clear() {
        prefs.putString("DEEPLINK_TITLE", "")
        prefs.putString("DEEPLINK_SUBTITLE", "")
        // Goes through the property rather than putString, so the IS_DEEPLINK flag is set to false
        // as well.
        link = ""
        isVerified = false
        type = DeepLinkType.CMS
    }

    override fun isDeepLink(): Boolean = prefs.getBoolean("IS_DEEPLINK")

    override var link: String
        get() = prefs.getStringNotNull("DEEPLINK")
        set(value) {
            prefs.putString("DEEPLINK", value)
            // Blank links, including whitespace-only ones, count as no deep link.
            prefs.putBoolean("IS_DEEPLINK", !value.isBlank())
        }

    override var title: String
        get() = prefs.getStringNotNull("DEEPLINK_TITLE")
        set(value) {
            prefs.putString("DEEPLINK_TITLE", value)
        }

    override var subtitle: String
        get() = prefs.getStringNotNull("DEEPLINK_SUBTITLE")
        set(value) {
            prefs.putString("DEEPLINK_SUBTITLE", value)
        }

    override var resetToken: String
        get() = prefs.getStringNotNull("DEEPLINK_RESET_TOKEN")
        set(value) {
            prefs.putString("DEEPLINK_RESET_TOKEN", value)
        }
}
