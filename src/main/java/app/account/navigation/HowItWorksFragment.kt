/*
 * Shows the how-it-works screen by inflating an image-only view binding. It reports no analytics
 * page context.
 */
package app.account.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.core.PageContext
import app.elvetro.ui.BaseNavigationFragment
import app.di.ViewModelComponent
import app.ui.binding.ImageOnlyBinding2 as FragmentHowItWorksBinding

class HowItWorksFragment : BaseNavigationFragment() {

    lateinit var binding: FragmentHowItWorksBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The factory and the base view model are set before super.onCreate is called, so they
        // already hold values when the base class's onCreate runs.
        val component = getViewModelComponent()
        modelFactory = component.viewModelFactory()
        baseViewModel = component.newBaseViewModel()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to the container: the container only supplies layout params,
        // and the fragment manager adds the returned root itself.
        val created = FragmentHowItWorksBinding.inflate(inflater, container, false)
        binding = created
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getPageContext(): PageContext? = null
}
