/*
 * Supplies EditPaymentMethodViewModel instances, wiring in a PaymentsProvider alongside the
 * CustomerRepository and UserSession.
 */
package app.account.coroutines;

import com.fenlatia.android.api.providers.PaymentsProvider;
import com.fenlatia.android.viewmodels.account.EditPaymentMethodViewModel;

import app.account.UserSession;
import app.customer.CustomerRepository;

import javax.inject.Provider;

/**
 * Each get() reads all three Provider fields once and returns a new EditPaymentMethodViewModel as
 * Object.
 */
public final class EditPaymentMethodViewModelFactory implements Provider {
  public final Provider<CustomerRepository> session;

  public final Provider<PaymentsProvider> paymentsProvider;

  public final Provider<UserSession> repository;

  /**
   * Stores the three Providers without calling them, so no dependency is resolved until get()
   * runs; a null Provider is kept as is and fails only when get() dereferences it.
   */
  public EditPaymentMethodViewModelFactory(Provider<CustomerRepository> session,
      Provider<PaymentsProvider> paymentsProvider, Provider<UserSession> repository) {
    this.session = session;
    this.paymentsProvider = paymentsProvider;
    this.repository = repository;
  }

  @Override
  public Object get() {
    return new EditPaymentMethodViewModel(session.get(), paymentsProvider.get(), repository.get());
  }
}
