/*
 * Slides the fragment's four offer check boxes and the terms text into view with SlideInDown. As a
 * Runnable it can be posted to run later, and it reads the fragment's binding only when it runs.
 */
package app.auth.nav

import com.fenlatia.android.ui.authentication.SignUpSubscriptionsFragment
import com.daimajia.androidanimations.library.Techniques
import app.util.ViewUtils

class OffersAnimationRunnable(val fragment: SignUpSubscriptionsFragment) :
    Runnable {
    override fun run() {
        val binding = fragment.binding
        ViewUtils.animateView(binding.firstCheckBox, Techniques.SlideInDown)
        ViewUtils.animateView(binding.secondCheckBox, Techniques.SlideInDown)
        ViewUtils.animateView(binding.fourthCheckBox, Techniques.SlideInDown)
        // The fourth box is started before the third, and all five calls are issued back to back
        // with no delay between them.
        ViewUtils.animateView(binding.thirdCheckBox, Techniques.SlideInDown)
        ViewUtils.animateText(binding.rewardingMomentsTerms, Techniques.SlideInDown)
    }
}
