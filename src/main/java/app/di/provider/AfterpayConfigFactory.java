/*
 * Returns the app.customer.Preferences object that SessionModule builds from the API service, the
 * RequestFactory and the store from sessionProvider, asking each provider again on every get().
 */
package app.di.provider;

import javax.inject.Provider;

import app.account.AfterpayStore;
import app.api.requests.FenlatiaApi;
import app.api.requests.RequestFactory;
import app.customer.Preferences;

public final class AfterpayConfigFactory implements Provider {
    public final SessionModule module;
    public final Provider<FenlatiaApi> apiServiceProvider;
    public final Provider<RequestFactory> apiHelperProvider;
    public final Provider<AfterpayStore> sessionProvider;

    public AfterpayConfigFactory(SessionModule sessionModule, Provider<FenlatiaApi> apiServiceProvider, Provider<RequestFactory> apiHelperProvider, Provider<AfterpayStore> sessionProvider) {
        this.module = sessionModule;
        this.apiServiceProvider = apiServiceProvider;
        this.apiHelperProvider = apiHelperProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        // Java evaluates this.module, then the three provider calls left to right, and only then
        // throws a NullPointerException for a null module, so all three dependencies are built
        // even on that path.
        Preferences provideAfterpayConfigProvider = this.module.provideAfterpayConfigProvider(this.apiServiceProvider.get(), this.apiHelperProvider.get(), this.sessionProvider.get());
        // A null result from the module method becomes a NullPointerException with this message
        // instead of reaching the injection site.
        dagger.internal.Preconditions.checkNotNull(provideAfterpayConfigProvider, "Cannot return null from a non-@Nullable @Provides method");
        return provideAfterpayConfigProvider;
    }
}
