/*
 * Asks SessionModule for an AccountRepository built from a RequestFactory, the API service and a
 * UserSession, fetching all three from their providers on every get() and rejecting a null result.
 */
package app.di.provider;

import javax.inject.Provider;

import app.account.UserSession;
import app.api.requests.FenlatiaApi;
import app.api.requests.RequestFactory;
import app.customer.AccountRepository;

public final class AuthenticationProviderFactory implements Provider {
    public final SessionModule module;
    public final Provider<RequestFactory> apiHelperProvider;
    public final Provider<FenlatiaApi> apiServiceProvider;
    public final Provider<UserSession> sessionManagerProvider;

    public AuthenticationProviderFactory(SessionModule sessionModule, Provider<RequestFactory> apiHelperProvider, Provider<FenlatiaApi> apiServiceProvider, Provider<UserSession> sessionManagerProvider) {
        this.module = sessionModule;
        this.apiHelperProvider = apiHelperProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public Object get() {
        // The RequestFactory goes first here, then the API service, then the UserSession; the
        // sibling factories pass the API service first, so match each factory to its own module
        // method's parameter order when editing.
        AccountRepository accountRepository = this.module.provideAuthenticationProvider(this.apiHelperProvider.get(), this.apiServiceProvider.get(), this.sessionManagerProvider.get());
        dagger.internal.Preconditions.checkNotNull(accountRepository, "Cannot return null from a non-@Nullable @Provides method");
        return accountRepository;
    }
}
