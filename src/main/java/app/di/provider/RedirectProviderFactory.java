/*
 * Returns the RedirectService that SessionModule.provideRedirectProvider builds from the API
 * service and the RequestFactory, throwing if the module returns null.
 */
package app.di.provider;

import javax.inject.Provider;

import app.api.requests.FenlatiaApi;
import app.api.requests.RequestFactory;
import app.customer.RedirectService;

public final class RedirectProviderFactory implements Provider {
    public final SessionModule module;
    public final Provider<FenlatiaApi> apiServiceProvider;
    public final Provider<RequestFactory> apiHelperProvider;

    public RedirectProviderFactory(SessionModule sessionModule, Provider<FenlatiaApi> apiServiceProvider, Provider<RequestFactory> apiHelperProvider) {
        this.module = sessionModule;
        this.apiServiceProvider = apiServiceProvider;
        this.apiHelperProvider = apiHelperProvider;
    }

    @Override
    public Object get() {
        RedirectService provideRedirectProvider = this.module.provideRedirectProvider(this.apiServiceProvider.get(), this.apiHelperProvider.get());
        // The check runs after the module call, so any exception thrown inside the module method
        // comes first.
        dagger.internal.Preconditions.checkNotNull(provideRedirectProvider, "Cannot return null from a non-@Nullable @Provides method");
        return provideRedirectProvider;
    }
}
