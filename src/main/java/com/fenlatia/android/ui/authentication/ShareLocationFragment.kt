package com.fenlatia.android.ui.authentication

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fenlatia.android.analytics.adobe.MainPage

import java.lang.ref.WeakReference

import analytics.core.PageContext
import app.ui.binding.ScrollContentBinding as FragmentShareLocationBinding
import app.di.AppComponent
import app.account.UserSession
import app.elvetro.ui.BaseNavigationFragment
import app.address2.LocationPermissions
import app.util.hasPermission
import app.util.navigateToLogin

/**
 * **Share location screen** asks the user for location permission during onboarding.
 */
class ShareLocationFragment : BaseNavigationFragment() {

    // declare dependency
    private lateinit var sessionManager: UserSession

    // init view binding
    private lateinit var binding: FragmentShareLocationBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // perform dependency injection
        (getViewModelComponent() as AppComponent.ViewModelComponentImpl).also {
            modelFactory = it.viewModelFactory()
            baseViewModel = it.newBaseViewModel()
            sessionManager = it.appComponent.requestHandlerProvider.get()
        }

        // init view binding
        binding = FragmentShareLocationBinding.inflate(inflater, container, false)

        // handle action button click listener
        binding.actionButton.setOnClickListener {
            val fineLocationGranted = LocationPermissions.activityRef.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            // Background location counts as granted when it is not required.
            val backgroundLocationGranted = !LocationPermissions.backgroundLocationRequired
                    || LocationPermissions.activityRef.hasPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)

            // When everything needed is already granted, no request is made.
            if (fineLocationGranted && backgroundLocationGranted) {
                finishOnboarding()
            } else {
                // request location permission
                LocationPermissions.requestLocationPermissions(WeakReference(this@ShareLocationFragment))
            }
        }

        // handle body text button click listener
        binding.bodyText.setOnClickListener {
            // Ends onboarding without asking for location permission.
            finishOnboarding()
        }

        return binding.root
    }

    /**
     * Any permission result, granted or denied, ends onboarding. This runs before the superclass
     * handling.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        finishOnboarding()
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Method to navigate to the login screen after finishing the onboarding.
     */
    fun finishOnboarding() {
        // Onboarding is marked done (the flag isTrackingEnabled reads) before the app moves to the login screen.
        sessionManager.refreshSession()
        activity?.navigateToLogin()
    }

    override fun getPageContext(): PageContext = PageContext(MainPage.OnboardingLocation)
}
