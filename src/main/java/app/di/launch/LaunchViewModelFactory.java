package app.di.launch;

import com.fenlatia.android.viewmodels.launch.LaunchViewModel;

import app.account.UserSession;
import app.account.UserStore;
import app.customer.AccountRepository;
import app.customer.AssetsGateway;
import app.customer.ConfigSource;
import app.customer.CustomerRepository;
import app.customer.Preferences;
import app.customer.WeatherRepository;

/**
 * Builds a LaunchViewModel from eight l1.a.a fields; each get() evaluates them once, left to
 * right.
 */
public final class LaunchViewModelFactory implements l1.a.a {
  public final l1.a.a<ConfigSource> launchConfig;

  public final l1.a.a<AccountRepository> credentials;

  public final l1.a.a<UserStore> deviceInfo;

  public final l1.a.a<AssetsGateway> analytics;

  public final l1.a.a<UserSession> repository;

  public final l1.a.a<WeatherRepository> orders;

  public final l1.a.a<CustomerRepository> session;

  public final l1.a.a<Preferences> preferences;

  public LaunchViewModelFactory(l1.a.a<ConfigSource> launchConfig,
      l1.a.a<AccountRepository> credentials, l1.a.a<UserStore> deviceInfo,
      l1.a.a<AssetsGateway> analytics, l1.a.a<UserSession> repository,
      l1.a.a<WeatherRepository> orders, l1.a.a<CustomerRepository> session,
      l1.a.a<Preferences> preferences) {
    this.launchConfig = launchConfig;
    this.credentials = credentials;
    this.deviceInfo = deviceInfo;
    this.analytics = analytics;
    this.repository = repository;
    this.orders = orders;
    this.session = session;
    this.preferences = preferences;
  }

  /**
   * Mirrors the constructor parameter for parameter, so changing one requires changing both.
   */
  public static LaunchViewModelFactory create(l1.a.a<ConfigSource> launchConfig,
      l1.a.a<AccountRepository> credentials, l1.a.a<UserStore> deviceInfo,
      l1.a.a<AssetsGateway> analytics, l1.a.a<UserSession> repository,
      l1.a.a<WeatherRepository> orders, l1.a.a<CustomerRepository> session,
      l1.a.a<Preferences> preferences) {
    return new LaunchViewModelFactory(launchConfig, credentials, deviceInfo, analytics, repository, orders, session, preferences);
  }

  @Override
  public Object get() {
    // Go by type: deviceInfo supplies UserStore, analytics supplies AssetsGateway, and preferences
    // supplies Preferences. The order matches LaunchViewModel's constructor.
    return new LaunchViewModel(launchConfig.get(), credentials.get(), deviceInfo.get(), analytics.get(), repository.get(), orders.get(), session.get(), preferences.get());
  }
}
