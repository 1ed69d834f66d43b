package app.di.provider;

import android.content.Context;

import app.storage.ContextStorage;

public final class SharedPrefsManagerFactory implements l1.a.a {
    public final NetworkModule2 storageModule;
    public final l1.a.a<Context> contextProvider;

    public SharedPrefsManagerFactory(NetworkModule2 networkModule, l1.a.a<Context> contextProvider) {
        this.storageModule = networkModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        NetworkModule2 storageModule = this.storageModule;
        Context context = this.contextProvider.get();
        // The module is only checked. A null context stops here with a NullPointerException before
        // ContextStorage sees it, and a new storage is built on every call.
        if(storageModule == null) { throw null; }
        else if(context == null) {
            k0.s.c.i.j("context");
            throw null;
        }

        ContextStorage storage = new ContextStorage(context);
        n.m.b.b.i.g.e0(storage, "Cannot return null from a non-@Nullable @Provides method");
        return storage;
    }
}
