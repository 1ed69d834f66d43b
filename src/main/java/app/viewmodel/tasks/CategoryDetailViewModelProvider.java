/*
 * Produces a CategoryDetailViewModel from five providers covering assets, products, weather,
 * customer data and redirects, which is the CMS factory's set without preferences. The constructor
 * records the providers, and get resolves each in order and passes the results to a newly
 * constructed view model. Repeated calls therefore never return the same view model instance.
 */
package app.viewmodel.tasks;

import app.customer.AssetsGateway;
import app.customer.CustomerRepository;
import app.customer.ProductsRepository;
import app.customer.RedirectService;
import app.customer.WeatherRepository;
import com.fenlatia.android.viewmodels.CategoryDetailViewModel;

import javax.inject.Provider;

public final class CategoryDetailViewModelProvider implements Provider {
  public final Provider<AssetsGateway> assetsGatewayProvider;

  public final Provider<ProductsRepository> productsRepositoryProvider;

  public final Provider<WeatherRepository> weatherRepositoryProvider;

  public final Provider<CustomerRepository> customerRepositoryProvider;

  public final Provider<RedirectService> redirectServiceProvider;

  /**
   * Providers are stored unresolved, and dependency lookup is deferred until get, so no underlying
   * service is obtained when this factory is built.
   */
  public CategoryDetailViewModelProvider(Provider<AssetsGateway> assetsGatewayProvider,
      Provider<ProductsRepository> productsRepositoryProvider, Provider<WeatherRepository> weatherRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider, Provider<RedirectService> redirectServiceProvider) {
    this.assetsGatewayProvider = assetsGatewayProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.weatherRepositoryProvider = weatherRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.redirectServiceProvider = redirectServiceProvider;
  }

  /**
   * Each dependency is fetched once per call and used for this view model only.
   */
  @Override
  public Object get() {
    AssetsGateway assetsGateway = assetsGatewayProvider.get();
    ProductsRepository productsRepository = productsRepositoryProvider.get();
    WeatherRepository weatherRepository = weatherRepositoryProvider.get();
    CustomerRepository customerRepository = customerRepositoryProvider.get();
    RedirectService redirectService = redirectServiceProvider.get();
    return new CategoryDetailViewModel(assetsGateway, productsRepository, weatherRepository, customerRepository, redirectService);
  }
}
