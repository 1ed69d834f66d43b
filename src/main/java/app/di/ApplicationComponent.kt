package app.di

/**
 * The members the app calls on FenlatiaApp.applicationComponent; AppComponent implements them.
 */
interface ApplicationComponent {
    /** The builder of the activity-level component that AuthenticationActivity injects from. */
    fun subcomponentBuilder(): ViewModelFactoryContract.ViewModelSubcomponentBuilder

    /** The same builder, as MainActivity reaches it: activityComponentFactory().create(). */
    fun activityComponentFactory(): ViewModelFactoryContract.ViewModelSubcomponentBuilder
}
