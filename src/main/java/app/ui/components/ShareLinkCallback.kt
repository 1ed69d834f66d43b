package app.ui.components

import com.fenlatia.android.ui.common.FavoritesShareButton
import io.branch.referral.Branch
import io.branch.referral.BranchError

class ShareLinkCallback(
    private val shareButton: FavoritesShareButton
) : Branch.BranchLinkCreateListener {
    override fun onLinkCreate(url: String?, error: BranchError?) {
        // Either way the button leaves its progress state, so a failed link can be tried again.
        FavoritesShareButton.setShareInProgress(shareButton, false)
        if (error == null) {
            // Assumes a successful create always supplies a URL. On error no link is shared.
            shareButton.shareClickListener?.invoke(url!!)
        }
    }
}
