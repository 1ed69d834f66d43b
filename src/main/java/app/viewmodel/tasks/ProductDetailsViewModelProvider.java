package app.viewmodel.tasks;

import app.customer.CartApi;
import app.customer.CustomerRepository;
import app.customer.ProductsRepository;
import app.customer.StoreProvider;
import app.account.RecentlyViewedStore;
import app.account.UserSession;
import com.fenlatia.android.viewmodels.ProductDetailsViewModel;

/**
 * Builds a new ProductDetailsViewModel on every get() from six stored sources. None of them is
 * resolved at construction.
 */
public final class ProductDetailsViewModelProvider implements l1.a.a {
  public final l1.a.a<ProductsRepository> productsRepositoryProvider;

  public final l1.a.a<CartApi> cartApiProvider;

  public final l1.a.a<RecentlyViewedStore> recentlyViewedStoreProvider;

  public final l1.a.a<UserSession> userSessionProvider;

  public final l1.a.a<CustomerRepository> customerRepositoryProvider;

  public final l1.a.a<StoreProvider> storeProviderProvider;

  public ProductDetailsViewModelProvider(l1.a.a<ProductsRepository> productsRepositoryProvider,
      l1.a.a<CartApi> cartApiProvider, l1.a.a<RecentlyViewedStore> recentlyViewedStoreProvider,
      l1.a.a<UserSession> userSessionProvider, l1.a.a<CustomerRepository> customerRepositoryProvider,
      l1.a.a<StoreProvider> storeProviderProvider) {
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.cartApiProvider = cartApiProvider;
    this.recentlyViewedStoreProvider = recentlyViewedStoreProvider;
    this.userSessionProvider = userSessionProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.storeProviderProvider = storeProviderProvider;
  }

  @Override
  public Object get() {
    // Sources are resolved in the view model's parameter order, and a throwing source stops the
    // build before later ones are read. All six types differ, so a reordered argument fails to
    // compile.
    ProductsRepository productsRepository = productsRepositoryProvider.get();
    CartApi cartApi = cartApiProvider.get();
    RecentlyViewedStore recentlyViewedStore = recentlyViewedStoreProvider.get();
    UserSession userSession = userSessionProvider.get();
    CustomerRepository customerRepository = customerRepositoryProvider.get();
    StoreProvider storeProvider = storeProviderProvider.get();
    return new ProductDetailsViewModel(productsRepository, cartApi, recentlyViewedStore, userSession, customerRepository, storeProvider);
  }
}
