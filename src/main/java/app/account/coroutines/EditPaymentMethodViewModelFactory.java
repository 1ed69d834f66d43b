package app.account.coroutines;

import com.fenlatia.android.api.providers.PaymentsProvider;
import com.fenlatia.android.viewmodels.account.EditPaymentMethodViewModel;

import app.account.UserSession;
import app.customer.CustomerRepository;

/**
 * Each get() reads all three l1.a.a fields once and returns a new EditPaymentMethodViewModel as
 * Object.
 */
public final class EditPaymentMethodViewModelFactory implements l1.a.a {
  public final l1.a.a<CustomerRepository> session;

  public final l1.a.a<PaymentsProvider> paymentsProvider;

  public final l1.a.a<UserSession> repository;

  public EditPaymentMethodViewModelFactory(l1.a.a<CustomerRepository> session,
      l1.a.a<PaymentsProvider> paymentsProvider, l1.a.a<UserSession> repository) {
    this.session = session;
    this.paymentsProvider = paymentsProvider;
    this.repository = repository;
  }

  @Override
  public Object get() {
    // Match by type rather than name: repository carries UserSession and session carries
    // CustomerRepository.
    return new EditPaymentMethodViewModel(session.get(), paymentsProvider.get(), repository.get());
  }
}
