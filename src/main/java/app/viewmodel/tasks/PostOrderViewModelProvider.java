/*
 * Creates a PostOrderViewModel from product, cart API and user session providers. The constructor
 * saves the three providers. Each get resolves them in that order and returns a new view model
 * built from the results.
 */
package app.viewmodel.tasks;

import app.customer.CartApi;
import app.customer.ProductsRepository;
import app.account.UserSession;
import com.fenlatia.android.viewmodels.PostOrderViewModel;

import javax.inject.Provider;

public final class PostOrderViewModelProvider implements Provider {
  public final Provider<ProductsRepository> productsRepositoryProvider;

  public final Provider<CartApi> cartApiProvider;

  public final Provider<UserSession> userSessionProvider;

  public PostOrderViewModelProvider(Provider<ProductsRepository> productsRepositoryProvider,
      Provider<CartApi> cartApiProvider, Provider<UserSession> userSessionProvider) {
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.cartApiProvider = cartApiProvider;
    this.userSessionProvider = userSessionProvider;
  }

  /**
   * Returned as Object through the raw Provider type. A failing provider stops construction before
   * the view model exists.
   */
  @Override
  public Object get() {
    ProductsRepository productsRepository = productsRepositoryProvider.get();
    CartApi cartApi = cartApiProvider.get();
    UserSession userSession = userSessionProvider.get();
    return new PostOrderViewModel(productsRepository, cartApi, userSession);
  }
}
