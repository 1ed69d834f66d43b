/*
 * Assembles a HomeViewModel from six providers spanning products, orders, recently viewed items,
 * the user session, customer data and the user store. The constructor only captures the providers.
 * get pulls one instance from each in the declared order and feeds them positionally into a new
 * view model. Because each get constructs a new instance, the caller controls its lifetime, while
 * dependency reuse depends on how each provider is bound.
 */
package app.viewmodel.tasks;

import app.customer.CustomerRepository;
import app.customer.OrdersRepository;
import app.customer.ProductsRepository;
import app.account.RecentlyViewedStore;
import app.account.UserSession;
import app.account.UserStore;
import com.fenlatia.android.viewmodels.HomeViewModel;

import javax.inject.Provider;

public final class HomeViewModelProvider implements Provider {
  public final Provider<ProductsRepository> productsRepositoryProvider;

  public final Provider<OrdersRepository> ordersRepositoryProvider;

  public final Provider<RecentlyViewedStore> recentlyViewedStoreProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<CustomerRepository> customerRepositoryProvider;

  public final Provider<UserStore> userStoreProvider;

  /**
   * Only assigns fields and calls no provider, so a provider that would throw is not noticed until
   * get.
   */
  public HomeViewModelProvider(Provider<ProductsRepository> productsRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider, Provider<RecentlyViewedStore> recentlyViewedStoreProvider,
      Provider<UserSession> userSessionProvider, Provider<CustomerRepository> customerRepositoryProvider,
      Provider<UserStore> userStoreProvider) {
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.recentlyViewedStoreProvider = recentlyViewedStoreProvider;
    this.userSessionProvider = userSessionProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.userStoreProvider = userStoreProvider;
  }

  /**
   * The raw Provider interface gives an untyped Object result, which callers cast to
   * HomeViewModel.
   */
  @Override
  public Object get() {
    ProductsRepository productsRepository = productsRepositoryProvider.get();
    OrdersRepository ordersRepository = ordersRepositoryProvider.get();
    RecentlyViewedStore recentlyViewedStore = recentlyViewedStoreProvider.get();
    UserSession userSession = userSessionProvider.get();
    CustomerRepository customerRepository = customerRepositoryProvider.get();
    UserStore userStore = userStoreProvider.get();
    return new HomeViewModel(productsRepository, ordersRepository, recentlyViewedStore, userSession, customerRepository, userStore);
  }
}
