/*
 * Returns a Retrofit coroutine call adapter factory, created by
 * CoroutineCallAdapterFactory.create() on each get(). The NetworkModule is only checked for null
 * and is otherwise unused.
 */
package app.di.provider;

public final class DefaultConfigFactory implements javax.inject.Provider {
    public final NetworkModule networkModule;

    public DefaultConfigFactory(NetworkModule networkModule) {
        this.networkModule = networkModule;
    }

    @Override
    public Object get() {
        NetworkModule networkModule = this.networkModule;
        if(networkModule == null) { throw null; }

        // A fresh adapter factory is made per call, so whether injections share one depends on the
        // scope applied to this provider.
        com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory factory = com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory.create();
        dagger.internal.Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
        return factory;
    }
}
