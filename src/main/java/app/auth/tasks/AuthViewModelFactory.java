package app.auth.tasks;

import com.fenlatia.android.viewmodels.auth.AuthViewModel;

import app.account.DeepLinkStore;
import app.account.UserSession;
import app.account.UserStore;
import app.customer.AccountRepository;
import app.customer.CustomerRepository;

/**
 * Five l1.a.a fields; get() calls each exactly once, left to right, in AuthViewModel's constructor
 * order.
 */
public final class AuthViewModelFactory implements l1.a.a {
  public final l1.a.a<AccountRepository> credentials;

  public final l1.a.a<CustomerRepository> session;

  public final l1.a.a<UserSession> repository;

  public final l1.a.a<UserStore> preferences;

  public final l1.a.a<DeepLinkStore> analytics;

  public AuthViewModelFactory(l1.a.a<AccountRepository> credentials,
      l1.a.a<CustomerRepository> session, l1.a.a<UserSession> repository,
      l1.a.a<UserStore> preferences, l1.a.a<DeepLinkStore> analytics) {
    this.credentials = credentials;
    this.session = session;
    this.repository = repository;
    this.preferences = preferences;
    this.analytics = analytics;
  }

  @Override
  public Object get() {
    // analytics supplies DeepLinkStore and credentials supplies AccountRepository, so reorder only
    // by type.
    return new AuthViewModel(credentials.get(), session.get(), repository.get(), preferences.get(), analytics.get());
  }
}
