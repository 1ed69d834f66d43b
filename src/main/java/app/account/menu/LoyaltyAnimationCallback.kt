/*
 * Chooses how the loyalty header finishes its reveal once invoked. With animateRewards set, it
 * hides the arc meter, plays the rewards badge animation and hands itself to a
 * ProgressUpdateListener. That listener reads these public fields to count the badge up from
 * startValue and to restore the arc near the end. Otherwise, when hasAnimated says the adapter hid
 * the summary text and icon, it slides and fades them back at once. With neither flag nothing
 * changes.
 */
package app.account.menu

import android.view.View
import com.fenlatia.android.R
import com.fenlatia.android.models.CMSAssetsView
import com.fenlatia.android.models.LoyaltyPointsView

class LoyaltyAnimationCallback(
    val loyaltyPoints: LoyaltyPointsView,
    val startValue: Int,
    val headerHolder: MenuItemAdapter.HeaderViewHolder,
    val hasAnimated: Boolean,
    assets: List<CMSAssetsView>,
    assetSelectedListener: ((asset: CMSAssetsView, isAssetSelected: Boolean) -> Unit)?
) : Function0<Unit> {
    override operator fun invoke() {
        if (loyaltyPoints.animateRewards) {
            // Play the badge animation in place of the arc meter
            headerHolder.binding.progressArc.apply {
                alpha = 0f
                visibility = View.INVISIBLE
            }

            headerHolder.binding.animationView.apply {
                imageAssetsFolder = "images/"
                setAnimation(R.raw.rewards_badge_animation)

                addAnimatorUpdateListener(ProgressUpdateListener(this@LoyaltyAnimationCallback))

                playAnimation()
            }
        } else if (hasAnimated) {
            MenuItemAdapter.HeaderViewHolder.animateSlideIn(headerHolder, headerHolder.binding.loyaltyPrimaryText)
            MenuItemAdapter.HeaderViewHolder.fadeIn(headerHolder, headerHolder.binding.iconView)
        }
    }
}
