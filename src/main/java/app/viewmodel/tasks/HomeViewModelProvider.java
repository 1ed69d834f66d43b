package app.viewmodel.tasks;

import app.customer.CustomerRepository;
import app.customer.OrdersRepository;
import app.customer.ProductsRepository;
import app.account.RecentlyViewedStore;
import app.account.UserSession;
import app.account.UserStore;
import com.fenlatia.android.viewmodels.HomeViewModel;

/**
 * Builds a new HomeViewModel on every get() from six sources, kept as given and not resolved
 * before the first call.
 */
public final class HomeViewModelProvider implements l1.a.a {
  public final l1.a.a<ProductsRepository> productsRepositoryProvider;

  public final l1.a.a<OrdersRepository> ordersRepositoryProvider;

  public final l1.a.a<RecentlyViewedStore> recentlyViewedStoreProvider;

  public final l1.a.a<UserSession> userSessionProvider;

  public final l1.a.a<CustomerRepository> customerRepositoryProvider;

  public final l1.a.a<UserStore> userStoreProvider;

  public HomeViewModelProvider(l1.a.a<ProductsRepository> productsRepositoryProvider,
      l1.a.a<OrdersRepository> ordersRepositoryProvider, l1.a.a<RecentlyViewedStore> recentlyViewedStoreProvider,
      l1.a.a<UserSession> userSessionProvider, l1.a.a<CustomerRepository> customerRepositoryProvider,
      l1.a.a<UserStore> userStoreProvider) {
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.recentlyViewedStoreProvider = recentlyViewedStoreProvider;
    this.userSessionProvider = userSessionProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.userStoreProvider = userStoreProvider;
  }

  @Override
  public Object get() {
    // All six argument types differ, so a reordered argument fails to compile rather than passing
    // the wrong dependency. If a source throws, the sources after it are never read.
    ProductsRepository productsRepository = productsRepositoryProvider.get();
    OrdersRepository ordersRepository = ordersRepositoryProvider.get();
    RecentlyViewedStore recentlyViewedStore = recentlyViewedStoreProvider.get();
    UserSession userSession = userSessionProvider.get();
    CustomerRepository customerRepository = customerRepositoryProvider.get();
    UserStore userStore = userStoreProvider.get();
    return new HomeViewModel(productsRepository, ordersRepository, recentlyViewedStore, userSession, customerRepository, userStore);
  }
}
