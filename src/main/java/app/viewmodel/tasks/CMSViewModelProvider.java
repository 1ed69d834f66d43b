package app.viewmodel.tasks;

import app.customer.AssetsGateway;
import app.customer.CustomerRepository;
import app.customer.ProductsRepository;
import app.customer.RedirectService;
import app.customer.WeatherRepository;
import app.storage.Preferences;
import com.fenlatia.android.viewmodels.CMSViewModel;

/**
 * Builds a new CMSViewModel on every get(). It takes the same sources as
 * CategoryDetailViewModelProvider plus Preferences.
 */
public final class CMSViewModelProvider implements l1.a.a {
  public final l1.a.a<AssetsGateway> assetsGatewayProvider;

  public final l1.a.a<ProductsRepository> productsRepositoryProvider;

  public final l1.a.a<Preferences> preferencesProvider;

  public final l1.a.a<WeatherRepository> weatherRepositoryProvider;

  public final l1.a.a<CustomerRepository> customerRepositoryProvider;

  public final l1.a.a<RedirectService> redirectServiceProvider;

  public CMSViewModelProvider(l1.a.a<AssetsGateway> assetsGatewayProvider,
      l1.a.a<ProductsRepository> productsRepositoryProvider, l1.a.a<Preferences> preferencesProvider,
      l1.a.a<WeatherRepository> weatherRepositoryProvider, l1.a.a<CustomerRepository> customerRepositoryProvider,
      l1.a.a<RedirectService> redirectServiceProvider) {
    this.assetsGatewayProvider = assetsGatewayProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.weatherRepositoryProvider = weatherRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.redirectServiceProvider = redirectServiceProvider;
  }

  @Override
  public Object get() {
    // Sources are resolved once per call, in parameter order. If one throws or is null, the build
    // stops before the later sources are read and no view model is returned.
    AssetsGateway assetsGateway = assetsGatewayProvider.get();
    ProductsRepository productsRepository = productsRepositoryProvider.get();
    Preferences preferences = preferencesProvider.get();
    WeatherRepository weatherRepository = weatherRepositoryProvider.get();
    CustomerRepository customerRepository = customerRepositoryProvider.get();
    RedirectService redirectService = redirectServiceProvider.get();
    return new CMSViewModel(assetsGateway, productsRepository, preferences, weatherRepository, customerRepository, redirectService);
  }
}
