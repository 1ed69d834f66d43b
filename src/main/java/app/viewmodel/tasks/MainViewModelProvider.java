package app.viewmodel.tasks;

import app.customer.CartApi;
import app.customer.CategoryRepository;
import app.customer.CustomerRepository;
import app.customer.OrdersRepository;
import app.customer.RedirectService;
import app.customer.StoreProvider;
import app.account.DeepLinkStore;
import app.account.UserSession;
import app.account.UserStore;
import com.fenlatia.android.viewmodels.MainViewModel;

/**
 * Builds a new MainViewModel on every get() from nine stored sources. This is the only provider
 * here that also offers a static create().
 */
public final class MainViewModelProvider implements l1.a.a {
  public final l1.a.a<CartApi> cartApiProvider;

  public final l1.a.a<UserSession> userSessionProvider;

  public final l1.a.a<StoreProvider> storeProviderProvider;

  public final l1.a.a<CustomerRepository> customerRepositoryProvider;

  public final l1.a.a<CategoryRepository> categoryRepositoryProvider;

  public final l1.a.a<UserStore> userStoreProvider;

  public final l1.a.a<OrdersRepository> ordersRepositoryProvider;

  public final l1.a.a<RedirectService> redirectServiceProvider;

  public final l1.a.a<DeepLinkStore> deepLinkStoreProvider;

  /**
   * Parameter order matches across this constructor, create() and the MainViewModel call. All nine
   * types differ, so a swap fails to compile.
   */
  public MainViewModelProvider(l1.a.a<CartApi> cartApiProvider, l1.a.a<UserSession> userSessionProvider,
      l1.a.a<StoreProvider> storeProviderProvider, l1.a.a<CustomerRepository> customerRepositoryProvider,
      l1.a.a<CategoryRepository> categoryRepositoryProvider, l1.a.a<UserStore> userStoreProvider,
      l1.a.a<OrdersRepository> ordersRepositoryProvider, l1.a.a<RedirectService> redirectServiceProvider,
      l1.a.a<DeepLinkStore> deepLinkStoreProvider) {
    this.cartApiProvider = cartApiProvider;
    this.userSessionProvider = userSessionProvider;
    this.storeProviderProvider = storeProviderProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.userStoreProvider = userStoreProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.redirectServiceProvider = redirectServiceProvider;
    this.deepLinkStoreProvider = deepLinkStoreProvider;
  }

  /**
   * Equivalent to calling the constructor, with no checks or caching added. Each call returns a
   * separate provider.
   */
  public static MainViewModelProvider create(l1.a.a<CartApi> cartApiProvider,
      l1.a.a<UserSession> userSessionProvider, l1.a.a<StoreProvider> storeProviderProvider,
      l1.a.a<CustomerRepository> customerRepositoryProvider, l1.a.a<CategoryRepository> categoryRepositoryProvider,
      l1.a.a<UserStore> userStoreProvider, l1.a.a<OrdersRepository> ordersRepositoryProvider,
      l1.a.a<RedirectService> redirectServiceProvider, l1.a.a<DeepLinkStore> deepLinkStoreProvider) {
    return new MainViewModelProvider(cartApiProvider, userSessionProvider, storeProviderProvider, customerRepositoryProvider, categoryRepositoryProvider, userStoreProvider, ordersRepositoryProvider, redirectServiceProvider, deepLinkStoreProvider);
  }

  /**
   * Declared to return Object, so callers must cast the result to MainViewModel.
   */
  @Override
  public Object get() {
    // Every get() reads all nine sources again and returns a distinct view model. If one source
    // throws, the sources after it are left unread.
    CartApi cartApi = cartApiProvider.get();
    UserSession userSession = userSessionProvider.get();
    StoreProvider storeProvider = storeProviderProvider.get();
    CustomerRepository customerRepository = customerRepositoryProvider.get();
    CategoryRepository categoryRepository = categoryRepositoryProvider.get();
    UserStore userStore = userStoreProvider.get();
    OrdersRepository ordersRepository = ordersRepositoryProvider.get();
    RedirectService redirectService = redirectServiceProvider.get();
    DeepLinkStore deepLinkStore = deepLinkStoreProvider.get();
    return new MainViewModel(cartApi, userSession, storeProvider, customerRepository, categoryRepository, userStore, ordersRepository, redirectService, deepLinkStore);
  }
}
