package app.di.provider;

import app.api.requests.FenlatiaApi;
import app.api.requests.RequestFactory;
import app.customer.AddressRepository;

public final class SessionBridgeFactory implements l1.a.a {
    public final SessionModule sessionModule;
    public final l1.a.a<FenlatiaApi> sessionApiProvider;
    public final l1.a.a<RequestFactory> requestBuilderProvider;

    public SessionBridgeFactory(SessionModule sessionModule, l1.a.a<FenlatiaApi> prov2, l1.a.a<RequestFactory> prov3) {
        this.sessionModule = sessionModule;
        this.sessionApiProvider = prov2;
        this.requestBuilderProvider = prov3;
    }

    @Override
    public Object get() {
        // There are no null checks here, so a null module fails with a NullPointerException at the
        // call below. The api is fetched before the request factory on every call.
        SessionModule sessionModule = this.sessionModule;
        FenlatiaApi sessionApi = this.sessionApiProvider.get();
        RequestFactory requestBuilder = this.requestBuilderProvider.get();
        AddressRepository repository = sessionModule.provideSessionBridgeProvider(sessionApi, requestBuilder);
        n.m.b.b.i.g.e0(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}
