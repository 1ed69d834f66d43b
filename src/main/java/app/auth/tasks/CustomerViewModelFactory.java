package app.auth.tasks;

import com.fenlatia.android.api.providers.PaymentsProvider;
import com.fenlatia.android.viewmodels.auth.CustomerViewModel;

import app.account.UserSession;
import app.customer.AddressSearchRepository;
import app.customer.CustomerRepository;
import app.customer.StoreProvider;
import app.customer.WeatherRepository;

/**
 * Construction is split here: five fields feed newInstance, and the sixth is assigned to the
 * result afterwards.
 */
public final class CustomerViewModelFactory implements l1.a.a {
  public final l1.a.a<CustomerRepository> session;

  public final l1.a.a<PaymentsProvider> paymentsProvider;

  public final l1.a.a<StoreProvider> customerFactory;

  public final l1.a.a<AddressSearchRepository> addresses;

  public final l1.a.a<WeatherRepository> orders;

  public final l1.a.a<UserSession> repository;

  public CustomerViewModelFactory(l1.a.a<CustomerRepository> session,
      l1.a.a<PaymentsProvider> paymentsProvider, l1.a.a<StoreProvider> customerFactory,
      l1.a.a<AddressSearchRepository> addresses, l1.a.a<WeatherRepository> orders,
      l1.a.a<UserSession> repository) {
    this.session = session;
    this.paymentsProvider = paymentsProvider;
    this.customerFactory = customerFactory;
    this.addresses = addresses;
    this.orders = orders;
    this.repository = repository;
  }

  /**
   * Takes plain values rather than l1.a.a fields. It does not set sessionManager, so a caller
   * using it directly gets no UserSession.
   */
  public static CustomerViewModel newInstance(CustomerRepository session,
      PaymentsProvider paymentsProvider, StoreProvider customerFactory,
      AddressSearchRepository addresses, WeatherRepository orders) {
    return new CustomerViewModel(session, paymentsProvider, customerFactory, addresses, orders);
  }

  @Override
  public Object get() {
    // repository.get() runs only after the constructor returns, so the CustomerViewModel
    // constructor cannot see the injected sessionManager.
    CustomerViewModel instance = newInstance(session.get(), paymentsProvider.get(), customerFactory.get(), addresses.get(), orders.get());
    // The session is set as a field after construction.
    instance.sessionManager = repository.get();
    return instance;
  }
}
