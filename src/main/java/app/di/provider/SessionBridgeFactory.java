/*
 * Produces an AddressRepository by passing the api object and the RequestFactory, both fetched on
 * each get(), to SessionModule.provideSessionBridgeProvider, and rejects a null result.
 */
package app.di.provider;

import app.api.requests.FenlatiaApi;
import app.api.requests.RequestFactory;
import app.customer.AddressRepository;

public final class SessionBridgeFactory implements javax.inject.Provider {
    public final SessionModule sessionModule;
    public final javax.inject.Provider<FenlatiaApi> sessionApiProvider;
    public final javax.inject.Provider<RequestFactory> requestBuilderProvider;

    public SessionBridgeFactory(SessionModule sessionModule, javax.inject.Provider<FenlatiaApi> prov2, javax.inject.Provider<RequestFactory> prov3) {
        this.sessionModule = sessionModule;
        this.sessionApiProvider = prov2;
        this.requestBuilderProvider = prov3;
    }

    @Override
    public Object get() {
        SessionModule sessionModule = this.sessionModule;
        FenlatiaApi sessionApi = this.sessionApiProvider.get();
        RequestFactory requestBuilder = this.requestBuilderProvider.get();
        // Neither dependency is null-checked here, so a null is caught only if the module method
        // rejects it. A null sessionModule fails with a plain NullPointerException at this call.
        AddressRepository repository = sessionModule.provideSessionBridgeProvider(sessionApi, requestBuilder);
        dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}
