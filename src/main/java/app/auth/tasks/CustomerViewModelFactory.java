/*
 * Builds a CustomerViewModel in two steps: newInstance constructs it from five resolved
 * dependencies, then get() assigns the UserSession from repository to its sessionManager field.
 * Only get() performs both steps, so code that needs a fully wired view model should call get()
 * rather than newInstance.
 */
package app.auth.tasks;

import com.fenlatia.android.api.providers.PaymentsProvider;
import com.fenlatia.android.viewmodels.auth.CustomerViewModel;

import app.account.UserSession;
import app.customer.AddressSearchRepository;
import app.customer.CustomerRepository;
import app.customer.StoreProvider;
import app.customer.WeatherRepository;

import javax.inject.Provider;

public final class CustomerViewModelFactory implements Provider {
  public final Provider<CustomerRepository> session;

  public final Provider<PaymentsProvider> paymentsProvider;

  public final Provider<StoreProvider> customerFactory;

  public final Provider<AddressSearchRepository> addresses;

  public final Provider<WeatherRepository> orders;

  /**
   * Not passed to the constructor; it is read only by the assignment in get() after the object
   * exists.
   */
  public final Provider<UserSession> repository;

  public CustomerViewModelFactory(Provider<CustomerRepository> session,
      Provider<PaymentsProvider> paymentsProvider, Provider<StoreProvider> customerFactory,
      Provider<AddressSearchRepository> addresses, Provider<WeatherRepository> orders,
      Provider<UserSession> repository) {
    this.session = session;
    this.paymentsProvider = paymentsProvider;
    this.customerFactory = customerFactory;
    this.addresses = addresses;
    this.orders = orders;
    this.repository = repository;
  }

  /**
   * Takes plain values rather than Provider fields. It does not set sessionManager, so a caller
   * using it directly gets no UserSession.
   */
  public static CustomerViewModel newInstance(CustomerRepository session,
      PaymentsProvider paymentsProvider, StoreProvider customerFactory,
      AddressSearchRepository addresses, WeatherRepository orders) {
    // Static and independent of factory state, so it can be called without a factory instance.
    return new CustomerViewModel(session, paymentsProvider, customerFactory, addresses, orders);
  }

  @Override
  public Object get() {
    // Five of the six Providers are read here in constructor order; repository is read only after
    // construction succeeds, so it is never called if the constructor throws.
    CustomerViewModel instance = newInstance(session.get(), paymentsProvider.get(), customerFactory.get(), addresses.get(), orders.get());
    // The session is set as a field after construction.
    instance.sessionManager = repository.get();
    return instance;
  }
}
