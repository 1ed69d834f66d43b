/*
 * Obtains a ConfigSource from SessionModule.provideRemoteConfigProvider, passing it the Gson and
 * the API service fetched fresh from their providers on each get().
 */
package app.di.provider;

import com.google.gson.Gson;

import app.customer.ConfigSource;

public final class RemoteConfigProviderFactory implements javax.inject.Provider {
    public final SessionModule sessionModule;
    public final javax.inject.Provider<Gson> gsonProvider;
    public final javax.inject.Provider<app.api.requests.FenlatiaService> apiClientProvider;

    public RemoteConfigProviderFactory(SessionModule sessionModule, javax.inject.Provider<Gson> provider, javax.inject.Provider<app.api.requests.FenlatiaService> provider2) {
        this.sessionModule = sessionModule;
        this.gsonProvider = provider;
        this.apiClientProvider = provider2;
    }

    @Override
    public Object get() {
        // Arguments are evaluated left to right, so the Gson provider is queried before the
        // service provider. Neither result is null-checked here, and a null sessionModule fails
        // with a plain NullPointerException.
        ConfigSource configSource = sessionModule.provideRemoteConfigProvider(gsonProvider.get(), apiClientProvider.get());
        dagger.internal.Preconditions.checkNotNull(configSource, "Cannot return null from a non-@Nullable @Provides method");
        return configSource;
    }
}
