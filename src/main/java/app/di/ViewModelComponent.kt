package app.di

import androidx.lifecycle.ViewModelProvider
import com.fenlatia.android.viewmodels.BaseViewModel

/**
 * The fragment-level component (AppComponent.ViewModelComponentImpl), as
 * BaseNavigationFragment.getViewModelComponent() returns it.
 */
interface ViewModelComponent {
    fun viewModelFactory(): ViewModelProvider.Factory

    fun newBaseViewModel(): BaseViewModel

    /** Sets the target's @Inject fields from the component. */
    fun inject(target: Any)
}
