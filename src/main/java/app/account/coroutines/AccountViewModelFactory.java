package app.account.coroutines;

import com.fenlatia.android.viewmodels.account.AccountViewModel;

import app.account.UserSession;
import app.account.UserStore;
import app.customer.AssetsGateway;
import app.customer.CustomerRepository;
import app.customer.OrdersRepository;
import app.customer.WeatherRepository;

/**
 * Raw l1.a.a, so get() returns Object and callers cast the result to AccountViewModel themselves.
 */
public final class AccountViewModelFactory implements l1.a.a {
  public final l1.a.a<CustomerRepository> session;

  public final l1.a.a<OrdersRepository> paymentMethods;

  public final l1.a.a<AssetsGateway> addresses;

  public final l1.a.a<WeatherRepository> orders;

  public final l1.a.a<UserSession> repository;

  public final l1.a.a<UserStore> preferences;

  public AccountViewModelFactory(l1.a.a<CustomerRepository> session,
      l1.a.a<OrdersRepository> paymentMethods, l1.a.a<AssetsGateway> addresses,
      l1.a.a<WeatherRepository> orders, l1.a.a<UserSession> repository,
      l1.a.a<UserStore> preferences) {
    this.session = session;
    this.paymentMethods = paymentMethods;
    this.addresses = addresses;
    this.orders = orders;
    this.repository = repository;
    this.preferences = preferences;
  }

  @Override
  public Object get() {
    // Match arguments by type, not field name: session holds CustomerRepository and orders holds
    // WeatherRepository. The six get() calls run left to right.
    return new AccountViewModel(session.get(), paymentMethods.get(), addresses.get(), orders.get(), repository.get(), preferences.get());
  }
}
