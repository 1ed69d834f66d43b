/*
 * Produces a CartApi from SessionModule.provideCartProvider using the API service, the
 * RequestFactory and the UserSession, each fetched again on every get(). The raw Provider returns
 * Object, so callers rely on the binding's type, not on this signature.
 */
package app.di.provider;

import javax.inject.Provider;

import app.account.UserSession;
import app.api.requests.FenlatiaApi;
import app.api.requests.RequestFactory;
import app.customer.CartApi;

public final class CartProviderFactory implements Provider {
    public final SessionModule module;
    public final Provider<FenlatiaApi> apiServiceProvider;
    public final Provider<RequestFactory> apiHelperProvider;
    public final Provider<UserSession> sessionManagerProvider;

    public CartProviderFactory(SessionModule sessionModule, Provider<FenlatiaApi> apiServiceProvider, Provider<RequestFactory> apiHelperProvider, Provider<UserSession> sessionManagerProvider) {
        this.module = sessionModule;
        this.apiServiceProvider = apiServiceProvider;
        this.apiHelperProvider = apiHelperProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public Object get() {
        // Providers are asked in argument order; if one throws, the later ones are not asked.
        CartApi provideCartProvider = this.module.provideCartProvider(this.apiServiceProvider.get(), this.apiHelperProvider.get(), this.sessionManagerProvider.get());
        dagger.internal.Preconditions.checkNotNull(provideCartProvider, "Cannot return null from a non-@Nullable @Provides method");
        return provideCartProvider;
    }
}
