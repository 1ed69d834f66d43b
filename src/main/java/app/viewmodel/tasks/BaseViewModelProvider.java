/*
 * Builds a BaseViewModel on demand from five injected dependency providers. The constructor only
 * stores the providers. Each call to get pulls one instance from every provider and passes them to
 * a new view model, so whether those dependencies are shared or fresh is decided by the bindings
 * behind the providers.
 */
package app.viewmodel.tasks;

import app.customer.ConfigSource;
import app.customer.CustomerRepository;
import app.customer.RedirectService;
import app.account.UserSession;
import app.account.UserStore;
import com.fenlatia.android.viewmodels.BaseViewModel;

import javax.inject.Provider;

public final class BaseViewModelProvider implements Provider {
  public final Provider<UserSession> userSessionProvider;

  public final Provider<CustomerRepository> customerRepositoryProvider;

  public final Provider<UserStore> userStoreProvider;

  public final Provider<RedirectService> redirectServiceProvider;

  public final Provider<ConfigSource> configSourceProvider;

  /**
   * Stores the providers without resolving or checking them, so a null provider surfaces only as a
   * NullPointerException on the first get.
   */
  public BaseViewModelProvider(Provider<UserSession> userSessionProvider,
      Provider<CustomerRepository> customerRepositoryProvider, Provider<UserStore> userStoreProvider,
      Provider<RedirectService> redirectServiceProvider, Provider<ConfigSource> configSourceProvider) {
    this.userSessionProvider = userSessionProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.userStoreProvider = userStoreProvider;
    this.redirectServiceProvider = redirectServiceProvider;
    this.configSourceProvider = configSourceProvider;
  }

  @Override
  public Object get() {
    UserSession userSession = userSessionProvider.get();
    CustomerRepository customerRepository = customerRepositoryProvider.get();
    UserStore userStore = userStoreProvider.get();
    RedirectService redirectService = redirectServiceProvider.get();
    ConfigSource configSource = configSourceProvider.get();
    return new BaseViewModel(userSession, customerRepository, userStore, redirectService, configSource);
  }
}
