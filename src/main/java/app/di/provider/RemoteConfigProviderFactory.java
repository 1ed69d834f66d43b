package app.di.provider;

import com.google.gson.Gson;

import app.customer.ConfigSource;

public final class RemoteConfigProviderFactory implements l1.a.a {
    public final SessionModule sessionModule;
    public final l1.a.a<Gson> gsonProvider;
    public final l1.a.a<app.api.requests.FenlatiaService> apiClientProvider;

    public RemoteConfigProviderFactory(SessionModule sessionModule, l1.a.a<Gson> provider, l1.a.a<app.api.requests.FenlatiaService> provider2) {
        this.sessionModule = sessionModule;
        this.gsonProvider = provider;
        this.apiClientProvider = provider2;
    }

    @Override
    public Object get() {
        // Both dependencies are fetched on every call, Gson first, before the module runs. Nothing
        // here keeps the result.
        ConfigSource configSource = sessionModule.provideRemoteConfigProvider(gsonProvider.get(), apiClientProvider.get());
        n.m.b.b.i.g.e0(configSource, "Cannot return null from a non-@Nullable @Provides method");
        return configSource;
    }
}
