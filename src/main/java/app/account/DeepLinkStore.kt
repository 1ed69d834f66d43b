/*
 * Contract for reading, writing and clearing the stored deep link fields and flags.
 */
package app.account

import com.fenlatia.android.models.DeepLinkType

interface DeepLinkStore {
    fun isDeepLink(): Boolean
    var link: String
    var type: DeepLinkType
    var title: String
    var subtitle: String
    var isVerified: Boolean
    var resetToken: String
    fun clear()
}
