/*
 * A heart toggle made of a static image and a Lottie animation view, inflated from a layout, that
 * flips between filled and empty. A tap flips the state through setHeartState with animation and
 * then reports the new state to the registered listener. setHeartState plays a fill or unfill
 * animation, or shows the matching static drawable. During an unfill, the static empty image is
 * brought back once the animation starts.
 */
package com.fenlatia.android.ui.common

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.util.animateVisibility
import app.util.updateVisibility
import app.ui.binding.HeartsViewBinding
import com.airbnb.lottie.RenderMode
import com.fenlatia.android.R

class FenlatiaHeartView @JvmOverloads constructor(context: Context, attrs: AttributeSet?)
    : ConstraintLayout(context, attrs) {

    val binding: HeartsViewBinding
    /**
     * Starts empty and changes only through setHeartState.
     */
    private var heartState = HeartViewState.EMPTY
    private var clickListener: ((HeartViewState) -> Unit)? = null

    /**
     * The argument is the state to flip from, not the state to show: EMPTY makes the heart FILLED,
     * and any other value makes it EMPTY. Before either branch shows its own visual, any running
     * image animation is cleared and the animation view is hidden.
     */
    fun setHeartState(flipState: HeartViewState, animate: Boolean = false) {
        binding.image.clearAnimation()
        binding.heartsAnimationView.updateVisibility(false)
        if (flipState == HeartViewState.EMPTY) {
            this.heartState = HeartViewState.FILLED
            if (animate) {
                playHeartAnimation(
                    animationRes = R.raw.draw_heart,
                    isFilling = true,
                    staticImageRes = R.drawable.ic_heart_filled
                )
            } else {
                showStaticImage(R.drawable.ic_heart_filled, false)
            }
        } else {
            this.heartState = HeartViewState.EMPTY
            if (animate) {
                playHeartAnimation(
                    animationRes = R.raw.unfill_heart,
                    isFilling = false,
                    staticImageRes = R.drawable.ic_heart_empty
                )
            } else {
                showStaticImage(R.drawable.ic_heart_empty, false)
            }
        }
    }

    fun getCurrentHeartState(): HeartViewState = heartState

    fun setHeartClickListener(listener: (HeartViewState) -> Unit) {
        this.clickListener = listener
    }

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.hearts_view, this, false)
        addView(view)
        binding = HeartsViewBinding.bind(view)
        // The current state is passed so that it gets flipped, and the listener then receives the
        // new state: a tap on an empty heart reports FILLED.
        binding.contentLayout.setOnClickListener {
            setHeartState(heartState, true)
            clickListener?.invoke(heartState)
        }
    }

    /**
     * Plays the given Lottie resource at 0.9 speed with hardware rendering; staticImageRes is used
     * only when isFilling is false.
     */
    fun playHeartAnimation(
        animationRes: Int,
        isFilling: Boolean,
        @DrawableRes staticImageRes: Int) {
        binding.heartsAnimationView.apply {
            updateVisibility(true)
            setAnimation(animationRes)
            setSpeed(0.9f)
            enableMergePathsForKitKatAndAbove(true)
            setRenderMode(RenderMode.HARDWARE)
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            playAnimation()

            if (!isFilling) {
                // Swap in the static image as soon as the unfill animation starts
                addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator?) {
                        binding.image.apply {
                            updateVisibility(false)
                            // The image is hidden and its alpha set to zero before showStaticImage
                            // makes it visible, so animateVisibility starts from full
                            // transparency.
                            alpha = 0f
                            showStaticImage(staticImageRes, true)
                        }
                    }

                    override fun onAnimationCancel(animation: Animator?) {}

                    override fun onAnimationEnd(animation: Animator?) {}

                    override fun onAnimationRepeat(animation: Animator?) {}
                })
            }
        }
    }

    /**
     * The unfill path passes animate as true, so animateVisibility runs on the image with 1000L as
     * its second argument; otherwise the drawable is shown at once.
     */
    fun showStaticImage(@DrawableRes imageRes: Int, animate: Boolean) {
        binding.image.apply {
            this.updateVisibility(true)
            if (animate) {
                animateVisibility(true, 1000L)
            }
            setImageDrawable(
                ContextCompat.getDrawable(context, imageRes)
            )
        }
    }
}
