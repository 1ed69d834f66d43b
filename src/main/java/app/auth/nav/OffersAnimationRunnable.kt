package app.auth.nav

import com.fenlatia.android.ui.authentication.SignUpSubscriptionsFragment
import com.daimajia.androidanimations.library.Techniques
import app.util.ViewUtils

/**
 * Slides the four offer checkboxes and the terms text in from above. The text uses animateText
 * instead of animateView.
 */
class OffersAnimationRunnable(val fragment: SignUpSubscriptionsFragment) :
    Runnable {
    override fun run() {
        val binding = fragment.binding
        ViewUtils.animateView(binding.fenlatiaOffersCheckbox, Techniques.SlideInDown)
        ViewUtils.animateView(binding.oshkoshOffersCheckbox, Techniques.SlideInDown)
        ViewUtils.animateView(binding.skiphopOffersCheckbox, Techniques.SlideInDown)
        ViewUtils.animateView(binding.rewardingMomentsOffersCheckbox, Techniques.SlideInDown)
        ViewUtils.animateText(binding.rewardingMomentsTerms, Techniques.SlideInDown)
    }
}
