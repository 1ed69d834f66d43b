package app.account.coroutines;

import com.fenlatia.android.viewmodels.account.KidsViewModel;

import app.customer.CustomerRepository;

/**
 * Single l1.a.a field; every get() constructs a new KidsViewModel from session.get().
 */
public final class KidsViewModelFactory implements l1.a.a {
  public final l1.a.a<CustomerRepository> session;

  public KidsViewModelFactory(l1.a.a<CustomerRepository> session) {
    this.session = session;
  }

  @Override
  public Object get() {
    return new KidsViewModel(session.get());
  }
}
