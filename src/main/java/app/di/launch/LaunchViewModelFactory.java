/*
 * Provides LaunchViewModel instances wired with ConfigSource, AccountRepository, UserStore,
 * AssetsGateway, UserSession, WeatherRepository, CustomerRepository and Preferences dependencies.
 * The constructor and the static create() only store the Providers and leave all resolution to
 * get(), so building the factory cannot fail because of a dependency.
 */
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

import javax.inject.Provider;

/**
 * Builds a LaunchViewModel from eight Provider fields; each get() evaluates them once, left to
 * right.
 */
public final class LaunchViewModelFactory implements Provider {
  public final Provider<ConfigSource> launchConfig;

  public final Provider<AccountRepository> credentials;

  /**
   * Holds a UserStore Provider; its value fills LaunchViewModel's third parameter.
   */
  public final Provider<UserStore> deviceInfo;

  /**
   * Holds an AssetsGateway Provider, passed fourth.
   */
  public final Provider<AssetsGateway> analytics;

  public final Provider<UserSession> repository;

  public final Provider<WeatherRepository> orders;

  public final Provider<CustomerRepository> session;

  public final Provider<Preferences> preferences;

  public LaunchViewModelFactory(Provider<ConfigSource> launchConfig,
      Provider<AccountRepository> credentials, Provider<UserStore> deviceInfo,
      Provider<AssetsGateway> analytics, Provider<UserSession> repository,
      Provider<WeatherRepository> orders, Provider<CustomerRepository> session,
      Provider<Preferences> preferences) {
    this.launchConfig = launchConfig;
    this.credentials = credentials;
    this.deviceInfo = deviceInfo;
    this.analytics = analytics;
    this.repository = repository;
    this.orders = orders;
    this.session = session;
    this.preferences = preferences;
  }

  public static LaunchViewModelFactory create(Provider<ConfigSource> launchConfig,
      Provider<AccountRepository> credentials, Provider<UserStore> deviceInfo,
      Provider<AssetsGateway> analytics, Provider<UserSession> repository,
      Provider<WeatherRepository> orders, Provider<CustomerRepository> session,
      Provider<Preferences> preferences) {
    return new LaunchViewModelFactory(launchConfig, credentials, deviceInfo, analytics, repository, orders, session, preferences);
  }

  @Override
  public Object get() {
    // If a Provider throws here, the ones after it are never called and no LaunchViewModel is
    // created. Keep the argument order matched to the constructor, from launchConfig first to
    // preferences last.
    return new LaunchViewModel(launchConfig.get(), credentials.get(), deviceInfo.get(), analytics.get(), repository.get(), orders.get(), session.get(), preferences.get());
  }
}
