package app.di.provider;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class GsonFactory implements l1.a.a {
    public final NetworkModule networkModule;

    public GsonFactory(NetworkModule networkModule) {
        this.networkModule = networkModule;
    }

    @Override
    public Object get() {
        NetworkModule networkModule = this.networkModule;
        if(networkModule == null) { throw null; }
        // No builder options are set, so the Gson has default settings. Each call returns a new
        // instance.
        GsonBuilder gsonBuilder = new GsonBuilder();
        Gson gson = gsonBuilder.create();
        k0.s.c.i.c(gson, "bldr.create()");
        n.m.b.b.i.g.e0(gson, "Cannot return null from a non-@Nullable @Provides method");
        return gson;
    }
}
