package app.di.provider;

import app.api.requests.FenlatiaApi;
import app.api.requests.RequestFactory;
import app.customer.StoreProvider;

public final class StoreProviderFactory implements l1.a.a {
    public final SessionModule sessionModule;
    public final l1.a.a<FenlatiaApi> sessionApiProvider;
    public final l1.a.a<RequestFactory> requestBuilderProvider;

    public StoreProviderFactory(SessionModule sessionModule, l1.a.a<FenlatiaApi> provider, l1.a.a<RequestFactory> provider2) {
        this.sessionModule = sessionModule;
        this.sessionApiProvider = provider;
        this.requestBuilderProvider = provider2;
    }

    @Override
    public Object get() {
        // There is no null check, so a null module throws a NullPointerException at the module
        // call. Both dependencies are fetched anew on every call, api first.
        SessionModule sessionModule = this.sessionModule;
        FenlatiaApi sessionApi = this.sessionApiProvider.get();
        RequestFactory requestBuilder = this.requestBuilderProvider.get();

        StoreProvider storeProvider = sessionModule.provideStoreProvider(sessionApi, requestBuilder);
        n.m.b.b.i.g.e0(storeProvider, "Cannot return null from a non-@Nullable @Provides method");
        return storeProvider;
    }
}
