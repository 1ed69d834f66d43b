/*
 * Obtains a ConnectivityManager from AppModule.provideConnectivityManager, feeding it the Context
 * from the injected provider, and rejects a null result.
 */
package app.di.provider;

import android.content.Context;
import android.net.ConnectivityManager;

public final class ConnectivityManagerFactory implements javax.inject.Provider {
    public final AppModule appModule;
    public final javax.inject.Provider<Context> contextProvider;

    public ConnectivityManagerFactory(AppModule appModule, javax.inject.Provider<Context> provider) {
        this.appModule = appModule;
        this.contextProvider = provider;
    }

    @Override
    public Object get() {
        // The Context is requested anew on every get() and passed straight through without its own
        // null check, so any null handling is left to the module method.
        ConnectivityManager connectivityManager = appModule.provideConnectivityManager(contextProvider.get());
        dagger.internal.Preconditions.checkNotNull(connectivityManager, "Cannot return null from a non-@Nullable @Provides method");
        return connectivityManager;
    }
}
