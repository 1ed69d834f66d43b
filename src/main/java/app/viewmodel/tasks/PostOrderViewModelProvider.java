package app.viewmodel.tasks;

import app.customer.CartApi;
import app.customer.ProductsRepository;
import app.account.UserSession;
import com.fenlatia.android.viewmodels.PostOrderViewModel;

/**
 * Builds a new PostOrderViewModel on every get() from three sources, which are read only when
 * get() runs.
 */
public final class PostOrderViewModelProvider implements l1.a.a {
  public final l1.a.a<ProductsRepository> productsRepositoryProvider;

  public final l1.a.a<CartApi> cartApiProvider;

  public final l1.a.a<UserSession> userSessionProvider;

  public PostOrderViewModelProvider(l1.a.a<ProductsRepository> productsRepositoryProvider,
      l1.a.a<CartApi> cartApiProvider, l1.a.a<UserSession> userSessionProvider) {
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.cartApiProvider = cartApiProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public Object get() {
    // A null or throwing source stops the build before the remaining sources are read.
    ProductsRepository productsRepository = productsRepositoryProvider.get();
    CartApi cartApi = cartApiProvider.get();
    UserSession userSession = userSessionProvider.get();
    return new PostOrderViewModel(productsRepository, cartApi, userSession);
  }
}
