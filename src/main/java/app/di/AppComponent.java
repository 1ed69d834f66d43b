package app.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;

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

import java.util.Map;

import app.account.AfterpayStore;
import app.account.DeepLinkStore;
import app.account.RecentlyViewedStore;
import app.account.SearchHistoryStore;
import app.account.SortStore;
import app.account.UserSession;
import app.account.UserStore;
import app.account.storage.Preferences;
import app.storage.Storage;
import app.api.requests.ApiClient;
import app.api.requests.ApiService;
import app.api.requests.RequestFactory;
import app.api.requests.ServiceApi;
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
import app.di.provider.NetworkModule2;
import app.di.provider.OrderProviderFactory;
import app.di.provider.PackageManagerFactory;
import app.di.provider.PaymentsProviderFactory;
import app.di.provider.PreferencesFactory;
import app.di.provider.PreferencesProviderFactory;
import app.di.provider.PrefsBridgeFactory;
import app.di.provider.ProductsProviderFactory;
import app.di.provider.RecentlyViewedStoreFactory;
import app.di.provider.RedirectProviderFactory;
import app.di.provider.RemoteConfigProviderFactory;
import app.di.provider.RequestFactoryFactory;
import app.di.provider.RetrofitBuilderFactory;
import app.di.provider.SearchHistoryStoreFactory;
import app.di.provider.ServiceApiFactory;
import app.di.provider.ServiceGeneratorFactory;
import app.di.provider.SessionBridgeFactory;
import app.di.provider.SessionManagerProviderFactory;
import app.di.provider.SessionModule;
import app.di.provider.SessionStoreFactory;
import app.di.provider.SharedPreferencesFactory;
import app.di.provider.SharedPrefsManagerFactory;
import app.di.provider.SortStoreFactory;
import app.di.provider.UserSessionFactory;
import app.di.provider.UserStoreFactory;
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

import n1.c0;

import okhttp3.logging.HttpLoggingInterceptor;

import r1.h0;

/**
 * Holds one provider per app-wide dependency and builds view-model factories from them. The
 * provider fields are public and not final. The inner classes copy these references when they are
 * constructed, so replacing a field afterwards only affects factories built later.
 */
public final class AppComponent implements ApplicationComponent {
    public l1.a.a<Context> contextProvider;

    public l1.a.a<SharedPreferences> sharedPreferencesProvider;

    public l1.a.a<Gson> gsonProvider;

    public l1.a.a<Preferences> dataStoreProvider;

    /**
     * Field names here do not follow their types, so go by the type parameter. This one supplies
     * UserSession, and, for example, paymentsRepositoryProvider supplies ServiceApi.
     */
    public l1.a.a<UserSession> requestHandlerProvider;

    public l1.a.a<Storage> secureStoreProvider;

    public l1.a.a<ConnectivityManager> connectivityManagerProvider;

    public l1.a.a<CacheStore> cacheProvider;

    public l1.a.a<HttpLoggingInterceptor> loggingInterceptorProvider;

    public l1.a.a<AuthorizationAuthenticator> cacheConfigProvider;

    public l1.a.a<c0> okHttpClientProvider;

    public l1.a.a<r1.m0.a.a> retrofitProvider;

    public l1.a.a<n.o.a.a.a.a.c> jsonConverterProvider;

    public l1.a.a<h0.a> retrofitBuilderProvider;

    public l1.a.a<ApiClient> sessionManagerProvider;

    public l1.a.a<ApiService> userRepositoryProvider;

    public l1.a.a<ConfigSource> authServiceProvider;

    public l1.a.a<RequestFactory> localeProvider;

    public l1.a.a<ServiceApi> paymentsRepositoryProvider;

    public l1.a.a<AccountRepository> accountRepositoryProvider;

    public l1.a.a<UserStore> appConfigProvider;

    public l1.a.a<AssetsGateway> storeRepositoryProvider;

    public l1.a.a<WeatherRepository> locationProvider;

    public l1.a.a<RecentlyViewedStore> analyticsProvider;

    public l1.a.a<CustomerRepository> apiServiceProvider;

    public l1.a.a<AfterpayStore> crashReporterProvider;

    public l1.a.a<app.api.requests.providers.Preferences> productRepositoryProvider;

    public l1.a.a<DeepLinkStore> featureFlagsProvider;

    public l1.a.a<ProductsRepository> cartRepositoryProvider;

    public l1.a.a<CategoryRepository> wishlistProvider;

    public l1.a.a<PaymentsProvider> paymentsProviderProvider;

    public l1.a.a<StoreProvider> checkoutRepositoryProvider;

    public l1.a.a<AddressSearchRepository> orderRepositoryProvider;

    public l1.a.a<CartApi> cartStoreProvider;

    public l1.a.a<OrdersRepository> customerRepositoryProvider;

    public l1.a.a<RedirectService> ordersRepositoryProvider;

    public l1.a.a<PackageManager> packageManagerProvider;

    public l1.a.a<AddressRepository> sessionStoreProvider;

    public l1.a.a<SearchHistoryStore> searchRepositoryProvider;

    public l1.a.a<ConversationsClientProvider> imageLoaderProvider;

    public l1.a.a<SortStore> networkMonitorProvider;

    /**
     * Each provider is built from the fields assigned before it. A field read before its own
     * assignment is still null, and that null would be handed into the factory. Any reordering
     * must keep every provider below the providers it is passed.
     */
    public AppComponent(AppModule appModuleParam, NetworkModule2 networkModule2Param,
                        NetworkModule networkModuleParam, SessionModule sessionModuleParam,
                        ComponentBuilderArg componentBuilderArg) {
        // Comes first because the shared preferences, secure store, connectivity, location and
        // service generator factories all take it.
        this.contextProvider = j1.a.a.a(new AppContextFactory(appModuleParam));
        this.sharedPreferencesProvider = j1.a.a.a(new SharedPreferencesFactory(appModuleParam, this.contextProvider));
        this.gsonProvider = j1.a.a.a(new GsonFactory(networkModuleParam));
        // Receives the shared preferences provider twice, plus Gson, so both of those must already
        // be assigned. Every store below that reads dataStoreProvider depends on this line.
        this.dataStoreProvider = j1.a.a.a(new PreferencesFactory(networkModule2Param, this.sharedPreferencesProvider, this.sharedPreferencesProvider, this.gsonProvider));
        // UserSession is derived from Preferences. The cache, authenticator, ServiceApi, account,
        // cart store and many view models take it, so it sits near the top.
        this.requestHandlerProvider = j1.a.a.a(new UserSessionFactory(networkModule2Param, this.dataStoreProvider));
        this.secureStoreProvider = j1.a.a.a(new SharedPrefsManagerFactory(networkModule2Param, this.contextProvider));
        this.connectivityManagerProvider = j1.a.a.a(new ConnectivityManagerFactory(appModuleParam, this.contextProvider));
        // Needs both UserSession and ConnectivityManager, so it must follow the two lines above.
        this.cacheProvider = j1.a.a.a(new SessionManagerProviderFactory(networkModuleParam, this.requestHandlerProvider, this.connectivityManagerProvider));
        this.loggingInterceptorProvider = j1.a.a.a(new LoggingInterceptorFactory(networkModuleParam));
        // Takes the same two inputs as the cache provider, so the same ordering rule applies.
        this.cacheConfigProvider = j1.a.a.a(new AuthenticatorFactory(networkModuleParam, this.requestHandlerProvider, this.connectivityManagerProvider));
        // The HTTP client needs four providers: secure store, cache, logging interceptor and
        // authenticator. It can only come after all four.
        this.okHttpClientProvider = j1.a.a.a(new HttpClientFactory(networkModuleParam, this.secureStoreProvider, this.cacheProvider, this.loggingInterceptorProvider, this.cacheConfigProvider));
        this.retrofitProvider = j1.a.a.a(new GsonConverterFactoryProvider(networkModuleParam, this.gsonProvider));
        this.jsonConverterProvider = j1.a.a.a(new DefaultConfigFactory(networkModuleParam));
        // Combines the client with the two providers assigned just above. The service generator on
        // the next line takes this builder, so the builder has to exist first.
        this.retrofitBuilderProvider = new RetrofitBuilderFactory(networkModuleParam, this.okHttpClientProvider, this.retrofitProvider, this.jsonConverterProvider);
        this.sessionManagerProvider = j1.a.a.a(new ServiceGeneratorFactory(networkModuleParam, this.gsonProvider, this.contextProvider, this.retrofitBuilderProvider));
        // ApiService comes from the service generator. ConfigSource and ServiceApi both read it.
        this.userRepositoryProvider = j1.a.a.a(new ApiServiceFactory(networkModuleParam, this.sessionManagerProvider));
        this.authServiceProvider = j1.a.a.a(new RemoteConfigProviderFactory(sessionModuleParam, this.gsonProvider, this.userRepositoryProvider));
        // RequestFactory is assigned here, ahead of ServiceApi, because ServiceApi and almost
        // every repository factory below take it as localeProvider.
        this.localeProvider = j1.a.a.a(new RequestFactoryFactory(networkModuleParam, this.gsonProvider));
        // ServiceApi takes ApiService, Gson, RequestFactory and UserSession. Nearly every
        // repository factory below receives this provider, so it must stay above all of them.
        this.paymentsRepositoryProvider = new ServiceApiFactory(networkModuleParam, this.userRepositoryProvider, this.gsonProvider, this.localeProvider, this.requestHandlerProvider);
        this.accountRepositoryProvider = j1.a.a.a(new AuthenticationProviderFactory(sessionModuleParam, this.localeProvider, this.paymentsRepositoryProvider, this.requestHandlerProvider));
        this.appConfigProvider = j1.a.a.a(new UserStoreFactory(networkModule2Param, this.dataStoreProvider));
        this.storeRepositoryProvider = j1.a.a.a(new CmsProviderFactory(sessionModuleParam, this.paymentsRepositoryProvider, this.localeProvider));
        this.locationProvider = j1.a.a.a(new GpsLocationProviderFactory(sessionModuleParam, this.contextProvider, this.paymentsRepositoryProvider, this.localeProvider));
        // RecentlyViewedStore must precede the CustomerRepository factory, which is passed it.
        this.analyticsProvider = j1.a.a.a(new RecentlyViewedStoreFactory(networkModule2Param, this.dataStoreProvider, this.gsonProvider));
        this.apiServiceProvider = j1.a.a.a(new CustomerProviderFactory(sessionModuleParam, this.paymentsRepositoryProvider, this.localeProvider, this.analyticsProvider));
        // AfterpayStore must precede the preferences provider factory on the next line, which
        // takes it.
        this.crashReporterProvider = j1.a.a.a(new AfterpayConfigFactory(networkModule2Param, this.dataStoreProvider));
        this.productRepositoryProvider = j1.a.a.a(new PreferencesProviderFactory(sessionModuleParam, this.paymentsRepositoryProvider, this.localeProvider, this.crashReporterProvider));
        this.featureFlagsProvider = j1.a.a.a(new PrefsBridgeFactory(networkModule2Param, this.dataStoreProvider));
        this.cartRepositoryProvider = j1.a.a.a(new ProductsProviderFactory(sessionModuleParam, this.paymentsRepositoryProvider, this.localeProvider));
        this.wishlistProvider = j1.a.a.a(new CategoriesProviderFactory(sessionModuleParam, this.paymentsRepositoryProvider, this.localeProvider));
        this.paymentsProviderProvider = j1.a.a.a(new PaymentsProviderFactory(sessionModuleParam, this.paymentsRepositoryProvider, this.localeProvider));
        this.checkoutRepositoryProvider = j1.a.a.a(new SessionStoreFactory(sessionModuleParam, this.paymentsRepositoryProvider, this.localeProvider));
        this.orderRepositoryProvider = j1.a.a.a(new ExperianProviderFactory(sessionModuleParam, this.paymentsRepositoryProvider, this.localeProvider));
        this.cartStoreProvider = j1.a.a.a(new CartProviderFactory(sessionModuleParam, this.paymentsRepositoryProvider, this.localeProvider, this.requestHandlerProvider));
        this.customerRepositoryProvider = j1.a.a.a(new OrderProviderFactory(sessionModuleParam, this.paymentsRepositoryProvider, this.localeProvider));
        this.ordersRepositoryProvider = j1.a.a.a(new RedirectProviderFactory(sessionModuleParam, this.paymentsRepositoryProvider, this.localeProvider));
        // Takes only the app module, so its place in the order is free.
        this.packageManagerProvider = j1.a.a.a(new PackageManagerFactory(appModuleParam));
        this.sessionStoreProvider = j1.a.a.a(new SessionBridgeFactory(sessionModuleParam, this.paymentsRepositoryProvider, this.localeProvider));
        this.searchRepositoryProvider = j1.a.a.a(new SearchHistoryStoreFactory(networkModule2Param, this.dataStoreProvider, this.gsonProvider));
        // Takes only the app module, so its place in the order is free.
        this.imageLoaderProvider = j1.a.a.a(new AnalyticsTrackerFactory(appModuleParam));
        this.networkMonitorProvider = j1.a.a.a(new SortStoreFactory(networkModule2Param, this.gsonProvider, this.dataStoreProvider));
    }

    /**
     * Each call returns a new builder. Each factory it creates reads the outer providers as they
     * stand at that moment.
     */
    public ViewModelFactoryContract.ViewModelSubcomponentBuilder subcomponentBuilder() {
        return new SubcomponentBuilder(null);
    }

    /**
     * Wires the same view models, from the same outer providers, as ViewModelFactoryImpl. A change
     * to the wiring in one class is not seen by the other.
     */
    public final class ViewModelComponentImpl implements ViewModelComponent {
        public l1.a.a<LaunchViewModel> launchViewModelProvider;

        public l1.a.a<AuthViewModel> authViewModelProvider;

        public l1.a.a<ProductsListViewModel> productsListViewModelProvider;

        public l1.a.a<CustomerViewModel> customerViewModelProvider;

        public l1.a.a<LoyaltyViewModel> loyaltyViewModelProvider;

        public l1.a.a<CartViewModel> cartViewModelProvider;

        public l1.a.a<CheckoutViewModel> checkoutViewModelProvider;

        public l1.a.a<PostOrderViewModel> postOrderViewModelProvider;

        public l1.a.a<ProductDetailsViewModel> productDetailsViewModelProvider;

        public l1.a.a<OrdersViewModel> ordersViewModelProvider;

        public l1.a.a<CMSViewModel> cmsViewModelProvider;

        public l1.a.a<HomeViewModel> homeViewModelProvider;

        public l1.a.a<MainViewModel> mainViewModelProvider;

        public l1.a.a<KidsViewModel> kidsViewModelProvider;

        public l1.a.a<AccountViewModel> accountViewModelProvider;

        public l1.a.a<AccountSettingsViewModel> accountSettingsViewModelProvider;

        public l1.a.a<EditPaymentMethodViewModel> editPaymentMethodViewModelProvider;

        public l1.a.a<CategoryDetailViewModel> categoryDetailViewModelProvider;

        public l1.a.a<CategoriesViewModel> categoriesViewModelProvider;

        public l1.a.a<CategoryTabViewModel> categoryTabViewModelProvider;

        public l1.a.a<BaseViewModel> baseViewModelProvider;

        /**
         * Builds the view model directly from the current results of the outer providers. It
         * passes the same arguments, in the same order, as AuthViewModelFactory in initialize.
         * Each call returns a new instance.
         */
        public final AuthViewModel newAuthViewModel() {
            return new AuthViewModel(AppComponent.this.accountRepositoryProvider.get(), AppComponent.this.apiServiceProvider.get(), AppComponent.this.requestHandlerProvider.get(), AppComponent.this.appConfigProvider.get(), AppComponent.this.featureFlagsProvider.get());
        }

        /**
         * Uses the same six inputs, in the same order, as CMSViewModelProvider. Keep the two in
         * step when a constructor changes.
         */
        public final CMSViewModel newCmsViewModel() {
            return new CMSViewModel(AppComponent.this.storeRepositoryProvider.get(), AppComponent.this.cartRepositoryProvider.get(), AppComponent.this.dataStoreProvider.get(), AppComponent.this.locationProvider.get(), AppComponent.this.apiServiceProvider.get(),
                    AppComponent.this.ordersRepositoryProvider.get());
        }

        /**
         * StoreViewModel has no entry in the map, so this method is the only way this class builds
         * one. Each call also creates a fresh LocationViewModel around the current location
         * provider result.
         */
        public final StoreViewModel newStoreViewModel() {
            return new StoreViewModel(AppComponent.this.checkoutRepositoryProvider.get(), new LocationViewModel(AppComponent.this.locationProvider.get()));
        }

        /**
         * Uses the same inputs, in the same order, as ProductDetailsViewModelProvider.
         */
        public final ProductDetailsViewModel newProductDetailsViewModel() {
            return new ProductDetailsViewModel(AppComponent.this.cartRepositoryProvider.get(), AppComponent.this.cartStoreProvider.get(), AppComponent.this.analyticsProvider.get(), AppComponent.this.requestHandlerProvider.get(),
                    AppComponent.this.apiServiceProvider.get(), AppComponent.this.checkoutRepositoryProvider.get());
        }

        /**
         * Uses the same inputs, in the same order, as BaseViewModelProvider.
         */
        public final BaseViewModel newBaseViewModel() {
            return new BaseViewModel(AppComponent.this.requestHandlerProvider.get(), AppComponent.this.apiServiceProvider.get(), AppComponent.this.appConfigProvider.get(), AppComponent.this.ordersRepositoryProvider.get(), AppComponent.this.authServiceProvider.get());
        }

        /**
         * initialize runs inside the constructor, so the map built by viewModelFactory never sees
         * an unassigned provider field.
         */
        public ViewModelComponentImpl(ComponentBuilderArg componentBuilderArg) {
            initialize(componentBuilderArg);
        }

        // Maps each ViewModel class to the provider that creates it.
        public final CheckoutModule viewModelFactory() {
            // The 23 equals the number of entries put below. Adding or removing a view model means
            // changing both the entries and this count, here and in ViewModelFactoryImpl.
            j1.a.b mapBuilder = new j1.a.b<>(23);
            mapBuilder.a.put(LaunchViewModel.class, this.launchViewModelProvider);
            mapBuilder.a.put(AuthViewModel.class, this.authViewModelProvider);
            mapBuilder.a.put(ProductsListViewModel.class, this.productsListViewModelProvider);
            mapBuilder.a.put(CustomerViewModel.class, this.customerViewModelProvider);
            mapBuilder.a.put(LoyaltyViewModel.class, this.loyaltyViewModelProvider);
            mapBuilder.a.put(CartViewModel.class, this.cartViewModelProvider);
            mapBuilder.a.put(CheckoutViewModel.class, this.checkoutViewModelProvider);
            mapBuilder.a.put(PostOrderViewModel.class, this.postOrderViewModelProvider);
            mapBuilder.a.put(ProductDetailsViewModel.class, this.productDetailsViewModelProvider);
            mapBuilder.a.put(OrdersViewModel.class, this.ordersViewModelProvider);
            mapBuilder.a.put(CMSViewModel.class, this.cmsViewModelProvider);
            mapBuilder.a.put(HomeViewModel.class, this.homeViewModelProvider);
            mapBuilder.a.put(MainViewModel.class, this.mainViewModelProvider);
            // This factory takes no providers from the component, so one shared instance serves
            // both maps.
            mapBuilder.a.put(RegistrationWizardViewModel.class, RegistrationWizardViewModelFactory.InstanceHolder.INSTANCE);
            mapBuilder.a.put(KidsViewModel.class, this.kidsViewModelProvider);
            mapBuilder.a.put(AccountViewModel.class, this.accountViewModelProvider);
            mapBuilder.a.put(AccountSettingsViewModel.class, this.accountSettingsViewModelProvider);
            mapBuilder.a.put(EditPaymentMethodViewModel.class, this.editPaymentMethodViewModelProvider);
            mapBuilder.a.put(CategoryDetailViewModel.class, this.categoryDetailViewModelProvider);
            mapBuilder.a.put(CategoriesViewModel.class, this.categoriesViewModelProvider);
            mapBuilder.a.put(CategoryTabViewModel.class, this.categoryTabViewModelProvider);
            // Like the registration wizard entry, this uses a shared instance because its factory
            // needs no component providers.
            mapBuilder.a.put(DealsTabViewModel.class, DealsTabFactory.InstanceHolder.INSTANCE);
            mapBuilder.a.put(BaseViewModel.class, this.baseViewModelProvider);
            Map map = mapBuilder.a();
            return new CheckoutModule(map);
        }

        /**
         * Copies references to the outer providers into this object's fields. Outer fields
         * reassigned after this point are not picked up. The outer constructor has finished before
         * any inner instance exists, so none of the copied references is null.
         */
        private void initialize(final ComponentBuilderArg componentBuilderArg) {
            // The launch view model needs eight providers, including ConfigSource and the
            // preferences provider. None of the other view models here take either of those.
            this.launchViewModelProvider = LaunchViewModelFactory.create(AppComponent.this.authServiceProvider, AppComponent.this.accountRepositoryProvider, AppComponent.this.appConfigProvider, AppComponent.this.storeRepositoryProvider, AppComponent.this.requestHandlerProvider, AppComponent.this.locationProvider, AppComponent.this.apiServiceProvider, AppComponent.this.productRepositoryProvider);
            this.authViewModelProvider = new AuthViewModelFactory(AppComponent.this.accountRepositoryProvider, AppComponent.this.apiServiceProvider, AppComponent.this.requestHandlerProvider, AppComponent.this.appConfigProvider, AppComponent.this.featureFlagsProvider);
            this.productsListViewModelProvider = new ProductsListViewModelProvider(AppComponent.this.cartRepositoryProvider, AppComponent.this.wishlistProvider, AppComponent.this.requestHandlerProvider, AppComponent.this.apiServiceProvider);
            this.customerViewModelProvider = new CustomerViewModelFactory(AppComponent.this.apiServiceProvider, AppComponent.this.paymentsProviderProvider, AppComponent.this.checkoutRepositoryProvider, AppComponent.this.orderRepositoryProvider, AppComponent.this.locationProvider, AppComponent.this.requestHandlerProvider);
            this.loyaltyViewModelProvider = new LoyaltyViewModelFactory(AppComponent.this.apiServiceProvider);
            // The cart and checkout factories take overlapping inputs. Each argument list must
            // match its own factory's parameter order, because several parameters share the same
            // shape.
            this.cartViewModelProvider = CartViewModelFactory.create(AppComponent.this.cartRepositoryProvider, AppComponent.this.cartStoreProvider, AppComponent.this.checkoutRepositoryProvider, AppComponent.this.customerRepositoryProvider, AppComponent.this.apiServiceProvider, AppComponent.this.orderRepositoryProvider, AppComponent.this.requestHandlerProvider, AppComponent.this.locationProvider);
            this.checkoutViewModelProvider = CheckoutViewModelFactory.create(AppComponent.this.cartStoreProvider, AppComponent.this.checkoutRepositoryProvider, AppComponent.this.customerRepositoryProvider, AppComponent.this.apiServiceProvider, AppComponent.this.orderRepositoryProvider, AppComponent.this.paymentsProviderProvider, AppComponent.this.requestHandlerProvider, AppComponent.this.locationProvider);
            this.postOrderViewModelProvider = new PostOrderViewModelProvider(AppComponent.this.cartRepositoryProvider, AppComponent.this.cartStoreProvider, AppComponent.this.requestHandlerProvider);
            this.productDetailsViewModelProvider = new ProductDetailsViewModelProvider(AppComponent.this.cartRepositoryProvider, AppComponent.this.cartStoreProvider, AppComponent.this.analyticsProvider, AppComponent.this.requestHandlerProvider, AppComponent.this.apiServiceProvider, AppComponent.this.checkoutRepositoryProvider);
            this.ordersViewModelProvider = new OrdersViewModelProvider(AppComponent.this.customerRepositoryProvider);
            this.cmsViewModelProvider = new CMSViewModelProvider(AppComponent.this.storeRepositoryProvider, AppComponent.this.cartRepositoryProvider, AppComponent.this.dataStoreProvider, AppComponent.this.locationProvider, AppComponent.this.apiServiceProvider, AppComponent.this.ordersRepositoryProvider);
            this.homeViewModelProvider = new HomeViewModelProvider(AppComponent.this.cartRepositoryProvider, AppComponent.this.customerRepositoryProvider, AppComponent.this.analyticsProvider, AppComponent.this.requestHandlerProvider, AppComponent.this.apiServiceProvider, AppComponent.this.appConfigProvider);
            // The main view model takes the widest set of inputs, nine in all. Check each position
            // against MainViewModelProvider.create when editing.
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
     * This is the factory handed out through subcomponentBuilder().newViewModelFactory(). Its map
     * and wiring match ViewModelComponentImpl entry for entry.
     */
    public final class ViewModelFactoryImpl implements ViewModelFactoryContract {
        public l1.a.a<LaunchViewModel> launchViewModelProvider;

        public l1.a.a<AuthViewModel> authViewModelProvider;

        public l1.a.a<ProductsListViewModel> productsListViewModelProvider;

        public l1.a.a<CustomerViewModel> customerViewModelProvider;

        public l1.a.a<LoyaltyViewModel> loyaltyViewModelProvider;

        public l1.a.a<CartViewModel> cartViewModelProvider;

        public l1.a.a<CheckoutViewModel> checkoutViewModelProvider;

        public l1.a.a<PostOrderViewModel> postOrderViewModelProvider;

        public l1.a.a<ProductDetailsViewModel> productDetailsViewModelProvider;

        public l1.a.a<OrdersViewModel> ordersViewModelProvider;

        public l1.a.a<CMSViewModel> cmsViewModelProvider;

        public l1.a.a<HomeViewModel> homeViewModelProvider;

        public l1.a.a<MainViewModel> mainViewModelProvider;

        public l1.a.a<KidsViewModel> kidsViewModelProvider;

        public l1.a.a<AccountViewModel> accountViewModelProvider;

        public l1.a.a<AccountSettingsViewModel> accountSettingsViewModelProvider;

        public l1.a.a<EditPaymentMethodViewModel> editPaymentMethodViewModelProvider;

        public l1.a.a<CategoryDetailViewModel> categoryDetailViewModelProvider;

        public l1.a.a<CategoriesViewModel> categoriesViewModelProvider;

        public l1.a.a<CategoryTabViewModel> categoryTabViewModelProvider;

        public l1.a.a<BaseViewModel> baseViewModelProvider;

        // Maps each ViewModel class to the provider that creates it.
        public final CheckoutModule viewModelFactory() {
            // The 23 equals the number of entries put below. Keep it in step with the entries and
            // with the matching method in ViewModelComponentImpl.
            j1.a.b mapBuilder = new j1.a.b<>(23);
            mapBuilder.a.put(LaunchViewModel.class, this.launchViewModelProvider);
            mapBuilder.a.put(AuthViewModel.class, this.authViewModelProvider);
            mapBuilder.a.put(ProductsListViewModel.class, this.productsListViewModelProvider);
            mapBuilder.a.put(CustomerViewModel.class, this.customerViewModelProvider);
            mapBuilder.a.put(LoyaltyViewModel.class, this.loyaltyViewModelProvider);
            mapBuilder.a.put(CartViewModel.class, this.cartViewModelProvider);
            mapBuilder.a.put(CheckoutViewModel.class, this.checkoutViewModelProvider);
            mapBuilder.a.put(PostOrderViewModel.class, this.postOrderViewModelProvider);
            mapBuilder.a.put(ProductDetailsViewModel.class, this.productDetailsViewModelProvider);
            mapBuilder.a.put(OrdersViewModel.class, this.ordersViewModelProvider);
            mapBuilder.a.put(CMSViewModel.class, this.cmsViewModelProvider);
            mapBuilder.a.put(HomeViewModel.class, this.homeViewModelProvider);
            mapBuilder.a.put(MainViewModel.class, this.mainViewModelProvider);
            // Shared instance, since this factory takes nothing from the component.
            mapBuilder.a.put(RegistrationWizardViewModel.class, RegistrationWizardViewModelFactory.InstanceHolder.INSTANCE);
            mapBuilder.a.put(KidsViewModel.class, this.kidsViewModelProvider);
            mapBuilder.a.put(AccountViewModel.class, this.accountViewModelProvider);
            mapBuilder.a.put(AccountSettingsViewModel.class, this.accountSettingsViewModelProvider);
            mapBuilder.a.put(EditPaymentMethodViewModel.class, this.editPaymentMethodViewModelProvider);
            mapBuilder.a.put(CategoryDetailViewModel.class, this.categoryDetailViewModelProvider);
            mapBuilder.a.put(CategoriesViewModel.class, this.categoriesViewModelProvider);
            mapBuilder.a.put(CategoryTabViewModel.class, this.categoryTabViewModelProvider);
            // Shared instance, since this factory takes nothing from the component.
            mapBuilder.a.put(DealsTabViewModel.class, DealsTabFactory.InstanceHolder.INSTANCE);
            mapBuilder.a.put(BaseViewModel.class, this.baseViewModelProvider);
            Map map = mapBuilder.a();
            return new CheckoutModule(map);
        }

        /**
         * initialize runs before the constructor returns, so viewModelFactory always sees assigned
         * fields.
         */
        public ViewModelFactoryImpl(ComponentBuilderArg componentBuilderArg) {
            initialize(componentBuilderArg);
        }

        /**
         * Copies the outer provider references at construction time. Later changes to the outer
         * fields do not reach this instance.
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
     * Each builder hands out new ViewModelFactoryImpl objects. Every such object has its own
     * provider fields, while the outer providers they wrap are shared across all of them.
     */
    public final class SubcomponentBuilder implements ViewModelFactoryContract.ViewModelSubcomponentBuilder {
        public SubcomponentBuilder(ComponentBuilderArg componentBuilderArg) {
        }

        /**
         * Each call produces a separate factory with separately built view-model providers.
         */
        public ViewModelFactoryContract newViewModelFactory() {
            return new ViewModelFactoryImpl(null);
        }
    }
}
