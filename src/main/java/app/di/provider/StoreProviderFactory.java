/*
 * Returns the StoreProvider that SessionModule.provideStoreProvider builds from the api object and
 * the RequestFactory fetched on each get(), rejecting a null result.
 */
package app.di.provider;

import app.api.requests.FenlatiaApi;
import app.api.requests.RequestFactory;
import app.customer.StoreProvider;

public final class StoreProviderFactory implements javax.inject.Provider {
    public final SessionModule sessionModule;
    public final javax.inject.Provider<FenlatiaApi> sessionApiProvider;
    public final javax.inject.Provider<RequestFactory> requestBuilderProvider;

    public StoreProviderFactory(SessionModule sessionModule, javax.inject.Provider<FenlatiaApi> provider, javax.inject.Provider<RequestFactory> provider2) {
        this.sessionModule = sessionModule;
        this.sessionApiProvider = provider;
        this.requestBuilderProvider = provider2;
    }

    @Override
    public Object get() {
        SessionModule sessionModule = this.sessionModule;
        // The api object is requested before the RequestFactory. Neither is null-checked here, and
        // a null sessionModule fails with a plain NullPointerException on the call below.
        FenlatiaApi sessionApi = this.sessionApiProvider.get();
        RequestFactory requestBuilder = this.requestBuilderProvider.get();

        StoreProvider storeProvider = sessionModule.provideStoreProvider(sessionApi, requestBuilder);
        dagger.internal.Preconditions.checkNotNull(storeProvider, "Cannot return null from a non-@Nullable @Provides method");
        return storeProvider;
    }
}
