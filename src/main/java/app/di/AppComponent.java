/*
 * Builds the app's object graph by hand. The constructor creates one Provider per app-wide
 * dependency, and most are wrapped in DoubleCheck so each returns a single cached instance; each
 * provider is passed into the factories of the dependencies built after it. Two inner component
 * types, ViewModelComponentImpl and ViewModelFactoryImpl, wire the same view-model providers over
 * those shared outer providers and hand them, keyed by class, to a CheckoutModule. A screen calls
 * inject(target), which passes that CheckoutModule to injectMembers; injectMembers sets each
 * @Inject field by reflection and picks each value through instanceOf. Every inner type reads the
 * outer fields, so the constructor must finish before any of them is used.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.fenlatia.android.api.providers.PaymentsProvider;
import com.fenlatia.android.viewmodels.BaseViewModel;
import com.fenlatia.android.viewmodels.CMSViewModel;
import com.fenlatia.android.viewmodels.CategoriesViewModel;
import com.fenlatia.android.viewmodels.CategoryDetailViewModel;
import com.fenlatia.android.viewmodels.HomeViewModel;
import com.fenlatia.android.viewmodels.MainViewModel;
import com.fenlatia.android.viewmodels.OrdersViewModel;
import com.fenlatia.android.viewmodels.PostOrderViewModel;
import com.fenlatia.android.viewmodels.ProductDetailsViewModel;
import com.fenlatia.android.viewmodels.ProductsListViewModel;
import com.fenlatia.android.viewmodels.SearchViewModel;
import com.fenlatia.android.viewmodels.StoreViewModel;
import com.fenlatia.android.viewmodels.account.AccountSettingsViewModel;
import com.fenlatia.android.viewmodels.account.AccountViewModel;
import com.fenlatia.android.viewmodels.account.EditPaymentMethodViewModel;
import com.fenlatia.android.viewmodels.account.KidsViewModel;
import com.fenlatia.android.viewmodels.account.LoyaltyViewModel;
import com.fenlatia.android.viewmodels.auth.AuthViewModel;
import com.fenlatia.android.viewmodels.auth.CustomerViewModel;
import com.fenlatia.android.viewmodels.auth.LocationViewModel;
import com.fenlatia.android.viewmodels.auth.RegistrationWizardViewModel;
import com.fenlatia.android.viewmodels.cart.CartViewModel;
import com.fenlatia.android.viewmodels.checkout.CheckoutViewModel;
import com.fenlatia.android.viewmodels.launch.LaunchViewModel;
import com.fenlatia.android.viewmodels.shop.CategoryTabViewModel;
import com.fenlatia.android.viewmodels.shop.DealsTabViewModel;
import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;

import app.account.AfterpayStore;
import app.account.DeepLinkStore;
import app.account.RecentlyViewedStore;
import app.account.SearchHistoryStore;
import app.account.SortStore;
import app.account.UserSession;
import app.account.UserStore;
import app.storage.Preferences;
import app.storage.Storage;
import app.api.requests.ApiClient;
import app.api.requests.FenlatiaService;
import app.api.requests.RequestFactory;
import app.api.requests.FenlatiaApi;
import app.api.requests.network.AuthorizationAuthenticator;
import app.api.requests.network.CacheStore;
import app.customer.AccountRepository;
import app.customer.AddressRepository;
import app.customer.AddressSearchRepository;
import app.customer.AssetsGateway;
import app.customer.CartApi;
import app.customer.CategoryRepository;
import app.customer.ConfigSource;
import app.customer.CustomerRepository;
import app.customer.OrdersRepository;
import app.customer.ProductsRepository;
import app.customer.RedirectService;
import app.customer.StoreProvider;
import app.customer.WeatherRepository;
import app.di.provider.AfterpayConfigFactory;
import app.di.provider.AnalyticsTrackerFactory;
import app.di.provider.ApiServiceFactory;
import app.di.provider.AppContextFactory;
import app.di.provider.AppModule;
import app.di.provider.AuthenticationProviderFactory;
import app.di.provider.AuthenticatorFactory;
import app.di.provider.CartProviderFactory;
import app.di.provider.CategoriesProviderFactory;
import app.di.provider.CheckoutModule;
import app.di.provider.CmsProviderFactory;
import app.di.provider.ConnectivityManagerFactory;
import app.di.provider.CustomerProviderFactory;
import app.di.provider.DefaultConfigFactory;
import app.di.provider.ExperianProviderFactory;
import app.di.provider.GpsLocationProviderFactory;
import app.di.provider.GsonConverterFactoryProvider;
import app.di.provider.GsonFactory;
import app.di.provider.HttpClientFactory;
import app.di.provider.LoggingInterceptorFactory;
import app.di.provider.NetworkModule;
import app.di.provider.StorageModule;
import app.di.provider.OrderProviderFactory;
import app.di.provider.PackageManagerFactory;
import app.di.provider.PaymentsProviderFactory;
import app.di.provider.EncryptedPreferencesFactory;
import app.di.provider.DeepLinkPrefsFactory;
import app.di.provider.PrefsBridgeFactory;
import app.di.provider.ProductsProviderFactory;
import app.di.provider.RecentlyViewedPrefsFactory;
import app.di.provider.RedirectProviderFactory;
import app.di.provider.RemoteConfigProviderFactory;
import app.di.provider.RequestFactoryFactory;
import app.di.provider.RetrofitBuilderFactory;
import app.di.provider.SearchHistoryPrefsFactory;
import app.di.provider.ServiceApiFactory;
import app.di.provider.ServiceGeneratorFactory;
import app.di.provider.SessionBridgeFactory;
import app.di.provider.SessionManagerProviderFactory;
import app.di.provider.SessionModule;
import app.di.provider.StoreProviderFactory;
import app.di.provider.SharedPreferencesFactory;
import app.di.provider.SharedPrefsManagerFactory;
import app.di.provider.SortPrefsFactory;
import app.di.provider.AccountSessionFactory;
import app.di.provider.LoginStoreFactory;
import app.review.callback.ConversationsClientProvider;
import app.viewmodel.tasks.BaseViewModelProvider;
import app.viewmodel.tasks.CMSViewModelProvider;
import app.viewmodel.tasks.CategoriesViewModelProvider;
import app.viewmodel.tasks.CategoryDetailViewModelProvider;
import app.viewmodel.tasks.HomeViewModelProvider;
import app.viewmodel.tasks.MainViewModelProvider;
import app.viewmodel.tasks.OrdersViewModelProvider;
import app.viewmodel.tasks.PostOrderViewModelProvider;
import app.viewmodel.tasks.ProductDetailsViewModelProvider;
import app.viewmodel.tasks.ProductsListViewModelProvider;
import app.account.coroutines.AccountSettingsViewModelFactory;
import app.account.coroutines.AccountViewModelFactory;
import app.account.coroutines.EditPaymentMethodViewModelFactory;
import app.account.coroutines.KidsViewModelFactory;
import app.account.coroutines.LoyaltyViewModelFactory;
import app.auth.tasks.AuthViewModelFactory;
import app.auth.tasks.CustomerViewModelFactory;
import app.auth.tasks.RegistrationWizardViewModelFactory;
import app.cart.async.CartViewModelFactory;
import app.checkout.actions.CheckoutViewModelFactory;
import app.di.launch.LaunchViewModelFactory;
import app.viewmodels.shop.coroutines.CategoryTabFactory;
import app.viewmodels.shop.coroutines.DealsTabFactory;

import okhttp3.OkHttpClient;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class AppComponent implements ApplicationComponent {
    /**
     * A Context from AppModule, cached. SharedPreferences, the secure Storage,
     * ConnectivityManager, ApiClient and WeatherRepository are built from it, and instanceOf hands
     * it out for Context fields.
     */
    public Provider<Context> contextProvider;

    public Provider<SharedPreferences> sharedPreferencesProvider;

    /**
     * One cached Gson instance. It is shared by the converter factory, ApiClient, ConfigSource,
     * RequestFactory, FenlatiaApi and the Gson-backed preference stores, so all of them serialise
     * the same way.
     */
    public Provider<Gson> gsonProvider;

    /**
     * The preference store built from SharedPreferences and Gson. UserSession, UserStore,
     * RecentlyViewedStore, AfterpayStore, DeepLinkStore, SearchHistoryStore and SortStore are
     * derived from it, and CMSViewModel also takes it directly.
     */
    public Provider<Preferences> dataStoreProvider;

    /**
     * Field names here do not follow their types, so go by the type parameter. This one supplies
     * UserSession, and, for example, paymentsRepositoryProvider supplies FenlatiaApi.
     */
    public Provider<UserSession> requestHandlerProvider;

    /**
     * Storage built from the Context. In this component only HttpClientFactory reads it.
     */
    public Provider<Storage> secureStoreProvider;

    /**
     * Cached ConnectivityManager. Both the CacheStore and the authenticator are built from it
     * together with UserSession.
     */
    public Provider<ConnectivityManager> connectivityManagerProvider;

    public Provider<CacheStore> cacheProvider;

    public Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    public Provider<AuthorizationAuthenticator> cacheConfigProvider;

    /**
     * The HTTP client assembled from Storage, CacheStore, the logging interceptor and the
     * authenticator. Only the Retrofit builder factory takes it.
     */
    public Provider<OkHttpClient> okHttpClientProvider;

    public Provider<retrofit2.converter.gson.GsonConverterFactory> retrofitProvider;

    public Provider<com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory> jsonConverterProvider;

    /**
     * Not wrapped in DoubleCheck, so this component does not cache Retrofit builders. Whether one
     * builder is shared depends on RetrofitBuilderFactory and on the cached ApiClient, its only
     * consumer here.
     */
    public Provider<Retrofit.Builder> retrofitBuilderProvider;

    public Provider<ApiClient> sessionManagerProvider;

    public Provider<FenlatiaService> userRepositoryProvider;

    /**
     * ConfigSource built from Gson and FenlatiaService. LaunchViewModel and BaseViewModel are the
     * view models that take it.
     */
    public Provider<ConfigSource> authServiceProvider;

    public Provider<RequestFactory> localeProvider;

    /**
     * Not wrapped in DoubleCheck. Each repository factory that holds this provider goes through
     * ServiceApiFactory itself when it asks for FenlatiaApi, so any sharing of one FenlatiaApi
     * object is decided there, not here.
     */
    public Provider<FenlatiaApi> paymentsRepositoryProvider;

    public Provider<AccountRepository> accountRepositoryProvider;

    public Provider<UserStore> appConfigProvider;

    public Provider<AssetsGateway> storeRepositoryProvider;

    /**
     * WeatherRepository, built from the Context, FenlatiaApi and RequestFactory. Besides the view
     * models that take it directly, it is wrapped in a new LocationViewModel each time a
     * StoreViewModel is built.
     */
    public Provider<WeatherRepository> locationProvider;

    /**
     * RecentlyViewedStore. It has to exist before CustomerRepository, which takes it, and
     * ProductDetailsViewModel and HomeViewModel also read it.
     */
    public Provider<RecentlyViewedStore> analyticsProvider;

    /**
     * CustomerRepository. Most view models in both inner components take it; PostOrder, Orders,
     * Categories and CategoryTab are the ones that do not.
     */
    public Provider<CustomerRepository> apiServiceProvider;

    public Provider<AfterpayStore> crashReporterProvider;

    /**
     * Written fully qualified because the imported name Preferences already refers to
     * app.storage.Preferences. LaunchViewModel is the only view model that takes it.
     */
    public Provider<app.customer.Preferences> productRepositoryProvider;

    public Provider<DeepLinkStore> featureFlagsProvider;

    public Provider<ProductsRepository> cartRepositoryProvider;

    public Provider<CategoryRepository> wishlistProvider;

    public Provider<PaymentsProvider> paymentsProviderProvider;

    public Provider<StoreProvider> checkoutRepositoryProvider;

    public Provider<AddressSearchRepository> orderRepositoryProvider;

    /**
     * CartApi is built from FenlatiaApi, RequestFactory and UserSession. Cart, Checkout,
     * PostOrder, ProductDetails and Main view models take it.
     */
    public Provider<CartApi> cartStoreProvider;

    public Provider<OrdersRepository> customerRepositoryProvider;

    public Provider<RedirectService> ordersRepositoryProvider;

    public Provider<PackageManager> packageManagerProvider;

    public Provider<AddressRepository> sessionStoreProvider;

    /**
     * SearchHistoryStore. In this component it is read only by instanceOf when building a
     * SearchViewModel.
     */
    public Provider<SearchHistoryStore> searchRepositoryProvider;

    public Provider<ConversationsClientProvider> imageLoaderProvider;

    public Provider<SortStore> networkMonitorProvider;

    /**
     * Assignment order is dependency order. Each factory receives a field's value at the moment it
     * is constructed, so a provider passed in before its own line runs would arrive as null. A
     * line may move only to a place below every provider it takes.
     */
    public AppComponent(AppModule appModuleParam, StorageModule networkModule2Param,
                        NetworkModule networkModuleParam, SessionModule sessionModuleParam,
                        ComponentBuilderArg componentBuilderArg) {
        this.contextProvider = DoubleCheck.provider(new AppContextFactory(appModuleParam));
        this.sharedPreferencesProvider = DoubleCheck.provider(new SharedPreferencesFactory(appModuleParam, this.contextProvider));
        this.gsonProvider = DoubleCheck.provider(new GsonFactory(networkModuleParam));
        // The same cached SharedPreferences provider fills two parameters of
        // EncryptedPreferencesFactory, so both resolve to the one instance.
        this.dataStoreProvider = DoubleCheck.provider(new EncryptedPreferencesFactory(networkModule2Param, this.sharedPreferencesProvider, this.sharedPreferencesProvider, this.gsonProvider));
        // UserSession is derived from Preferences. The cache, authenticator, FenlatiaApi, account,
        // cart store and many view models take it, so it sits near the top.
        this.requestHandlerProvider = DoubleCheck.provider(new AccountSessionFactory(networkModule2Param, this.dataStoreProvider));
        this.secureStoreProvider = DoubleCheck.provider(new SharedPrefsManagerFactory(networkModule2Param, this.contextProvider));
        this.connectivityManagerProvider = DoubleCheck.provider(new ConnectivityManagerFactory(appModuleParam, this.contextProvider));
        // CacheStore is built from UserSession and ConnectivityManager, so it must come after both
        // assignments above.
        this.cacheProvider = DoubleCheck.provider(new SessionManagerProviderFactory(networkModuleParam, this.requestHandlerProvider, this.connectivityManagerProvider));
        this.loggingInterceptorProvider = DoubleCheck.provider(new LoggingInterceptorFactory(networkModuleParam));
        // The authenticator takes the same two inputs as the cache. It must be assigned before the
        // HTTP client, which captures it.
        this.cacheConfigProvider = DoubleCheck.provider(new AuthenticatorFactory(networkModuleParam, this.requestHandlerProvider, this.connectivityManagerProvider));
        // Every one of its four inputs is assigned above. Moving any of those lines below this one
        // would hand the client factory a null provider.
        this.okHttpClientProvider = DoubleCheck.provider(new HttpClientFactory(networkModuleParam, this.secureStoreProvider, this.cacheProvider, this.loggingInterceptorProvider, this.cacheConfigProvider));
        // Converter factory over the shared Gson, so JSON read through Retrofit uses the same
        // configuration as the preference stores.
        this.retrofitProvider = DoubleCheck.provider(new GsonConverterFactoryProvider(networkModuleParam, this.gsonProvider));
        this.jsonConverterProvider = DoubleCheck.provider(new DefaultConfigFactory(networkModuleParam));
        this.retrofitBuilderProvider = new RetrofitBuilderFactory(networkModuleParam, this.okHttpClientProvider, this.retrofitProvider, this.jsonConverterProvider);
        // ApiClient combines Gson, the Context and the Retrofit builder provider. It is cached, so
        // the uncached builder provider is reached only through it.
        this.sessionManagerProvider = DoubleCheck.provider(new ServiceGeneratorFactory(networkModuleParam, this.gsonProvider, this.contextProvider, this.retrofitBuilderProvider));
        // FenlatiaService comes from the service generator. ConfigSource and FenlatiaApi both read it.
        this.userRepositoryProvider = DoubleCheck.provider(new ApiServiceFactory(networkModuleParam, this.sessionManagerProvider));
        // ConfigSource needs FenlatiaService from the line above, which is why it cannot move
        // higher.
        this.authServiceProvider = DoubleCheck.provider(new RemoteConfigProviderFactory(sessionModuleParam, this.gsonProvider, this.userRepositoryProvider));
        // RequestFactory is assigned here, ahead of FenlatiaApi, because FenlatiaApi and almost
        // every repository factory below take it as localeProvider.
        this.localeProvider = DoubleCheck.provider(new RequestFactoryFactory(networkModuleParam, this.gsonProvider));
        // FenlatiaApi takes FenlatiaService, Gson, RequestFactory and UserSession. Nearly every
        // repository factory below receives this provider, so it must stay above all of them.
        this.paymentsRepositoryProvider = new ServiceApiFactory(networkModuleParam, this.userRepositoryProvider, this.gsonProvider, this.localeProvider, this.requestHandlerProvider);
        // Besides CartApi, AccountRepository is the only repository factory here that also takes
        // UserSession.
        this.accountRepositoryProvider = DoubleCheck.provider(new AuthenticationProviderFactory(sessionModuleParam, this.localeProvider, this.paymentsRepositoryProvider, this.requestHandlerProvider));
        // UserStore comes straight from Preferences and needs nothing else, so its only ordering
        // rule is to follow dataStoreProvider.
        this.appConfigProvider = DoubleCheck.provider(new LoginStoreFactory(networkModule2Param, this.dataStoreProvider));
        this.storeRepositoryProvider = DoubleCheck.provider(new CmsProviderFactory(sessionModuleParam, this.paymentsRepositoryProvider, this.localeProvider));
        this.locationProvider = DoubleCheck.provider(new GpsLocationProviderFactory(sessionModuleParam, this.contextProvider, this.paymentsRepositoryProvider, this.localeProvider));
        this.analyticsProvider = DoubleCheck.provider(new RecentlyViewedPrefsFactory(networkModule2Param, this.dataStoreProvider, this.gsonProvider));
        // CustomerRepository takes RecentlyViewedStore, assigned on the line above. Swapping those
        // two lines would pass a null provider.
        this.apiServiceProvider = DoubleCheck.provider(new CustomerProviderFactory(sessionModuleParam, this.paymentsRepositoryProvider, this.localeProvider, this.analyticsProvider));
        this.crashReporterProvider = DoubleCheck.provider(new PrefsBridgeFactory(networkModule2Param, this.dataStoreProvider));
        // Same pattern: AfterpayStore from the previous line is the extra input here, so the two
        // lines must keep their order.
        this.productRepositoryProvider = DoubleCheck.provider(new AfterpayConfigFactory(sessionModuleParam, this.paymentsRepositoryProvider, this.localeProvider, this.crashReporterProvider));
        this.featureFlagsProvider = DoubleCheck.provider(new DeepLinkPrefsFactory(networkModule2Param, this.dataStoreProvider));
        this.cartRepositoryProvider = DoubleCheck.provider(new ProductsProviderFactory(sessionModuleParam, this.paymentsRepositoryProvider, this.localeProvider));
        this.wishlistProvider = DoubleCheck.provider(new CategoriesProviderFactory(sessionModuleParam, this.paymentsRepositoryProvider, this.localeProvider));
        this.paymentsProviderProvider = DoubleCheck.provider(new PaymentsProviderFactory(sessionModuleParam, this.paymentsRepositoryProvider, this.localeProvider));
        this.checkoutRepositoryProvider = DoubleCheck.provider(new StoreProviderFactory(sessionModuleParam, this.paymentsRepositoryProvider, this.localeProvider));
        this.orderRepositoryProvider = DoubleCheck.provider(new ExperianProviderFactory(sessionModuleParam, this.paymentsRepositoryProvider, this.localeProvider));
        // CartApi reads UserSession as well as the usual FenlatiaApi and RequestFactory pair.
        this.cartStoreProvider = DoubleCheck.provider(new CartProviderFactory(sessionModuleParam, this.paymentsRepositoryProvider, this.localeProvider, this.requestHandlerProvider));
        this.customerRepositoryProvider = DoubleCheck.provider(new OrderProviderFactory(sessionModuleParam, this.paymentsRepositoryProvider, this.localeProvider));
        this.ordersRepositoryProvider = DoubleCheck.provider(new RedirectProviderFactory(sessionModuleParam, this.paymentsRepositoryProvider, this.localeProvider));
        // PackageManager comes from AppModule alone, with no other provider as input.
        this.packageManagerProvider = DoubleCheck.provider(new PackageManagerFactory(appModuleParam));
        this.sessionStoreProvider = DoubleCheck.provider(new SessionBridgeFactory(sessionModuleParam, this.paymentsRepositoryProvider, this.localeProvider));
        this.searchRepositoryProvider = DoubleCheck.provider(new SearchHistoryPrefsFactory(networkModule2Param, this.dataStoreProvider, this.gsonProvider));
        this.imageLoaderProvider = DoubleCheck.provider(new AnalyticsTrackerFactory(appModuleParam));
        // Gson comes before Preferences here, the reverse of RecentlyViewedPrefsFactory and
        // SearchHistoryPrefsFactory. Each call follows its own factory's parameter order.
        this.networkMonitorProvider = DoubleCheck.provider(new SortPrefsFactory(networkModule2Param, this.gsonProvider, this.dataStoreProvider));
    }

    /**
     * Each call returns a new builder. The null argument is accepted but not read by
     * SubcomponentBuilder's constructor.
     */
    public ViewModelFactoryContract.ViewModelSubcomponentBuilder subcomponentBuilder() {
        return new SubcomponentBuilder(null);
    }

    /**
     * MainActivity's way to the activity-level component: activityComponentFactory().create()
     * gives the same ViewModelFactoryImpl as subcomponentBuilder().newViewModelFactory().
     */
    public ViewModelFactoryContract.ViewModelSubcomponentBuilder activityComponentFactory() {
        // Returns a fresh builder, just as subcomponentBuilder() does. Two calls yield independent
        // ViewModelFactoryImpl objects that still share every cached outer provider.
        return new SubcomponentBuilder(null);
    }

    /**
     * The fragment-level component that BaseNavigationFragment.getViewModelComponent() caches. Each
     * call builds a new one over the shared outer providers.
     */
    public ViewModelComponentImpl createViewModelComponent() {
        // The null reaches initialize, which does not read it. Every instance builds its own
        // view-model providers, while the app-level objects behind them are the outer cached ones.
        return new ViewModelComponentImpl(null);
    }

    /**
     * Members injection for the activities and fragments that call inject(this): every field that
     * carries javax.inject.Inject, in the target's class or a superclass, is set by its type from
     * this component. View models come from the given factory's map; StoreViewModel and
     * SearchViewModel, which have no entry there, are built the way their screens build them.
     */
    void injectMembers(Object target, CheckoutModule viewModelFactory) {
        // Walks from the runtime class up through each superclass. getSuperclass() returns null
        // after Object, which ends the loop. getDeclaredFields lists only a class's own fields, so
        // this walk is what reaches @Inject fields declared in a base class.
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                // Fields without the annotation are left untouched, whatever their type.
                if (!field.isAnnotationPresent(Inject.class)) {
                    continue;
                }
                // getDeclaredFields includes private fields, and setting one by reflection fails
                // with IllegalAccessException unless access is opened first.
                field.setAccessible(true);
                try {
                    // The declared type of the field, not the type of any value already in it,
                    // decides the binding. If instanceOf throws, fields set earlier in the walk
                    // stay set and the rest are not reached.
                    field.set(target, instanceOf(field.getType(), viewModelFactory));
                } catch (IllegalAccessException e) {
                    // Turns the checked reflection failure into an unchecked one that names the
                    // field, so inject(Object) needs no throws clause.
                    throw new IllegalStateException("Cannot inject " + field, e);
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private Object instanceOf(Class<?> type, CheckoutModule viewModelFactory) {
        // These checks compare exact classes with ==, so a field declared as a supertype such as
        // Object matches none of them. A ViewModelProvider.Factory field receives the same
        // CheckoutModule that resolves the view-model fields below.
        if (type == ViewModelProvider.Factory.class) return viewModelFactory;
        // Context, UserSession, UserStore and DeepLinkStore fields all get the outer cached
        // instances, so every screen shares the same objects.
        if (type == Context.class) return this.contextProvider.get();
        if (type == UserSession.class) return this.requestHandlerProvider.get();
        if (type == UserStore.class) return this.appConfigProvider.get();
        if (type == DeepLinkStore.class) return this.featureFlagsProvider.get();
        // Checked before the general ViewModel branch because the CheckoutModule map has no entry
        // for this class. Every injection builds a new StoreViewModel and a new LocationViewModel
        // over the shared StoreProvider and WeatherRepository.
        if (type == StoreViewModel.class) return new StoreViewModel(this.checkoutRepositoryProvider.get(), new LocationViewModel(this.locationProvider.get()));
        // SearchViewModel, likewise outside the map, is built new on each injection from the
        // cached SearchHistoryStore.
        if (type == SearchViewModel.class) return new SearchViewModel(this.searchRepositoryProvider.get());
        // Any other ViewModel subtype goes through the map; the cast is the reason for the
        // unchecked-warning suppression. Example: a HomeViewModel field resolves to
        // viewModelFactory.create(HomeViewModel.class), and the map keys that class to
        // homeViewModelProvider.
        if (ViewModel.class.isAssignableFrom(type)) return viewModelFactory.create((Class<ViewModel>) type);
        // Reached for any other type, for example a String field. The message names the class so
        // the missing binding is easy to find.
        throw new IllegalArgumentException("No binding for an @Inject field of type " + type.getName());
    }

    /**
     * Holds one provider per map-backed view model, each filled by initialize from the outer
     * component's providers. None is wrapped in DoubleCheck, so this component adds no caching of
     * view models.
     */
    public final class ViewModelComponentImpl implements ViewModelComponent {
        public Provider<LaunchViewModel> launchViewModelProvider;

        public Provider<AuthViewModel> authViewModelProvider;

        public Provider<ProductsListViewModel> productsListViewModelProvider;

        public Provider<CustomerViewModel> customerViewModelProvider;

        public Provider<LoyaltyViewModel> loyaltyViewModelProvider;

        public Provider<CartViewModel> cartViewModelProvider;

        public Provider<CheckoutViewModel> checkoutViewModelProvider;

        public Provider<PostOrderViewModel> postOrderViewModelProvider;

        public Provider<ProductDetailsViewModel> productDetailsViewModelProvider;

        public Provider<OrdersViewModel> ordersViewModelProvider;

        public Provider<CMSViewModel> cmsViewModelProvider;

        public Provider<HomeViewModel> homeViewModelProvider;

        public Provider<MainViewModel> mainViewModelProvider;

        public Provider<KidsViewModel> kidsViewModelProvider;

        public Provider<AccountViewModel> accountViewModelProvider;

        public Provider<AccountSettingsViewModel> accountSettingsViewModelProvider;

        public Provider<EditPaymentMethodViewModel> editPaymentMethodViewModelProvider;

        public Provider<CategoryDetailViewModel> categoryDetailViewModelProvider;

        public Provider<CategoriesViewModel> categoriesViewModelProvider;

        public Provider<CategoryTabViewModel> categoryTabViewModelProvider;

        public Provider<BaseViewModel> baseViewModelProvider;

        /**
         * Calls get() on the outer providers at the moment it runs. The arguments are the same
         * five, in the same order, as AuthViewModelFactory in initialize, and the two should
         * change together.
         */
        public final AuthViewModel newAuthViewModel() {
            return new AuthViewModel(AppComponent.this.accountRepositoryProvider.get(), AppComponent.this.apiServiceProvider.get(), AppComponent.this.requestHandlerProvider.get(), AppComponent.this.appConfigProvider.get(), AppComponent.this.featureFlagsProvider.get());
        }

        /**
         * Mirrors CMSViewModelProvider. It is the one view-model constructor here that takes the
         * raw Preferences store.
         */
        public final CMSViewModel newCmsViewModel() {
            return new CMSViewModel(AppComponent.this.storeRepositoryProvider.get(), AppComponent.this.cartRepositoryProvider.get(), AppComponent.this.dataStoreProvider.get(), AppComponent.this.locationProvider.get(), AppComponent.this.apiServiceProvider.get(),
                    AppComponent.this.ordersRepositoryProvider.get());
        }

        /**
         * Builds StoreViewModel exactly as instanceOf does, with a new LocationViewModel each
         * call.
         */
        public final StoreViewModel newStoreViewModel() {
            return new StoreViewModel(AppComponent.this.checkoutRepositoryProvider.get(), new LocationViewModel(AppComponent.this.locationProvider.get()));
        }

        /**
         * Same six dependencies, in the same order, as ProductDetailsViewModelProvider in
         * initialize.
         */
        public final ProductDetailsViewModel newProductDetailsViewModel() {
            return new ProductDetailsViewModel(AppComponent.this.cartRepositoryProvider.get(), AppComponent.this.cartStoreProvider.get(), AppComponent.this.analyticsProvider.get(), AppComponent.this.requestHandlerProvider.get(),
                    AppComponent.this.apiServiceProvider.get(), AppComponent.this.checkoutRepositoryProvider.get());
        }

        /**
         * Same five dependencies as BaseViewModelProvider, including ConfigSource.
         */
        public final BaseViewModel newBaseViewModel() {
            return new BaseViewModel(AppComponent.this.requestHandlerProvider.get(), AppComponent.this.apiServiceProvider.get(), AppComponent.this.appConfigProvider.get(), AppComponent.this.ordersRepositoryProvider.get(), AppComponent.this.authServiceProvider.get());
        }

        public ViewModelComponentImpl(ComponentBuilderArg componentBuilderArg) {
            // Runs in the constructor, so every provider field is set before viewModelFactory()
            // can read it. Calling viewModelFactory() earlier would put null providers in the map.
            initialize(componentBuilderArg);
        }

        /**
         * The component whose providers this one reads; fragments take app-wide objects from it.
         */
        public final AppComponent getAppComponent() {
            // AppComponent.this is the enclosing instance captured when createViewModelComponent()
            // ran new on this inner class.
            return AppComponent.this;
        }

        /**
         * Sets the @Inject fields of a fragment (HomeFragment, DealsTabFragment, ...).
         */
        public final void inject(Object target) {
            // Builds a new CheckoutModule for every call, so each injected target gets its own map
            // over the same providers.
            injectMembers(target, viewModelFactory());
        }

        // Maps each ViewModel class to the provider that creates it.
        public final CheckoutModule viewModelFactory() {
            // Sized for the 23 entries put below. An added view model needs both a put here and
            // the matching put in ViewModelFactoryImpl.
            MapBuilder mapBuilder = MapBuilder.newMapBuilder(23);
            mapBuilder.put(LaunchViewModel.class, this.launchViewModelProvider);
            mapBuilder.put(AuthViewModel.class, this.authViewModelProvider);
            mapBuilder.put(ProductsListViewModel.class, this.productsListViewModelProvider);
            mapBuilder.put(CustomerViewModel.class, this.customerViewModelProvider);
            mapBuilder.put(LoyaltyViewModel.class, this.loyaltyViewModelProvider);
            mapBuilder.put(CartViewModel.class, this.cartViewModelProvider);
            mapBuilder.put(CheckoutViewModel.class, this.checkoutViewModelProvider);
            mapBuilder.put(PostOrderViewModel.class, this.postOrderViewModelProvider);
            mapBuilder.put(ProductDetailsViewModel.class, this.productDetailsViewModelProvider);
            mapBuilder.put(OrdersViewModel.class, this.ordersViewModelProvider);
            mapBuilder.put(CMSViewModel.class, this.cmsViewModelProvider);
            mapBuilder.put(HomeViewModel.class, this.homeViewModelProvider);
            mapBuilder.put(MainViewModel.class, this.mainViewModelProvider);
            // RegistrationWizardViewModel and DealsTabViewModel use shared INSTANCE factories
            // rather than fields, because they take no dependencies from this component.
            mapBuilder.put(RegistrationWizardViewModel.class, RegistrationWizardViewModelFactory.InstanceHolder.INSTANCE);
            mapBuilder.put(KidsViewModel.class, this.kidsViewModelProvider);
            mapBuilder.put(AccountViewModel.class, this.accountViewModelProvider);
            mapBuilder.put(AccountSettingsViewModel.class, this.accountSettingsViewModelProvider);
            mapBuilder.put(EditPaymentMethodViewModel.class, this.editPaymentMethodViewModelProvider);
            mapBuilder.put(CategoryDetailViewModel.class, this.categoryDetailViewModelProvider);
            mapBuilder.put(CategoriesViewModel.class, this.categoriesViewModelProvider);
            mapBuilder.put(CategoryTabViewModel.class, this.categoryTabViewModelProvider);
            mapBuilder.put(DealsTabViewModel.class, DealsTabFactory.InstanceHolder.INSTANCE);
            mapBuilder.put(BaseViewModel.class, this.baseViewModelProvider);
            // Raw types: CheckoutModule receives the built Map without generic checks, so a wrong
            // value type here would surface only when create() is called.
            Map map = mapBuilder.build();
            return new CheckoutModule(map);
        }

        /**
         * The parameter is not read. Each factory receives Provider objects rather than instances,
         * so this method itself calls no get() on the outer component.
         */
        private void initialize(final ComponentBuilderArg componentBuilderArg) {
            // LaunchViewModel takes eight providers and is the only view model that uses
            // app.customer.Preferences.
            this.launchViewModelProvider = LaunchViewModelFactory.create(AppComponent.this.authServiceProvider, AppComponent.this.accountRepositoryProvider, AppComponent.this.appConfigProvider, AppComponent.this.storeRepositoryProvider, AppComponent.this.requestHandlerProvider, AppComponent.this.locationProvider, AppComponent.this.apiServiceProvider, AppComponent.this.productRepositoryProvider);
            this.authViewModelProvider = new AuthViewModelFactory(AppComponent.this.accountRepositoryProvider, AppComponent.this.apiServiceProvider, AppComponent.this.requestHandlerProvider, AppComponent.this.appConfigProvider, AppComponent.this.featureFlagsProvider);
            this.productsListViewModelProvider = new ProductsListViewModelProvider(AppComponent.this.cartRepositoryProvider, AppComponent.this.wishlistProvider, AppComponent.this.requestHandlerProvider, AppComponent.this.apiServiceProvider);
            this.customerViewModelProvider = new CustomerViewModelFactory(AppComponent.this.apiServiceProvider, AppComponent.this.paymentsProviderProvider, AppComponent.this.checkoutRepositoryProvider, AppComponent.this.orderRepositoryProvider, AppComponent.this.locationProvider, AppComponent.this.requestHandlerProvider);
            this.loyaltyViewModelProvider = new LoyaltyViewModelFactory(AppComponent.this.apiServiceProvider);
            // CartViewModel takes eight providers, through a static create method rather than a
            // constructor.
            this.cartViewModelProvider = CartViewModelFactory.create(AppComponent.this.cartRepositoryProvider, AppComponent.this.cartStoreProvider, AppComponent.this.checkoutRepositoryProvider, AppComponent.this.customerRepositoryProvider, AppComponent.this.apiServiceProvider, AppComponent.this.orderRepositoryProvider, AppComponent.this.requestHandlerProvider, AppComponent.this.locationProvider);
            this.checkoutViewModelProvider = CheckoutViewModelFactory.create(AppComponent.this.cartStoreProvider, AppComponent.this.checkoutRepositoryProvider, AppComponent.this.customerRepositoryProvider, AppComponent.this.apiServiceProvider, AppComponent.this.orderRepositoryProvider, AppComponent.this.paymentsProviderProvider, AppComponent.this.requestHandlerProvider, AppComponent.this.locationProvider);
            this.postOrderViewModelProvider = new PostOrderViewModelProvider(AppComponent.this.cartRepositoryProvider, AppComponent.this.cartStoreProvider, AppComponent.this.requestHandlerProvider);
            this.productDetailsViewModelProvider = new ProductDetailsViewModelProvider(AppComponent.this.cartRepositoryProvider, AppComponent.this.cartStoreProvider, AppComponent.this.analyticsProvider, AppComponent.this.requestHandlerProvider, AppComponent.this.apiServiceProvider, AppComponent.this.checkoutRepositoryProvider);
            this.ordersViewModelProvider = new OrdersViewModelProvider(AppComponent.this.customerRepositoryProvider);
            this.cmsViewModelProvider = new CMSViewModelProvider(AppComponent.this.storeRepositoryProvider, AppComponent.this.cartRepositoryProvider, AppComponent.this.dataStoreProvider, AppComponent.this.locationProvider, AppComponent.this.apiServiceProvider, AppComponent.this.ordersRepositoryProvider);
            this.homeViewModelProvider = new HomeViewModelProvider(AppComponent.this.cartRepositoryProvider, AppComponent.this.customerRepositoryProvider, AppComponent.this.analyticsProvider, AppComponent.this.requestHandlerProvider, AppComponent.this.apiServiceProvider, AppComponent.this.appConfigProvider);
            // MainViewModel takes the most dependencies, nine, including DeepLinkStore and
            // CartApi.
            this.mainViewModelProvider = MainViewModelProvider.create(AppComponent.this.cartStoreProvider, AppComponent.this.requestHandlerProvider, AppComponent.this.checkoutRepositoryProvider, AppComponent.this.apiServiceProvider, AppComponent.this.wishlistProvider, AppComponent.this.appConfigProvider, AppComponent.this.customerRepositoryProvider, AppComponent.this.ordersRepositoryProvider, AppComponent.this.featureFlagsProvider);
            this.kidsViewModelProvider = new KidsViewModelFactory(AppComponent.this.apiServiceProvider);
            this.accountViewModelProvider = new AccountViewModelFactory(AppComponent.this.apiServiceProvider, AppComponent.this.customerRepositoryProvider, AppComponent.this.storeRepositoryProvider, AppComponent.this.locationProvider, AppComponent.this.requestHandlerProvider, AppComponent.this.appConfigProvider);
            this.accountSettingsViewModelProvider = new AccountSettingsViewModelFactory(AppComponent.this.apiServiceProvider, AppComponent.this.requestHandlerProvider);
            this.editPaymentMethodViewModelProvider = new EditPaymentMethodViewModelFactory(AppComponent.this.apiServiceProvider, AppComponent.this.paymentsProviderProvider, AppComponent.this.requestHandlerProvider);
            this.categoryDetailViewModelProvider = new CategoryDetailViewModelProvider(AppComponent.this.storeRepositoryProvider, AppComponent.this.cartRepositoryProvider, AppComponent.this.locationProvider, AppComponent.this.apiServiceProvider, AppComponent.this.ordersRepositoryProvider);
            this.categoriesViewModelProvider = new CategoriesViewModelProvider(AppComponent.this.wishlistProvider);
            // CategoryTab takes RedirectService before CategoryRepository, following its factory's
            // parameter order.
            this.categoryTabViewModelProvider = new CategoryTabFactory(AppComponent.this.ordersRepositoryProvider, AppComponent.this.wishlistProvider);
            this.baseViewModelProvider = new BaseViewModelProvider(AppComponent.this.requestHandlerProvider, AppComponent.this.apiServiceProvider, AppComponent.this.appConfigProvider, AppComponent.this.ordersRepositoryProvider, AppComponent.this.authServiceProvider);
        }
    }

    /**
     * Wires the same view-model providers as ViewModelComponentImpl, argument for argument. A
     * change to one initialize or one map has to be copied to the other, or the two components
     * will build differently wired view models.
     */
    public final class ViewModelFactoryImpl implements ViewModelFactoryContract {
        public Provider<LaunchViewModel> launchViewModelProvider;

        public Provider<AuthViewModel> authViewModelProvider;

        public Provider<ProductsListViewModel> productsListViewModelProvider;

        public Provider<CustomerViewModel> customerViewModelProvider;

        public Provider<LoyaltyViewModel> loyaltyViewModelProvider;

        public Provider<CartViewModel> cartViewModelProvider;

        public Provider<CheckoutViewModel> checkoutViewModelProvider;

        public Provider<PostOrderViewModel> postOrderViewModelProvider;

        public Provider<ProductDetailsViewModel> productDetailsViewModelProvider;

        public Provider<OrdersViewModel> ordersViewModelProvider;

        public Provider<CMSViewModel> cmsViewModelProvider;

        public Provider<HomeViewModel> homeViewModelProvider;

        public Provider<MainViewModel> mainViewModelProvider;

        public Provider<KidsViewModel> kidsViewModelProvider;

        public Provider<AccountViewModel> accountViewModelProvider;

        public Provider<AccountSettingsViewModel> accountSettingsViewModelProvider;

        public Provider<EditPaymentMethodViewModel> editPaymentMethodViewModelProvider;

        public Provider<CategoryDetailViewModel> categoryDetailViewModelProvider;

        public Provider<CategoriesViewModel> categoriesViewModelProvider;

        public Provider<CategoryTabViewModel> categoryTabViewModelProvider;

        public Provider<BaseViewModel> baseViewModelProvider;

        // Maps each ViewModel class to the provider that creates it.
        public final CheckoutModule viewModelFactory() {
            // Identical map of 23 entries; CheckoutModule's create() can serve only the classes
            // put here.
            MapBuilder mapBuilder = MapBuilder.newMapBuilder(23);
            mapBuilder.put(LaunchViewModel.class, this.launchViewModelProvider);
            mapBuilder.put(AuthViewModel.class, this.authViewModelProvider);
            mapBuilder.put(ProductsListViewModel.class, this.productsListViewModelProvider);
            mapBuilder.put(CustomerViewModel.class, this.customerViewModelProvider);
            mapBuilder.put(LoyaltyViewModel.class, this.loyaltyViewModelProvider);
            mapBuilder.put(CartViewModel.class, this.cartViewModelProvider);
            mapBuilder.put(CheckoutViewModel.class, this.checkoutViewModelProvider);
            mapBuilder.put(PostOrderViewModel.class, this.postOrderViewModelProvider);
            mapBuilder.put(ProductDetailsViewModel.class, this.productDetailsViewModelProvider);
            mapBuilder.put(OrdersViewModel.class, this.ordersViewModelProvider);
            mapBuilder.put(CMSViewModel.class, this.cmsViewModelProvider);
            mapBuilder.put(HomeViewModel.class, this.homeViewModelProvider);
            mapBuilder.put(MainViewModel.class, this.mainViewModelProvider);
            mapBuilder.put(RegistrationWizardViewModel.class, RegistrationWizardViewModelFactory.InstanceHolder.INSTANCE);
            mapBuilder.put(KidsViewModel.class, this.kidsViewModelProvider);
            mapBuilder.put(AccountViewModel.class, this.accountViewModelProvider);
            mapBuilder.put(AccountSettingsViewModel.class, this.accountSettingsViewModelProvider);
            mapBuilder.put(EditPaymentMethodViewModel.class, this.editPaymentMethodViewModelProvider);
            mapBuilder.put(CategoryDetailViewModel.class, this.categoryDetailViewModelProvider);
            mapBuilder.put(CategoriesViewModel.class, this.categoriesViewModelProvider);
            mapBuilder.put(CategoryTabViewModel.class, this.categoryTabViewModelProvider);
            mapBuilder.put(DealsTabViewModel.class, DealsTabFactory.InstanceHolder.INSTANCE);
            mapBuilder.put(BaseViewModel.class, this.baseViewModelProvider);
            Map map = mapBuilder.build();
            return new CheckoutModule(map);
        }

        public ViewModelFactoryImpl(ComponentBuilderArg componentBuilderArg) {
            // Fills every provider field before the object is returned, which viewModelFactory()
            // relies on.
            initialize(componentBuilderArg);
        }

        /**
         * The component whose providers this one reads.
         */
        public final AppComponent getAppComponent() {
            // The enclosing instance is the AppComponent that owned the SubcomponentBuilder which
            // created this object.
            return AppComponent.this;
        }

        /**
         * Sets the @Inject fields of an activity (MainActivity, AuthenticationActivity).
         */
        public final void inject(Object target) {
            // A fresh CheckoutModule per call, just as in ViewModelComponentImpl.inject.
            injectMembers(target, viewModelFactory());
        }

        /**
         * The parameter is not read. Each line matches its counterpart in
         * ViewModelComponentImpl.initialize.
         */
        private void initialize(final ComponentBuilderArg componentBuilderArg) {
            this.launchViewModelProvider = LaunchViewModelFactory.create(AppComponent.this.authServiceProvider, AppComponent.this.accountRepositoryProvider, AppComponent.this.appConfigProvider, AppComponent.this.storeRepositoryProvider, AppComponent.this.requestHandlerProvider, AppComponent.this.locationProvider, AppComponent.this.apiServiceProvider, AppComponent.this.productRepositoryProvider);
            this.authViewModelProvider = new AuthViewModelFactory(AppComponent.this.accountRepositoryProvider, AppComponent.this.apiServiceProvider, AppComponent.this.requestHandlerProvider, AppComponent.this.appConfigProvider, AppComponent.this.featureFlagsProvider);
            this.productsListViewModelProvider = new ProductsListViewModelProvider(AppComponent.this.cartRepositoryProvider, AppComponent.this.wishlistProvider, AppComponent.this.requestHandlerProvider, AppComponent.this.apiServiceProvider);
            this.customerViewModelProvider = new CustomerViewModelFactory(AppComponent.this.apiServiceProvider, AppComponent.this.paymentsProviderProvider, AppComponent.this.checkoutRepositoryProvider, AppComponent.this.orderRepositoryProvider, AppComponent.this.locationProvider, AppComponent.this.requestHandlerProvider);
            this.loyaltyViewModelProvider = new LoyaltyViewModelFactory(AppComponent.this.apiServiceProvider);
            this.cartViewModelProvider = CartViewModelFactory.create(AppComponent.this.cartRepositoryProvider, AppComponent.this.cartStoreProvider, AppComponent.this.checkoutRepositoryProvider, AppComponent.this.customerRepositoryProvider, AppComponent.this.apiServiceProvider, AppComponent.this.orderRepositoryProvider, AppComponent.this.requestHandlerProvider, AppComponent.this.locationProvider);
            this.checkoutViewModelProvider = CheckoutViewModelFactory.create(AppComponent.this.cartStoreProvider, AppComponent.this.checkoutRepositoryProvider, AppComponent.this.customerRepositoryProvider, AppComponent.this.apiServiceProvider, AppComponent.this.orderRepositoryProvider, AppComponent.this.paymentsProviderProvider, AppComponent.this.requestHandlerProvider, AppComponent.this.locationProvider);
            this.postOrderViewModelProvider = new PostOrderViewModelProvider(AppComponent.this.cartRepositoryProvider, AppComponent.this.cartStoreProvider, AppComponent.this.requestHandlerProvider);
            this.productDetailsViewModelProvider = new ProductDetailsViewModelProvider(AppComponent.this.cartRepositoryProvider, AppComponent.this.cartStoreProvider, AppComponent.this.analyticsProvider, AppComponent.this.requestHandlerProvider, AppComponent.this.apiServiceProvider, AppComponent.this.checkoutRepositoryProvider);
            this.ordersViewModelProvider = new OrdersViewModelProvider(AppComponent.this.customerRepositoryProvider);
            this.cmsViewModelProvider = new CMSViewModelProvider(AppComponent.this.storeRepositoryProvider, AppComponent.this.cartRepositoryProvider, AppComponent.this.dataStoreProvider, AppComponent.this.locationProvider, AppComponent.this.apiServiceProvider, AppComponent.this.ordersRepositoryProvider);
            this.homeViewModelProvider = new HomeViewModelProvider(AppComponent.this.cartRepositoryProvider, AppComponent.this.customerRepositoryProvider, AppComponent.this.analyticsProvider, AppComponent.this.requestHandlerProvider, AppComponent.this.apiServiceProvider, AppComponent.this.appConfigProvider);
            this.mainViewModelProvider = MainViewModelProvider.create(AppComponent.this.cartStoreProvider, AppComponent.this.requestHandlerProvider, AppComponent.this.checkoutRepositoryProvider, AppComponent.this.apiServiceProvider, AppComponent.this.wishlistProvider, AppComponent.this.appConfigProvider, AppComponent.this.customerRepositoryProvider, AppComponent.this.ordersRepositoryProvider, AppComponent.this.featureFlagsProvider);
            this.kidsViewModelProvider = new KidsViewModelFactory(AppComponent.this.apiServiceProvider);
            this.accountViewModelProvider = new AccountViewModelFactory(AppComponent.this.apiServiceProvider, AppComponent.this.customerRepositoryProvider, AppComponent.this.storeRepositoryProvider, AppComponent.this.locationProvider, AppComponent.this.requestHandlerProvider, AppComponent.this.appConfigProvider);
            this.accountSettingsViewModelProvider = new AccountSettingsViewModelFactory(AppComponent.this.apiServiceProvider, AppComponent.this.requestHandlerProvider);
            this.editPaymentMethodViewModelProvider = new EditPaymentMethodViewModelFactory(AppComponent.this.apiServiceProvider, AppComponent.this.paymentsProviderProvider, AppComponent.this.requestHandlerProvider);
            this.categoryDetailViewModelProvider = new CategoryDetailViewModelProvider(AppComponent.this.storeRepositoryProvider, AppComponent.this.cartRepositoryProvider, AppComponent.this.locationProvider, AppComponent.this.apiServiceProvider, AppComponent.this.ordersRepositoryProvider);
            this.categoriesViewModelProvider = new CategoriesViewModelProvider(AppComponent.this.wishlistProvider);
            this.categoryTabViewModelProvider = new CategoryTabFactory(AppComponent.this.ordersRepositoryProvider, AppComponent.this.wishlistProvider);
            this.baseViewModelProvider = new BaseViewModelProvider(AppComponent.this.requestHandlerProvider, AppComponent.this.apiServiceProvider, AppComponent.this.appConfigProvider, AppComponent.this.ordersRepositoryProvider, AppComponent.this.authServiceProvider);
        }
    }

    /**
     * Holds no state of its own; its constructor ignores the argument, and each factory it makes
     * reads the enclosing AppComponent.
     */
    public final class SubcomponentBuilder implements ViewModelFactoryContract.ViewModelSubcomponentBuilder {
        public SubcomponentBuilder(ComponentBuilderArg componentBuilderArg) {
        }

        public ViewModelFactoryContract newViewModelFactory() {
            // A new ViewModelFactoryImpl on every call, each with its own view-model providers
            // over the shared outer ones.
            return new ViewModelFactoryImpl(null);
        }

        /**
         * The same as newViewModelFactory(); MainActivity builds its component this way.
         */
        public ViewModelFactoryContract create() {
            // Delegates, so create() and newViewModelFactory() return equivalent, separate
            // objects.
            return newViewModelFactory();
        }
    }
}
