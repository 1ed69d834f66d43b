/*
 * Open Dagger module declaring no providers, so including it adds no bindings.
 */
package app.di.provider

import dagger.Module

@Module open class EmptyModule
