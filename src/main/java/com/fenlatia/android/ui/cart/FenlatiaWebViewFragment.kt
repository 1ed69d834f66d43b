/*
 * Hosts a web view screen that is configured entirely from navigation arguments. Dependencies are
 * pulled from the view model component first. The screen then either starts a session-bridge job
 * and observes its result, or loads the target URL directly and closes itself when a loaded
 * resource matches the dismiss URL. In both cases the close button pops the back stack and the
 * header title comes from the arguments.
 */
package com.fenlatia.android.ui.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import analytics.core.PageContext
import app.ui.binding.WebViewBinding2
import app.di.AppComponent
import app.elvetro.ui.BaseNavigationFragment
import app.cart.rewards.ui.BooleanValueCallback
import app.cart.rewards.ui.WebViewFragmentArgs
import app.cart.rewards.ui.SessionCookieObserver
import app.auth.tasks.SessionBridgeJob
import com.fenlatia.android.viewmodels.auth.SessionBridgeViewModel
import kotlinx.coroutines.launch
import timber.log.Timber
import app.util.toLiveData

class FenlatiaWebViewFragment :
    BaseNavigationFragment() {

    lateinit var sbViewModel: SessionBridgeViewModel
    lateinit var binding: WebViewBinding2
    val cookieCallback: BooleanValueCallback = CookieCallback()
    val args: WebViewFragmentArgs by navArgs()
    override fun getPageContext(): PageContext? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedState: Bundle?
    ): View {
        // The cast assumes getViewModelComponent() returns AppComponent.ViewModelComponentImpl. Any
        // other implementation throws ClassCastException here.
        val component = getViewModelComponent() as AppComponent.ViewModelComponentImpl
        modelFactory = component.viewModelFactory()
        baseViewModel = component.newBaseViewModel()
        val context = component.appComponent.contextProvider.get()
        // sbViewModel is constructed directly from the session store provider rather than through
        // modelFactory.
        sbViewModel = SessionBridgeViewModel(component.appComponent.sessionStoreProvider.get())
        binding = WebViewBinding2.inflate(inflater, container, false)

        // In the session-bridge branch, the logo and progress indicator are made visible and no
        // URL is loaded here. The observer registered below receives the bridge's result on the
        // view lifecycle.
        if (args.requiresSessionBridge) {
            binding.webView.logo?.visibility = View.VISIBLE
            binding.webView.progress?.visibility = View.VISIBLE
            sbViewModel.sessionBridge.toLiveData().observe(
                viewLifecycleOwner,
                SessionCookieObserver(this)
            )
            // The job runs in sbViewModel's viewModelScope rather than in a scope tied to this
            // fragment's view.
            sbViewModel.viewModelScope.launch { SessionBridgeJob(sbViewModel).run() }
        } else {
            binding.webView.apply {
                // Close the screen once a loaded resource matches the dismiss URL
                onLoadResource = {
                    args.dismissUrl?.run {
                        // Matching is by substring, so any resource URL that contains dismissUrl
                        // anywhere triggers the pop, and a null dismissUrl skips the check. The
                        // handler is assigned before loadUrl so that it sees the first page's
                        // resources.
                        if (it.contains(this)) findNavController().popBackStack()
                    }
                }
                loadUrl(args.url)
            }
        }

        // The close button is wired after both branches, so the screen can always be left this
        // way.
        binding.closeButton.setOnClickListener { findNavController().popBackStack() }
        binding.titleText.text = args.headerText

        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Only logs the boolean it receives and takes no other action.
     */
    class CookieCallback : BooleanValueCallback {
        override fun onReceiveValue(value: Boolean?) {
            Timber.d("cookieCallback: ${value as Boolean}")
        }
    }
}
