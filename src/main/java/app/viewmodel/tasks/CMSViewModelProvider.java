/*
 * Creates a CMSViewModel from six dependency providers, covering preferences and weather data
 * alongside the asset, product, customer and redirect sources. Construction just keeps the
 * providers. get resolves each one in declaration order and hands the results to a fresh view
 * model, so every call yields a distinct CMSViewModel while dependency sharing follows the
 * providers' own scoping.
 */
package app.viewmodel.tasks;

import app.customer.AssetsGateway;
import app.customer.CustomerRepository;
import app.customer.ProductsRepository;
import app.customer.RedirectService;
import app.customer.WeatherRepository;
import app.storage.Preferences;
import com.fenlatia.android.viewmodels.CMSViewModel;

import javax.inject.Provider;

public final class CMSViewModelProvider implements Provider {
  public final Provider<AssetsGateway> assetsGatewayProvider;

  public final Provider<ProductsRepository> productsRepositoryProvider;

  public final Provider<Preferences> preferencesProvider;

  public final Provider<WeatherRepository> weatherRepositoryProvider;

  public final Provider<CustomerRepository> customerRepositoryProvider;

  public final Provider<RedirectService> redirectServiceProvider;

  /**
   * Keeps all six providers as given and resolves nothing here, so building this factory creates
   * none of the underlying services.
   */
  public CMSViewModelProvider(Provider<AssetsGateway> assetsGatewayProvider,
      Provider<ProductsRepository> productsRepositoryProvider, Provider<Preferences> preferencesProvider,
      Provider<WeatherRepository> weatherRepositoryProvider, Provider<CustomerRepository> customerRepositoryProvider,
      Provider<RedirectService> redirectServiceProvider) {
    this.assetsGatewayProvider = assetsGatewayProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.weatherRepositoryProvider = weatherRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.redirectServiceProvider = redirectServiceProvider;
  }

  /**
   * Returns Object because the class implements the raw Provider type, so callers receive an
   * untyped CMSViewModel and must cast it.
   */
  @Override
  public Object get() {
    AssetsGateway assetsGateway = assetsGatewayProvider.get();
    ProductsRepository productsRepository = productsRepositoryProvider.get();
    Preferences preferences = preferencesProvider.get();
    WeatherRepository weatherRepository = weatherRepositoryProvider.get();
    CustomerRepository customerRepository = customerRepositoryProvider.get();
    RedirectService redirectService = redirectServiceProvider.get();
    return new CMSViewModel(assetsGateway, productsRepository, preferences, weatherRepository, customerRepository, redirectService);
  }
}
