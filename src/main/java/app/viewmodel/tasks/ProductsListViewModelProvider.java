package app.viewmodel.tasks;

import app.customer.CategoryRepository;
import app.customer.CustomerRepository;
import app.customer.ProductsRepository;
import app.account.UserSession;
import com.fenlatia.android.viewmodels.ProductsListViewModel;

/**
 * Builds a new ProductsListViewModel on every get(). The constructor only stores the four sources,
 * so none of them is read until get() runs.
 */
public final class ProductsListViewModelProvider implements l1.a.a {
  public final l1.a.a<ProductsRepository> productsRepositoryProvider;

  public final l1.a.a<CategoryRepository> categoryRepositoryProvider;

  public final l1.a.a<UserSession> userSessionProvider;

  public final l1.a.a<CustomerRepository> customerRepositoryProvider;

  /**
   * Nothing is checked for null here. A null source fails only when get() calls it.
   */
  public ProductsListViewModelProvider(l1.a.a<ProductsRepository> productsRepositoryProvider,
      l1.a.a<CategoryRepository> categoryRepositoryProvider, l1.a.a<UserSession> userSessionProvider,
      l1.a.a<CustomerRepository> customerRepositoryProvider) {
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.userSessionProvider = userSessionProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  @Override
  public Object get() {
    // Sources are read on every call, so whether two view models share a repository depends on the
    // sources.
    ProductsRepository productsRepository = productsRepositoryProvider.get();
    CategoryRepository categoryRepository = categoryRepositoryProvider.get();
    UserSession userSession = userSessionProvider.get();
    CustomerRepository customerRepository = customerRepositoryProvider.get();
    return new ProductsListViewModel(productsRepository, categoryRepository, userSession, customerRepository);
  }
}
