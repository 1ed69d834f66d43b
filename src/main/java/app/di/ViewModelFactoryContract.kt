package app.di

/**
 * The activity-level component (AppComponent.ViewModelFactoryImpl).
 */
interface ViewModelFactoryContract {
    /** The component whose providers this one reads. */
    val appComponent: AppComponent

    /** Sets the target's @Inject fields from the component. */
    fun inject(target: Any)

    /**
     * Builds a new activity-level component on each call.
     */
    interface ViewModelSubcomponentBuilder {
        fun newViewModelFactory(): ViewModelFactoryContract

        fun create(): ViewModelFactoryContract
    }
}
