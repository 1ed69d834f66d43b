/*
 * Builds a ProductsListViewModel from products, categories, user session and customer repository
 * providers. The constructor stores the four providers. Each get resolves them in that order and
 * constructs a fresh view model, leaving reuse of the repositories to the providers.
 */
package app.viewmodel.tasks;

import app.customer.CategoryRepository;
import app.customer.CustomerRepository;
import app.customer.ProductsRepository;
import app.account.UserSession;
import com.fenlatia.android.viewmodels.ProductsListViewModel;

import javax.inject.Provider;

public final class ProductsListViewModelProvider implements Provider {
  public final Provider<ProductsRepository> productsRepositoryProvider;

  public final Provider<CategoryRepository> categoryRepositoryProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<CustomerRepository> customerRepositoryProvider;

  /**
   * Providers are kept as given, without null checks or early resolution.
   */
  public ProductsListViewModelProvider(Provider<ProductsRepository> productsRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider, Provider<UserSession> userSessionProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.userSessionProvider = userSessionProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  /**
   * Yields an Object because of the raw Provider type. If a provider throws, later ones are
   * skipped and nothing is built.
   */
  @Override
  public Object get() {
    ProductsRepository productsRepository = productsRepositoryProvider.get();
    CategoryRepository categoryRepository = categoryRepositoryProvider.get();
    UserSession userSession = userSessionProvider.get();
    CustomerRepository customerRepository = customerRepositoryProvider.get();
    return new ProductsListViewModel(productsRepository, categoryRepository, userSession, customerRepository);
  }
}
