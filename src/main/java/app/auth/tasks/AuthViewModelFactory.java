/*
 * Produces AuthViewModel instances from an AccountRepository, CustomerRepository, UserSession,
 * UserStore and DeepLinkStore. The constructor only stores the five Providers and resolution waits
 * for get(), so a failing Provider surfaces when a view model is requested, not when the factory
 * is built.
 */
package app.auth.tasks;

import com.fenlatia.android.viewmodels.auth.AuthViewModel;

import app.account.DeepLinkStore;
import app.account.UserSession;
import app.account.UserStore;
import app.customer.AccountRepository;
import app.customer.CustomerRepository;

import javax.inject.Provider;

/**
 * Five Provider fields; get() calls each exactly once, left to right, in AuthViewModel's constructor
 * order.
 */
public final class AuthViewModelFactory implements Provider {
  public final Provider<AccountRepository> credentials;

  public final Provider<CustomerRepository> session;

  public final Provider<UserSession> repository;

  public final Provider<UserStore> preferences;

  /**
   * Holds a DeepLinkStore Provider despite its name; its value fills AuthViewModel's fifth
   * parameter.
   */
  public final Provider<DeepLinkStore> analytics;

  public AuthViewModelFactory(Provider<AccountRepository> credentials,
      Provider<CustomerRepository> session, Provider<UserSession> repository,
      Provider<UserStore> preferences, Provider<DeepLinkStore> analytics) {
    this.credentials = credentials;
    this.session = session;
    this.repository = repository;
    this.preferences = preferences;
    this.analytics = analytics;
  }

  @Override
  public Object get() {
    return new AuthViewModel(credentials.get(), session.get(), repository.get(), preferences.get(), analytics.get());
  }
}
