package app.di

/**
 * Declares only the nested builder type and no members of its own.
 */
interface ViewModelFactoryContract {
    /**
     * Empty builder interface with no methods to implement.
     */
    interface ViewModelSubcomponentBuilder {  }
}
