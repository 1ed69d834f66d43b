/*
 * Assembles an AccountViewModel from six Providers, each stored as a public final field. Nothing
 * is resolved at construction time; every get() call reads all six Providers once and hands the
 * results to a new view model.
 */
package app.account.coroutines;

import com.fenlatia.android.viewmodels.account.AccountViewModel;

import app.account.UserSession;
import app.account.UserStore;
import app.customer.AssetsGateway;
import app.customer.CustomerRepository;
import app.customer.OrdersRepository;
import app.customer.WeatherRepository;

import javax.inject.Provider;

/**
 * Raw Provider, so get() returns Object and callers cast the result to AccountViewModel themselves.
 */
public final class AccountViewModelFactory implements Provider {
  public final Provider<CustomerRepository> session;

  public final Provider<OrdersRepository> paymentMethods;

  public final Provider<AssetsGateway> addresses;

  public final Provider<WeatherRepository> orders;

  public final Provider<UserSession> repository;

  public final Provider<UserStore> preferences;

  public AccountViewModelFactory(Provider<CustomerRepository> session,
      Provider<OrdersRepository> paymentMethods, Provider<AssetsGateway> addresses,
      Provider<WeatherRepository> orders, Provider<UserSession> repository,
      Provider<UserStore> preferences) {
    this.session = session;
    this.paymentMethods = paymentMethods;
    this.addresses = addresses;
    this.orders = orders;
    this.repository = repository;
    this.preferences = preferences;
  }

  @Override
  public Object get() {
    // Argument order must match AccountViewModel's constructor: session, paymentMethods,
    // addresses, orders, repository, preferences. When changing this list, go by each field's
    // declared type parameter, not its name.
    return new AccountViewModel(session.get(), paymentMethods.get(), addresses.get(), orders.get(), repository.get(), preferences.get());
  }
}
