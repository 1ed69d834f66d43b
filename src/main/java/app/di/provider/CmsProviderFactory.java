/*
 * Hands the API service and the RequestFactory to SessionModule.provideCMSProvider and returns the
 * AssetsGateway it gives back, failing on null.
 */
package app.di.provider;

import javax.inject.Provider;

import app.api.requests.FenlatiaApi;
import app.api.requests.RequestFactory;
import app.customer.AssetsGateway;

public final class CmsProviderFactory implements Provider {
    public final SessionModule module;
    public final Provider<FenlatiaApi> apiServiceProvider;
    public final Provider<RequestFactory> apiHelperProvider;

    public CmsProviderFactory(SessionModule sessionModule, Provider<FenlatiaApi> apiServiceProvider, Provider<RequestFactory> apiHelperProvider) {
        this.module = sessionModule;
        this.apiServiceProvider = apiServiceProvider;
        this.apiHelperProvider = apiHelperProvider;
    }

    @Override
    public Object get() {
        // With a null module, both providers are still asked before Java throws, since arguments
        // are evaluated before the call's target is checked.
        AssetsGateway provideCMSProvider = this.module.provideCMSProvider(this.apiServiceProvider.get(), this.apiHelperProvider.get());
        dagger.internal.Preconditions.checkNotNull(provideCMSProvider, "Cannot return null from a non-@Nullable @Provides method");
        return provideCMSProvider;
    }
}
