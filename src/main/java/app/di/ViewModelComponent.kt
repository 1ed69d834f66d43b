package app.di

/**
 * Declares no members, so it is only usable as a type.
 */
interface ViewModelComponent {
}
