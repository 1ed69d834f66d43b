/*
 * Binds each repository and service interface the app injects to one concrete class, building
 * every instance from the injected ShopApi and RequestFactory plus, where a class needs it,
 * UserSession, a local store or Context. Every method is @Singleton, so Dagger calls it at most
 * once per scoped component and hands the same instance, with whatever state it holds, to all
 * consumers. provideRemoteConfigProvider stands apart: it is the only open method and uses
 * ShopService and Gson instead of that API pair.
 */
package app.di.provider

import android.content.Context
import app.account.AfterpayStore
import app.account.RecentlyViewedStore
import app.account.UserSession
import app.api.requests.RequestFactory
import app.api.requests.FenlatiaApi as ShopApi
import app.api.requests.FenlatiaService as ShopService
import app.customer.AccountRepository
import app.customer.AccountRepositoryImpl
import app.customer.AddressRepository
import app.customer.AddressRepositoryImpl
import app.customer.AddressSearchRepository
import app.customer.AddressSearchRepositoryImpl
import app.customer.AfterpayPreferencesImpl
import app.customer.AssetsGateway
import app.customer.CachedAssetsGateway
import app.customer.CartApi
import app.customer.CartRepository
import app.customer.CatalogServiceImpl
import app.customer.CategoryRepository
import app.customer.CategoryRepositoryImpl
import app.customer.ConfigSource
import app.customer.CustomerRepository
import app.customer.CustomerRepository2
import app.customer.LocationWeatherRepositoryImpl
import app.customer.OrdersRepository
import app.customer.OrdersRepositoryImpl
import app.customer.PaymentsProviderImpl
import app.customer.Preferences
import app.customer.ProductsRepository
import app.customer.RedirectService
import app.customer.RedirectServiceImpl
import app.customer.RemoteConfigLoader
import app.customer.StoreProvider
import app.customer.StoreRepository
import app.customer.WeatherRepository
import com.fenlatia.android.api.providers.PaymentsProvider
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
open class SessionModule {
    /**
     * Whoever injects Preferences gets this Afterpay implementation, which besides the API pair
     * takes AfterpayStore.
     */
    @Provides @Singleton
    fun provideAfterpayConfigProvider(api: ShopApi, requestBuilder: RequestFactory, afterpayDAO: AfterpayStore): Preferences {
        return AfterpayPreferencesImpl(api, requestBuilder, afterpayDAO)
    }
    /**
     * Arguments are reordered: requestBuilder is the first parameter here but the second
     * constructor argument.
     */
    @Provides @Singleton
    fun provideAuthenticationProvider(requestBuilder: RequestFactory, shopAPI: ShopApi, sessionManagerDAO: UserSession): AccountRepository {
        return AccountRepositoryImpl(shopAPI, requestBuilder, sessionManagerDAO)
    }
    /**
     * The RequestFactory goes to the gateway's parameter named session, passed by name.
     */
    @Provides @Singleton
    fun provideCMSProvider(api: ShopApi, requestBuilder: RequestFactory):AssetsGateway{
        return CachedAssetsGateway(api = api, session = requestBuilder)
    }
    /**
     * CartApi is the bound type and CartRepository the class behind it, which also gets
     * UserSession.
     */
    @Provides @Singleton
    fun provideCartProvider(api: ShopApi, requestBuilder: RequestFactory, sessionManagerDAO: UserSession):CartApi {
        return CartRepository(api, requestBuilder, sessionManagerDAO)
    }
    @Provides @Singleton
    fun provideCategoriesProvider(shopAPI: ShopApi, requestBuilder: RequestFactory): CategoryRepository {
        return CategoryRepositoryImpl(shopAPI, requestBuilder)
    }
    /**
     * CustomerRepository resolves to CustomerRepository2, which takes RecentlyViewedStore as its
     * third argument.
     */
    @Provides @Singleton
    fun provideCustomerProvider(api: ShopApi, requestBuilder: RequestFactory, recentlyViewedDAO: RecentlyViewedStore):CustomerRepository {
        return CustomerRepository2(api, requestBuilder, recentlyViewedDAO)
    }
    @Provides @Singleton
    fun provideExperianProvider(api: ShopApi, requestBuilder: RequestFactory):AddressSearchRepository {
        return AddressSearchRepositoryImpl(api, requestBuilder)
    }
    /**
     * Context is taken only here, passed to the weather repository ahead of the API pair.
     */
    @Provides @Singleton
    fun provideGPSLocationProvider(context: Context,shopAPI: ShopApi, requestBuilder: RequestFactory):WeatherRepository {
        return LocationWeatherRepositoryImpl(context, shopAPI, requestBuilder)
    }
    @Provides @Singleton
    fun provideOrderProvider(api: ShopApi, requestBuilder: RequestFactory):OrdersRepository {
        return OrdersRepositoryImpl(api, requestBuilder)
    }

    @Provides @Singleton
    fun providePaymentsProvider(api: ShopApi, requestBuilder: RequestFactory): PaymentsProvider {
        return PaymentsProviderImpl(api, requestBuilder)
    }
    @Provides @Singleton
    fun provideProductsProvider(api: ShopApi, requestBuilder: RequestFactory):ProductsRepository {
        return CatalogServiceImpl(api, requestBuilder)
    }
    @Provides @Singleton
    fun provideRedirectProvider(api: ShopApi, requestBuilder: RequestFactory):RedirectService {
        return RedirectServiceImpl(api, requestBuilder)
    }
    /**
     * Being open, this is the one provider a module subclass can override to supply another
     * ConfigSource.
     */
    @Provides @Singleton
    open fun provideRemoteConfigProvider(gson:Gson, api: ShopService): ConfigSource {
        return RemoteConfigLoader(gson, api)
    }
    /**
     * Supplies the AddressRepository binding, built from the API pair alone.
     */
    @Provides @Singleton
    fun provideSessionBridgeProvider(api: ShopApi, requestBuilder: RequestFactory):AddressRepository {
        return AddressRepositoryImpl(api, requestBuilder)
    }
    /**
     * StoreProvider injections receive StoreRepository; no session or store is needed.
     */
    @Provides @Singleton
    fun provideStoreProvider(api: ShopApi, requestBuilder: RequestFactory):StoreProvider {
        return StoreRepository(api, requestBuilder)
    }
}
