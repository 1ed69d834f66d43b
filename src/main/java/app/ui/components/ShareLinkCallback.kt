package app.ui.components

import com.fenlatia.android.ui.common.FavoritesShareButton
import io.branch.referral.Branch
import io.branch.referral.BranchError

class ShareLinkCallback(
    private val shareButton: FavoritesShareButton
) : Branch.BranchLinkCreateListener {
    override fun onLinkCreate(url: String?, error: BranchError?) {
        if (error == null) {
            FavoritesShareButton.setShareInProgress(shareButton, false)
            // Assumes a successful create always supplies a URL. On error nothing changes,
            // including the share progress.
            shareButton.shareClickListener?.invoke(url!!)
        }
    }
}
