/*
 * Handles a tap on a reward card's apply button. It vibrates for 300 ms, choosing the API that
 * fits the SDK level, then plays a pulse animation on the card. The apply callback with the reward
 * id is passed to playAnimation as its trailing block.
 */
package app.cart.rewards.ui

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import app.ui.binding.ProductCardBinding
import com.daimajia.androidanimations.library.Techniques
import app.util.playAnimation

class RewardApplyClickListener(
    private val binding: ProductCardBinding,
    private val viewHolder: RewardItemViewHolder,
    private val entity: RewardsItem,
    applied: Boolean,
    private val listener: RewardItemViewHolder.Listener
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The vibrator comes from the view holder's context, while the animation runs on the
        // separately passed binding.
        val vibrator =
            viewHolder.binding.root.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // VibrationEffect requires API 26, and older devices take the plain duration overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(
                VibrationEffect.createOneShot(
                    300,
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
            )
        } else {
            vibrator.vibrate(300)
        }

        // When onApply runs depends on when playAnimation invokes this block.
        binding.root.playAnimation(Techniques.Pulse, 150L, 1) {
            listener.onApply(entity.id)
        }
    }
}
