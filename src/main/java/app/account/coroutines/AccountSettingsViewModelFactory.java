/*
 * Builds an AccountSettingsViewModel on demand: get() asks each of the two stored Providers for a
 * value and passes both to the view model's constructor.
 */
package app.account.coroutines;

import com.fenlatia.android.viewmodels.account.AccountSettingsViewModel;

import app.account.UserSession;
import app.customer.CustomerRepository;

import javax.inject.Provider;

public final class AccountSettingsViewModelFactory implements Provider {
  public final Provider<CustomerRepository> session;

  public final Provider<UserSession> repository;

  public AccountSettingsViewModelFactory(Provider<CustomerRepository> session,
      Provider<UserSession> repository) {
    this.session = session;
    this.repository = repository;
  }

  @Override
  public Object get() {
    // The CustomerRepository from session goes first and the UserSession from repository second,
    // matching the constructor's parameter order.
    return new AccountSettingsViewModel(session.get(), repository.get());
  }
}
