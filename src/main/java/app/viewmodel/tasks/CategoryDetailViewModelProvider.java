package app.viewmodel.tasks;

import app.customer.AssetsGateway;
import app.customer.CustomerRepository;
import app.customer.ProductsRepository;
import app.customer.RedirectService;
import app.customer.WeatherRepository;
import com.fenlatia.android.viewmodels.CategoryDetailViewModel;

/**
 * Builds a new CategoryDetailViewModel on every get(). It uses the same sources as
 * CMSViewModelProvider, except Preferences.
 */
public final class CategoryDetailViewModelProvider implements l1.a.a {
  public final l1.a.a<AssetsGateway> assetsGatewayProvider;

  public final l1.a.a<ProductsRepository> productsRepositoryProvider;

  public final l1.a.a<WeatherRepository> weatherRepositoryProvider;

  public final l1.a.a<CustomerRepository> customerRepositoryProvider;

  public final l1.a.a<RedirectService> redirectServiceProvider;

  public CategoryDetailViewModelProvider(l1.a.a<AssetsGateway> assetsGatewayProvider,
      l1.a.a<ProductsRepository> productsRepositoryProvider, l1.a.a<WeatherRepository> weatherRepositoryProvider,
      l1.a.a<CustomerRepository> customerRepositoryProvider, l1.a.a<RedirectService> redirectServiceProvider) {
    this.assetsGatewayProvider = assetsGatewayProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.weatherRepositoryProvider = weatherRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.redirectServiceProvider = redirectServiceProvider;
  }

  @Override
  public Object get() {
    // Every call resolves the five sources again, in parameter order. If one fails, the later ones
    // stay unread and no view model is returned.
    AssetsGateway assetsGateway = assetsGatewayProvider.get();
    ProductsRepository productsRepository = productsRepositoryProvider.get();
    WeatherRepository weatherRepository = weatherRepositoryProvider.get();
    CustomerRepository customerRepository = customerRepositoryProvider.get();
    RedirectService redirectService = redirectServiceProvider.get();
    return new CategoryDetailViewModel(assetsGateway, productsRepository, weatherRepository, customerRepository, redirectService);
  }
}
