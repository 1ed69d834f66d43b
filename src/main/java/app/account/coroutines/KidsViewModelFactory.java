package app.account.coroutines;

import com.fenlatia.android.viewmodels.account.KidsViewModel;

import app.customer.CustomerRepository;

import javax.inject.Provider;

/**
 * Single Provider field; every get() constructs a new KidsViewModel from session.get().
 */
public final class KidsViewModelFactory implements Provider {
  public final Provider<CustomerRepository> session;

  public KidsViewModelFactory(Provider<CustomerRepository> session) {
    this.session = session;
  }

  @Override
  public Object get() {
    return new KidsViewModel(session.get());
  }
}
