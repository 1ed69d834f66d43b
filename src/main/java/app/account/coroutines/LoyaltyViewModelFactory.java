/*
 * Creates a LoyaltyViewModel on each get() call from the single CustomerRepository Provider held
 * in session; because the Provider type is raw, callers receive Object and must cast.
 */
package app.account.coroutines;

import com.fenlatia.android.viewmodels.account.LoyaltyViewModel;

import app.customer.CustomerRepository;

import javax.inject.Provider;

public final class LoyaltyViewModelFactory implements Provider {
  public final Provider<CustomerRepository> session;

  public LoyaltyViewModelFactory(Provider<CustomerRepository> session) {
    this.session = session;
  }

  @Override
  public Object get() {
    return new LoyaltyViewModel(session.get());
  }
}
