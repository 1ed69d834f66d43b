package app.di.provider

import dagger.Module

/**
 * The storage module (FenlatiaApp's DbModule): the stores kept in Preferences (UserSession,
 * UserStore and the DeepLink, Afterpay, Sort, RecentlyViewed and SearchHistory stores) are built
 * by their factories, which only check that this module is present.
 */
@Module open class StorageModule
