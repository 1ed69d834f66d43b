/*
 * Supplies ProductDetailsViewModel instances from six providers: products, cart API, recently
 * viewed store, user session, customer repository and store provider. The constructor captures
 * them unresolved. get asks each provider for an instance in declared order and passes the six
 * results positionally to a newly created view model. Two calls give two distinct view models,
 * which may or may not share services depending on the provider bindings.
 */
package app.viewmodel.tasks;

import app.customer.CartApi;
import app.customer.CustomerRepository;
import app.customer.ProductsRepository;
import app.customer.StoreProvider;
import app.account.RecentlyViewedStore;
import app.account.UserSession;
import com.fenlatia.android.viewmodels.ProductDetailsViewModel;

import javax.inject.Provider;

public final class ProductDetailsViewModelProvider implements Provider {
  public final Provider<ProductsRepository> productsRepositoryProvider;

  public final Provider<CartApi> cartApiProvider;

  public final Provider<RecentlyViewedStore> recentlyViewedStoreProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<CustomerRepository> customerRepositoryProvider;

  public final Provider<StoreProvider> storeProviderProvider;

  /**
   * Assignment only, with no provider invoked here, so errors in building dependencies appear at
   * get time.
   */
  public ProductDetailsViewModelProvider(Provider<ProductsRepository> productsRepositoryProvider,
      Provider<CartApi> cartApiProvider, Provider<RecentlyViewedStore> recentlyViewedStoreProvider,
      Provider<UserSession> userSessionProvider, Provider<CustomerRepository> customerRepositoryProvider,
      Provider<StoreProvider> storeProviderProvider) {
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.cartApiProvider = cartApiProvider;
    this.recentlyViewedStoreProvider = recentlyViewedStoreProvider;
    this.userSessionProvider = userSessionProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.storeProviderProvider = storeProviderProvider;
  }

  /**
   * The return type is Object because of the raw Provider interface.
   */
  @Override
  public Object get() {
    ProductsRepository productsRepository = productsRepositoryProvider.get();
    CartApi cartApi = cartApiProvider.get();
    RecentlyViewedStore recentlyViewedStore = recentlyViewedStoreProvider.get();
    UserSession userSession = userSessionProvider.get();
    CustomerRepository customerRepository = customerRepositoryProvider.get();
    StoreProvider storeProvider = storeProviderProvider.get();
    return new ProductDetailsViewModel(productsRepository, cartApi, recentlyViewedStore, userSession, customerRepository, storeProvider);
  }
}
