package app.di.provider;

import android.content.Context;
import android.net.ConnectivityManager;

public final class ConnectivityManagerFactory implements l1.a.a {
    public final AppModule appModule;
    public final l1.a.a<Context> contextProvider;

    public ConnectivityManagerFactory(AppModule appModule, l1.a.a<Context> provider) {
        this.appModule = appModule;
        this.contextProvider = provider;
    }

    @Override
    public Object get() {
        // The context is fetched on every call and passed straight to the module. A null appModule
        // throws a NullPointerException here.
        ConnectivityManager connectivityManager = appModule.provideConnectivityManager(contextProvider.get());
        n.m.b.b.i.g.e0(connectivityManager, "Cannot return null from a non-@Nullable @Provides method");
        return connectivityManager;
    }
}
