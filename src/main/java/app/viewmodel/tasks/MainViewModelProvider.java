/*
 * Provides MainViewModel instances, the view model with the widest set of dependencies here: cart
 * API, session, store provider, customer, categories, user store, orders, redirects and deep
 * links, nine providers in total. A factory instance comes from either the public constructor or
 * the static create method, which forwards its arguments unchanged. Each get resolves all nine
 * providers in the declared order and constructs a new MainViewModel with them, so scoping of the
 * shared services is left to the providers.
 */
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

import javax.inject.Provider;

public final class MainViewModelProvider implements Provider {
  /**
   * Fields hold providers rather than resolved services, so every get asks each provider again for
   * its current instance.
   */
  public final Provider<CartApi> cartApiProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<StoreProvider> storeProviderProvider;

  public final Provider<CustomerRepository> customerRepositoryProvider;

  public final Provider<CategoryRepository> categoryRepositoryProvider;

  public final Provider<UserStore> userStoreProvider;

  public final Provider<OrdersRepository> ordersRepositoryProvider;

  public final Provider<RedirectService> redirectServiceProvider;

  public final Provider<DeepLinkStore> deepLinkStoreProvider;

  /**
   * Stores the nine providers with no null checks, so a null entry is only detected when get
   * dereferences it.
   */
  public MainViewModelProvider(Provider<CartApi> cartApiProvider, Provider<UserSession> userSessionProvider,
      Provider<StoreProvider> storeProviderProvider, Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider, Provider<UserStore> userStoreProvider,
      Provider<OrdersRepository> ordersRepositoryProvider, Provider<RedirectService> redirectServiceProvider,
      Provider<DeepLinkStore> deepLinkStoreProvider) {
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
   * Static factory that forwards its nine arguments in the same order to the constructor and
   * returns a new provider on each call.
   */
  public static MainViewModelProvider create(Provider<CartApi> cartApiProvider,
      Provider<UserSession> userSessionProvider, Provider<StoreProvider> storeProviderProvider,
      Provider<CustomerRepository> customerRepositoryProvider, Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<UserStore> userStoreProvider, Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<RedirectService> redirectServiceProvider, Provider<DeepLinkStore> deepLinkStoreProvider) {
    return new MainViewModelProvider(cartApiProvider, userSessionProvider, storeProviderProvider, customerRepositoryProvider, categoryRepositoryProvider, userStoreProvider, ordersRepositoryProvider, redirectServiceProvider, deepLinkStoreProvider);
  }

  /**
   * Resolution follows the constructor argument order. If any provider throws, the remaining ones
   * are not called and no view model is created.
   */
  @Override
  public Object get() {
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
