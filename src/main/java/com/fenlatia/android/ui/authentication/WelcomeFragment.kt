/*
 * Runs the welcome step of the authentication flow. The user enters an email, the code checks
 * whether that customer exists, and then it routes to login or to password creation; the user can
 * also continue as a guest. onCreateView fills the views with configured texts and builds one of
 * two layouts, depending on whether the hosting AuthenticationActivity has a pending flow: a
 * redirect header, or a full-screen background video with a guest button. Taps go through
 * ClickListener, which launches AuthViewModel work in its viewModelScope. Results return through
 * LiveData observers tied to viewLifecycleOwner, which clear loading states, navigate or show an
 * alert. onStop stops the video and fades the still image back in through fadeImage and
 * VisibilityAnimationListener.
 */
package com.fenlatia.android.ui.authentication

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import analytics.core.AnalyticsTracker
import analytics.core.PageContext
import app.customer.ConfigSource
import app.android.main.databinding.FragmentWelcomeBinding
import app.di.AppComponent
import app.address2.MapIntents
import app.elvetro.ui.BaseNavigationFragment
import app.auth.nav.ActionToCreatePasswordDirections
import app.auth.nav.ActionToLoginDirections
import app.auth.nav.WelcomeClickListener
import app.auth.nav.WelcomeVideoErrorListener
import app.auth.nav.WelcomeVideoPreparedListener
import n.a.a.a.a.a.toast.AlertBuilder
import n.a.a.a.a.a.toast.AlertView
import com.fenlatia.android.R
import com.fenlatia.android.analytics.adobe.MainPage
import com.fenlatia.android.analytics.adobe.contextdata.ContextData
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.models.DeeplinkEvent
import com.fenlatia.android.viewmodels.auth.AuthViewModel
import app.util.ViewUtils
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import timber.log.Timber

class WelcomeFragment() : BaseNavigationFragment() {

    /**
     * Assigned in onCreateView and read directly by ClickListener, so it must not be touched
     * before the view is created.
     */
    lateinit var binding: FragmentWelcomeBinding

    /**
     * Taken from the component in onCreateView before any observer is registered; ClickListener
     * reaches it through getViewModel.
     */
    private lateinit var authViewModel: AuthViewModel

    /**
     * Used only by the email TextWatcher to resolve the text colour after each edit.
     */
    private lateinit var appContext: Context

    /**
     * These texts are read from ConfigSource once, when the fragment object is built and before
     * any view exists, so a config change only shows in a new fragment instance.
     */
    private val emailInputHint: String = ConfigSource.instance.fetchConfig()
        .getText(DynamicTextKey.Screen_Welcome_emailInputHint)
    private val messageTitle: String = ConfigSource.instance.fetchConfig()
        .getText(DynamicTextKey.Screen_Welcome_messageTitle)
    private val redirectCheckoutTitle: String = ConfigSource.instance.fetchConfig()
        .getText(DynamicTextKey.Screen_Welcome_redirectCheckoutTitle)
    private val redirectHeartsTitle: String = ConfigSource.instance.fetchConfig()
        .getText(DynamicTextKey.Screen_Welcome_redirectHeartsTitle)
    private val privacyPolicyText: String = ConfigSource.instance.fetchConfig()
        .getText(DynamicTextKey.Global_Terms_PrivacyPolicy)
    private val buttonTitle: String = ConfigSource.instance.fetchConfig()
        .getText(DynamicTextKey.Screen_Welcome_buttonTitle)
    private val guestLoginTitle: String = ConfigSource.instance.fetchConfig()
        .getText(DynamicTextKey.Screen_Welcome_guestLoginTitle)
    private val invalidEmailError: String = ConfigSource.instance.fetchConfig()
        .getText(DynamicTextKey.Global_errorInvalidEmail)

    /**
     * A colour resource id that stays black unless the pending-flow branch switches it to white;
     * linkifyText reads it at the end of onCreateView, so it must be set before that call.
     */
    private var textColor = R.color.black;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity?.window?.decorView?.systemUiVisibility = View.INVISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The cast fails with ClassCastException if the component is any other implementation; all
        // view models are assigned here, before the observers below use them.
        val component = getViewModelComponent() as AppComponent.ViewModelComponentImpl
        modelFactory = component.viewModelFactory()
        baseViewModel = component.newBaseViewModel()
        authViewModel = component.newAuthViewModel()
        appContext = component.appComponent.contextProvider.get()

        val binding = FragmentWelcomeBinding.inflate(inflater, container, false)
        this.binding = binding

        binding.titleTextView.text = messageTitle
        // The fragment must be hosted by AuthenticationActivity; this cast and the later ones
        // throw otherwise.
        binding.loginRedirectTitleTextView.text = if ((activity as AuthenticationActivity).isFavoriteFlow()) redirectHeartsTitle else redirectCheckoutTitle
        binding.inputEmailLayout.hint = emailInputHint
        binding.primaryButton.text = buttonTitle
        binding.termsPrivacyTextView.text = privacyPolicyText
        binding.continueAsGuestButton.text = guestLoginTitle

        // In the pending-flow branch the video, title and guest button are hidden, and the
        // guest-token and login-failed observers and the guest click listener are never
        // registered.
        if ((activity as AuthenticationActivity).hasPendingFlow()) {
            ViewUtils.setVisible(binding.startImageView, false)
            ViewUtils.setVisible(binding.videoView, false)
            ViewUtils.setVisible(binding.continueAsGuestButton, false)
            ViewUtils.setVisible(binding.titleTextView, false)
            ViewUtils.setVisible(binding.loginRedirectTitleTextView, true)
            ViewUtils.setVisible(binding.loginRedirectCloseButton, true)
            ViewUtils.setVisible(binding.loginRedirectHeaderBackground, true)


            binding.loginRedirectCloseButton.setOnClickListener(
                WelcomeClickListener(this)
            )
            // Set before linkifyText runs below, so the terms and privacy links use the light
            // colour on the black background.
            textColor = R.color.white
            binding.authContainer.setBackgroundColor(ContextCompat.getColor(binding.authContainer.context, R.color.black))
            binding.termsPrivacyTextView.setTextColor(ContextCompat.getColor(binding.termsPrivacyTextView.context, textColor))
            binding.termsPrivacyTextView.setTextAppearance(binding.termsPrivacyTextView.context, 2132017639)

        } else {
            try {
                // The navigation bar height is added so the video also covers the area behind the
                // bar; for example, a 1920 px display height plus a 126 px bar gives a 2046 px
                // tall view.
                var navigationBarHeight = 0
                activity?.let { activityNotNull ->
                    val resources = activityNotNull.resources
                    val identifier = resources.getIdentifier(
                        "navigation_bar_height",
                        "dimen",
                        "android",
                    )
                    // getIdentifier returns 0 when the dimen does not exist, so the extra height
                    // stays 0.
                    if (identifier > 0) {
                        navigationBarHeight = resources.getDimensionPixelSize(identifier)
                    }

                    val displayMetrics = DisplayMetrics()
                    activityNotNull.windowManager.defaultDisplay.getMetrics(displayMetrics)

                    val layoutParams = FrameLayout.LayoutParams(
                        displayMetrics.widthPixels,
                        displayMetrics.heightPixels + navigationBarHeight
                    )

                    binding.videoView.layoutParams = layoutParams

                    binding.videoView.setVideoURI(Uri.parse("android.resource://" + activityNotNull.packageName + "/" + R.raw.video))
                    binding.videoView.setOnPreparedListener(WelcomeVideoPreparedListener(this))
                    binding.videoView.setOnErrorListener(WelcomeVideoErrorListener(this))
                }

            } catch (e: Exception) {
                Timber.e(e)
                binding.videoView.visibility = View.GONE
                binding.startImageView.visibility = View.VISIBLE
            }

            // Handles a successful guest login: it stops the spinner, records the sign-in and
            // marks the deep link as active before choosing where to go.
            authViewModel.guestTokenResult.observe(viewLifecycleOwner) { result ->
                setGuestLoading(false)
                val loginActivity = activity as AuthenticationActivity
                loginActivity.trackSignIn(ContextData.FromPage.Welcome,
                    ContextData.UserStatus.Guest)
                loginActivity.setDeepLinkActive(true)
                val deepLink = loginActivity.deepLinkSessionManager.link
                // replace changes every occurrence, so a link such as "app/my-account/orders"
                // becomes "app/home/orders".
                if (deepLink.contains("my-account")) {
                    loginActivity.deepLinkSessionManager.link =
                        deepLink.replace("my-account", "home")
                }
                val activity = activity as AuthenticationActivity
                // A pending deep link opens the main screen. Otherwise the activity finishes when
                // tracking is enabled, and if not, the onboarding offer is shown.
                if (activity.deepLinkSessionManager.isDeepLink()) {
                    activity.navigateToMain()
                } else {
                    if (authViewModel.sessionManager.isTrackingEnabled()) {
                        activity?.let { activityNotNull -> ViewUtils.finishActivity(activityNotNull) }
                    } else {
                        activity.showOffer(
                            ConfigSource.instance.fetchConfig()
                                .onboardingOffer,
                            DeeplinkEvent.ENABLING_PUSH,
                            ContextData.FromPage.Welcome,
                            ContextData.UserStatus.Guest)
                    }
                }
            }
            // A failed login only restores the guest button; any message is handled by the
            // messageResult observer.
            authViewModel.loginFailed.observe(viewLifecycleOwner) {
                setGuestLoading(false)
            }
            binding.continueAsGuestButton.setOnClickListener(ClickListener(0, this))
        }

        // A non-null result means the customer exists and leads to login with the first name; null
        // leads to password creation. Both use lastEmail, which ClickListener stores before
        // launching the check.
        authViewModel.customerExistsResult.observe(viewLifecycleOwner) { result ->
            binding.primaryButton.setLoading(false)
            val action: NavDirections = if (result != null) ActionToLoginDirections(result.firstName, getViewModel().lastEmail)
                else ActionToCreatePasswordDirections(getViewModel().lastEmail)
            ViewUtils.navigate(this, action)
        }

        // Shows the message for 3000 ms; the activity reference and alert view are attached only
        // while the fragment still has an activity.
        authViewModel.messageResult.observe(viewLifecycleOwner) { message ->
            binding.primaryButton.setLoading(false)
            val activity = activity
            val alertBuilder = AlertBuilder()
            if (activity != null) {
                alertBuilder.activityReference = WeakReference(activity)
                alertBuilder.alertView = AlertView(activity, 2131558714)
            }
            alertBuilder.setMessage(message)
            alertBuilder.setDuration(3000L)
            alertBuilder.show()
        }

        ViewUtils.focusAndShowKeyboard(binding.inputEmailEditText)
        binding.inputEmailEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Runs after every edit, including programmatic ones, restoring the primary text
            // colour and updating the layout's error through ViewUtils.
            override fun afterTextChanged(s: Editable?) {
                binding.inputEmailEditText.setTextColor(ContextCompat.getColor(appContext, R.color.textPrimary))
                ViewUtils.setErrorResource(binding.inputEmailLayout, 2131952369, false)
            }
        })

        // Kind 1 selects the email-submit path in ClickListener; the guest button uses 0.
        binding.primaryButton.setOnClickListener(ClickListener(1, this))

        val termsLink = ViewUtils.wrapIntent(this,MapIntents.viewUrlIntentFactory(getString(R.string.link_termsUrl)), "")
        val policyLink = ViewUtils.wrapIntent(this,MapIntents.viewUrlIntentFactory(getString(R.string.link_privacyPolicyUrl)), "")
        // Each map key is a phrase taken from string resources, paired with a lambda that starts
        // the wrapped terms or privacy intent; the link colour comes from textColor.
        ViewUtils.linkifyText(
            getString(R.string.welcome_terms_privacy_policy) ,
            binding.termsPrivacyTextView,
            ContextCompat.getColor(binding.termsPrivacyTextView.context, textColor),
            false,
            mapOf(
                getString(R.string.terms_of_use) to { startActivity(termsLink) },
                getString(R.string.privacy_policy) to { startActivity(policyLink) }
            )
        )
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // From API 24 (N) onward the video keeps playing while the fragment is paused but still
        // visible, for example in multi-window; earlier versions pause it here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            binding.videoView.pause()
        }
    }

    override fun onStop() {
        super.onStop()
        // Playback is stopped and the still image fades in, so the screen shows the image rather
        // than a blank video area until playback resumes.
        binding.videoView.stopPlayback()
        fadeImage(binding.startImageView, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * In the checkout flow the page is reported under Cart, with "Welcome" and the display name of
     * the page that is current at that moment; otherwise it is a plain Welcome page.
     */
    override fun getPageContext(): PageContext {
        val loginActivity = activity as AuthenticationActivity
        if (loginActivity.isCheckoutFlow()) {
            return PageContext(MainPage.Cart, "Welcome", AnalyticsTracker.currentPage?.getDisplayName())
        } else {
            return PageContext(MainPage.Welcome)
        }
    }

    fun onBackPressed() {
    }

    /**
     * Fades from alpha 1 to 0 when hiding and from 0 to 1 when showing, over 500 ms with
     * acceleration. AlphaAnimation does not change visibility, so the listener applies the final
     * state when the animation ends.
     */
    fun fadeImage(view: ImageView, hide: Boolean) {
        val a: Animation = if (hide) {
            AlphaAnimation(1f, 0f)
        } else {
            AlphaAnimation(0f, 1f)
        }
        a.interpolator = AccelerateInterpolator()
        a.duration = 500
        a.setAnimationListener(VisibilityAnimationListener(view, hide))
        view.startAnimation(a)
    }

    /**
     * INVISIBLE keeps the button's space in the layout, so swapping it with the progress indicator
     * does not shift the surrounding views.
     */
    private fun setGuestLoading(b: Boolean) {
        if (b) {
            binding.continueAsGuestButton.visibility = View.INVISIBLE
            binding.continueAsGuestProgress.visibility = View.VISIBLE
        } else {
            binding.continueAsGuestButton.visibility = View.VISIBLE
            binding.continueAsGuestProgress.visibility = View.INVISIBLE
        }
    }

    /**
     * Kind 1 submits the email; any other value starts a guest login. It reads the fragment's
     * binding and view model at click time, so it only works while the view exists.
     */
    class ClickListener(private val kind: Int, private val fragment: WelcomeFragment) : View.OnClickListener {

        override fun onClick(v: View?) {
            if (kind == 1) {
                val email =
                    fragment.binding.inputEmailEditText.text.toString()
                if (email.isNotEmpty()) {
                    if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                        fragment.binding.primaryButton.setLoading(true)
                        // lastEmail is stored before the launch because the customerExistsResult
                        // observer reads it to build the navigation action.
                        fragment.getViewModel().lastEmail = email
                        // The check runs in the view model's scope; its outcome arrives through
                        // customerExistsResult or messageResult, which clear the button's loading
                        // state.
                        fragment.getViewModel().viewModelScope.launch { fragment.getViewModel().checkCustomerExists() }
                    } else {
                        ViewUtils.setErrorText(
                            fragment.binding.inputEmailLayout,
                            fragment.invalidEmailError
                        )
                    }
                } else {
                    ViewUtils.setErrorMessage(
                        fragment.binding.inputEmailLayout,
                        fragment.getString(R.string.error_missing_email_input),
                        true
                    )
                }
            } else {
                // The spinner is turned off again by the guestTokenResult or loginFailed observer,
                // which exist only outside the pending flow.
                fragment.setGuestLoading(true)
                fragment.getViewModel().viewModelScope.launch { fragment.getViewModel().guestLogin() }
            }
        }
    }

    /**
     * Gives the nested listeners access to the view model assigned in onCreateView; calling it
     * earlier throws because the property is lateinit.
     */
    fun getViewModel(): AuthViewModel {
        return authViewModel
    }

    /**
     * Sets the image's final visibility when a fade ends: GONE after hiding, so it no longer takes
     * space, and VISIBLE after showing.
     */
    class VisibilityAnimationListener(private val view: ImageView, private val hide: Boolean) :
        Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}

        override fun onAnimationEnd(animation: Animation) {
            view.visibility = if (hide) View.GONE else View.VISIBLE
        }

        override fun onAnimationRepeat(animation: Animation?) {}
    }
}
