package app.account.coroutines;

import com.fenlatia.android.viewmodels.account.AccountSettingsViewModel;

import app.account.UserSession;
import app.customer.CustomerRepository;

/**
 * Each get() builds a new AccountSettingsViewModel. Nothing is kept here, so every call gives a
 * separate instance.
 */
public final class AccountSettingsViewModelFactory implements l1.a.a {
  public final l1.a.a<CustomerRepository> session;

  public final l1.a.a<UserSession> repository;

  public AccountSettingsViewModelFactory(l1.a.a<CustomerRepository> session,
      l1.a.a<UserSession> repository) {
    this.session = session;
    this.repository = repository;
  }

  @Override
  public Object get() {
    return new AccountSettingsViewModel(session.get(), repository.get());
  }
}
