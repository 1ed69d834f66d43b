/*
 * Reacts to the result of the registration request, treating a non-null customer response as
 * success and null as failure. On success it sends a Register analytics action and a Branch login
 * event, then picks the next screen from the activity's state. On failure it marks the wizard step
 * complete and shows a timed alert with the registration error text. The fragment's activity, view
 * model and error text are read when each result arrives.
 */
package app.auth.nav

import androidx.lifecycle.Observer
import com.adobe.marketing.mobile.MobileCore
import com.fenlatia.android.analytics.adobe.contextdata.ContextData
import com.fenlatia.android.api.models.CustomerResponse
import com.fenlatia.android.models.DeeplinkEvent
import com.fenlatia.android.ui.authentication.AuthenticationActivity
import com.fenlatia.android.ui.authentication.SignUpSubscriptionsFragment
import com.fenlatia.android.viewmodels.auth.RegistrationWizardViewModel
import analytics.branch.BranchTrackingEvent
import analytics.core.AnalyticsTracker
import app.customer.ConfigSource
import n.a.a.a.a.a.toast.AlertBuilder
import n.a.a.a.a.a.toast.AlertView
import app.util.ViewUtils
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import java.lang.ref.WeakReference

class SignUpResultObserver(val fragment: SignUpSubscriptionsFragment) :
    Observer<CustomerResponse?> {

    override fun onChanged(customerResponse: CustomerResponse?) {
        // Null is the only failure signal, and the fields of the response are never read.
        if (customerResponse != null) {
            val activity = fragment.activity as AuthenticationActivity
            // The value sent as user.ID is the store id from the session manager, not a field of
            // the response.
            val customerId = activity.sessionManager.getStoreId()
            val contextData = HashMap(
                mapOf(
                    "user.status" to ContextData.UserStatus.Registered.statusName, "user.ID" to customerId,
                    "linkInfo.name" to "register",
                    "linkInfo.tap" to "1",
                    "linkInfo.screen_name" to "Registration",
                    "linkInfo.cta_name" to "register", "&&events" to "event1",
                )
            )
            // Adds the app name and version keys to the same map, so the action carries both sets
            // of keys.
            contextData.putAll(mapOf("app.name" to "com.fenlatia.android", "app.version" to "6.9.0"))
            MobileCore.trackAction("Register", contextData)

            AnalyticsTracker.track(BranchTrackingEvent(BRANCH_STANDARD_EVENT.LOGIN))

            // Order matters here: a pending flow wins, so a user with a pending flow and tracking
            // off finishes login and never sees the onboarding offer.
            if (activity.hasPendingFlow()) {
                activity.completeLogin(true)
            } else if (!activity.sessionManager.isTrackingEnabled()) {
                val offer = ConfigSource.instance.fetchConfig().onboardingOffer
                activity.showOffer(
                    offer,
                    DeeplinkEvent.ENABLING_PUSH,
                    ContextData.FromPage.Registration,
                    ContextData.UserStatus.Registered
                )
            } else {
                // When tracking is already on and nothing is pending, the user goes straight to
                // the home screen.
                ViewUtils.goToHomeScreen(activity)
            }
        } else {
            val registrationViewModel: RegistrationWizardViewModel = fragment.registrationWizardViewModel
            // postValue queues the update to the main thread, so this works whichever thread
            // delivers the result.
            registrationViewModel.isStepComplete.postValue(true)
            val activity = fragment.activity
            val alertBuilder = AlertBuilder()
            // With no activity, the builder gets neither a reference nor a view, but the message,
            // duration and show calls still run.
            if (activity != null) {
                alertBuilder.activityReference = WeakReference(activity)
                // layout resource of the alert
                alertBuilder.alertView = AlertView(activity, 2131558714)
            }
            alertBuilder.withMessage(fragment.registerErrorText)
            alertBuilder.withDuration(3000L)
            alertBuilder.show()
        }
    }
}
