package app.di.provider;

import app.api.requests.ApiClient;
import app.api.requests.FenlatiaService;

public final class ApiServiceFactory implements l1.a.a {
    public final NetworkModule networkModule;
    public final l1.a.a<ApiClient> serviceGeneratorProvider;

    public ApiServiceFactory(NetworkModule module, l1.a.a<ApiClient> serviceFactory) {
        this.networkModule = module;
        this.serviceGeneratorProvider = serviceFactory;
    }

    @Override
    public Object get() {
        NetworkModule module = this.networkModule;
        ApiClient serviceGen = this.serviceGeneratorProvider.get();

        // The module is used only for this check. throw null raises a NullPointerException.
        if (module == null) {
            throw null;
        }
        if (serviceGen == null) {
            k0.s.c.i.j("serviceGenerator");
            throw null;
        }
        // the service is created lazily by the generator
        k0.d apiDelegate = serviceGen.apiDelegate;
        k0.a.j property = ApiClient.delegatedProperties[0];
        // The cast expects the delegate to hold the service type. Any other value throws a
        // ClassCastException here.
        FenlatiaService api = (FenlatiaService) apiDelegate.getValue();
        n.m.b.b.i.g.e0(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }
}
