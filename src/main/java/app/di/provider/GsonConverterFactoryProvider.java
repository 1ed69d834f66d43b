package app.di.provider;

import com.google.gson.Gson;

public final class GsonConverterFactoryProvider implements l1.a.a {
    public final NetworkModule networkModule;
    public final l1.a.a<Gson> gsonProvider;

    public GsonConverterFactoryProvider(NetworkModule networkModule, l1.a.a<Gson> gsonProvider) {
        this.networkModule = networkModule;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        NetworkModule networkModule = this.networkModule;
        Gson gson = this.gsonProvider.get();

        // The module is only null-checked and not used further.
        if (networkModule == null) throw null;
        else if (gson == null) {
            k0.s.c.i.j("gson");
            throw null;
        }

        // A new converter factory is made on every call around the injected Gson, so parsing
        // follows that Gson's settings.
        r1.m0.a.a factory = new r1.m0.a.a(gson);
        k0.s.c.i.c(factory, "GsonConverterFactory.create(gson)");
        n.m.b.b.i.g.e0(factory, "Cannot return null from a non-@Nullable @Provides method");
        return factory;
    }
}
