/*
 * Shows the confirmation screen after a password reset request, with its texts taken from remote
 * config, and offers two ways on: open a mail app or return to login. Back press and the sign-in
 * link both navigate with the same directions, built from the first name and email in the
 * fragment's arguments. Opening mail asks the package manager for activities that handle a mailto
 * view. The first app's launch intent becomes the chooser's main target and the other apps are
 * added as labelled extra entries. When no app is found or the lookup throws, a toast is shown
 * instead.
 */
package com.fenlatia.android.ui.authentication

import android.content.Context
import android.content.Intent
import android.content.pm.LabeledIntent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.navArgs

import com.fenlatia.android.R
import com.fenlatia.android.analytics.adobe.MainPage
import com.fenlatia.android.config.DynamicTextKey

import analytics.core.PageContext
import app.customer.ConfigSource
import app.core.main.databinding.FragmentResetPasswordBinding
import app.di.AppComponent
import app.elvetro.ui.BaseNavigationFragment
import app.auth.nav.ActionResetToLoginDirections
import app.auth.nav.ForgotPasswordFragmentArgs
import logging.Logger
import app.util.navigateTo
import app.util.showToast

/**
 * **Reset password confirmation screen** offering to open an email app or to return to login.
 */
class ResetPasswordFragment : BaseNavigationFragment() {
    private lateinit var binding: FragmentResetPasswordBinding

    // read dynamic text
    private val titleText = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_ResetPasswordConfirmation_messageTitle)
    /**
     * Like the title, each text is fetched when the fragment instance is constructed, so a later
     * config change only shows on a new instance.
     */
    private val messageText = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_ResetPasswordConfirmation_messageDescription)
    private val openEmailButtonText = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_ResetPasswordConfirmation_openEmailButtonTitle)
    private val returnToLoginText = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_ResetPasswordConfirmation_returnToLoginTitle)

    // collect arguments passed to this fragment
    private val args: ForgotPasswordFragmentArgs by navArgs()

    /**
     * Set only in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var appContext: Context
    private lateinit var packageManager: PackageManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // perform dependency injection
        (getViewModelComponent() as AppComponent.ViewModelComponentImpl).also {
            modelFactory = it.viewModelFactory()
            baseViewModel = it.newBaseViewModel()
            // The context comes from the app component rather than the fragment and is used only
            // for the fallback toast.
            appContext = it.appComponent.contextProvider.get()
            packageManager = it.appComponent.packageManagerProvider.get()
        }

        // init view binding
        binding = FragmentResetPasswordBinding.inflate(inflater, container, false)

        // set dynamic texts
        binding.titleTextView.text = titleText
        binding.messageTextView.text = messageText
        binding.openEmailButton.text = openEmailButtonText
        binding.signInTextView.text = returnToLoginText

        // handle on back pressed event
        val action = ActionResetToLoginDirections(args.firstName, args.email)
        // The callback is bound to the view lifecycle, so it is removed when the view is
        // destroyed. Being enabled, it replaces the default back behaviour with navigation to
        // login.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@ResetPasswordFragment.navigateTo(action)
            }
        })

        // handle open email button click listener
        binding.openEmailButton.setOnClickListener {
            // start any email app available
            val emailIntent: Intent? = try {
                // MATCH_DEFAULT_ONLY keeps only activities that accept the default category, which
                // an implicit startActivity requires.
                val mailApps = packageManager.queryIntentActivities(
                    Intent(Intent.ACTION_VIEW, Uri.parse("mailto:")),
                    PackageManager.MATCH_DEFAULT_ONLY
                )
                if (mailApps.isNotEmpty()) {
                    // The first resolved app becomes the chooser's target through its plain launch
                    // intent, not the mailto intent, so the app opens to its inbox.
                    val mailToIntent = Intent.createChooser(
                        packageManager.getLaunchIntentForPackage(mailApps.first().activityInfo.packageName),
                        ""
                    )
                    // every further mail app is offered as an extra chooser entry
                    val intentArray = ArrayList<LabeledIntent>()
                    // Starts at 1 because index 0 is already the chooser target; with three mail
                    // apps, indices 1 and 2 become two extra entries.
                    for (index in 1 until mailApps.size) {
                        val resolveInfo = mailApps[index]
                        val packageName = resolveInfo.activityInfo.packageName
                        intentArray.add(
                            LabeledIntent(
                                packageManager.getLaunchIntentForPackage(packageName),
                                packageName,
                                resolveInfo.loadLabel(packageManager),
                                resolveInfo.icon
                            )
                        )
                    }
                    // putExtra returns the same intent, so this chooser is the value of the try
                    // expression.
                    mailToIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray.toTypedArray())
                } else {
                    null
                }
            } catch (e: Exception) {
                // Any failure during lookup is logged and ends as null, which leads to the toast
                // below.
                Logger.logThrowable(e)
                null
            }

            if (emailIntent != null) startActivity(emailIntent)
            else appContext.showToast(R.string.reset_email_app_not_found)
        }

        // handle return to login button click listener
        binding.signInTextView.setOnClickListener {
            // Uses the same directions as back press, so both paths reach login with the same name
            // and email.
            navigateTo(action)
        }

        return binding.root
    }

    /**
     * Reports this screen to analytics as the reset password page.
     */
    override fun getPageContext(): PageContext = PageContext(MainPage.ResetPassword)
}
