/*
 * Moves a cart card in response to swipe events, installed through SwipeTouchListener by
 * CartItemViewHolder. A full swipe animates the card over 300 ms to rest at x 0 or at swipeLimit.
 * A drag shifts the card by its offset, kept no lower than swipeLimit when moving right and no
 * higher than 0 when moving left.
 */
package app.cart

import com.fenlatia.android.ui.SwipeDirection
import kotlin.math.max
import kotlin.math.min

class SwipeListener internal constructor(private val viewHolder: CartItemViewHolder) :
    app.elvetro.ui.SwipeListener {
    override fun onSwipe(direction: SwipeDirection) {
        when (direction) {
            SwipeDirection.Left -> {
                // Buttons are disabled before the card slides back, so they cannot be tapped while
                // it closes.
                viewHolder.setButtonsEnabled(false)
                viewHolder.binding.panel.cardView.animate()
                    .setDuration(300)
                    .x(0f)
            }
            SwipeDirection.Right -> {
                viewHolder.binding.panel.cardView.animate()
                    .setDuration(300)
                    .x(CartItemViewHolder.swipeLimit)
                    .withEndAction { CartItemViewHolder.toggleButtons(viewHolder, true) }
            }
            else -> {
                /* ignore */
            }
        }
    }

    override fun onSwipeWithOffset(direction: SwipeDirection, xOffset: Float) {
        val cardView = viewHolder.binding.panel.cardView
        val currentX = cardView.x

        when (direction) {
            SwipeDirection.Right -> cardView.x = max(currentX + xOffset, CartItemViewHolder.swipeLimit)
            SwipeDirection.Left -> cardView.x = min(currentX + xOffset, 0f)
            else -> {/* ignore */}
        }
    }
}
