package app.viewmodel.tasks;

import app.customer.ConfigSource;
import app.customer.CustomerRepository;
import app.customer.RedirectService;
import app.account.UserSession;
import app.account.UserStore;
import com.fenlatia.android.viewmodels.BaseViewModel;

/**
 * Builds a new BaseViewModel on every get(). The five sources are only stored, so nothing is
 * resolved when the provider is constructed.
 */
public final class BaseViewModelProvider implements l1.a.a {
  public final l1.a.a<UserSession> userSessionProvider;

  public final l1.a.a<CustomerRepository> customerRepositoryProvider;

  public final l1.a.a<UserStore> userStoreProvider;

  public final l1.a.a<RedirectService> redirectServiceProvider;

  public final l1.a.a<ConfigSource> configSourceProvider;

  public BaseViewModelProvider(l1.a.a<UserSession> userSessionProvider,
      l1.a.a<CustomerRepository> customerRepositoryProvider, l1.a.a<UserStore> userStoreProvider,
      l1.a.a<RedirectService> redirectServiceProvider, l1.a.a<ConfigSource> configSourceProvider) {
    this.userSessionProvider = userSessionProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.userStoreProvider = userStoreProvider;
    this.redirectServiceProvider = redirectServiceProvider;
    this.configSourceProvider = configSourceProvider;
  }

  @Override
  public Object get() {
    // Each source is read once per call, in the order BaseViewModel takes them. The argument types
    // all differ, so a swapped argument fails to compile.
    UserSession userSession = userSessionProvider.get();
    CustomerRepository customerRepository = customerRepositoryProvider.get();
    UserStore userStore = userStoreProvider.get();
    RedirectService redirectService = redirectServiceProvider.get();
    ConfigSource configSource = configSourceProvider.get();
    return new BaseViewModel(userSession, customerRepository, userStore, redirectService, configSource);
  }
}
