package app.account.coroutines;

import com.fenlatia.android.viewmodels.account.LoyaltyViewModel;

import app.customer.CustomerRepository;

/**
 * One CustomerRepository field, and a new LoyaltyViewModel is built on each get().
 */
public final class LoyaltyViewModelFactory implements l1.a.a {
  public final l1.a.a<CustomerRepository> session;

  public LoyaltyViewModelFactory(l1.a.a<CustomerRepository> session) {
    this.session = session;
  }

  @Override
  public Object get() {
    return new LoyaltyViewModel(session.get());
  }
}
