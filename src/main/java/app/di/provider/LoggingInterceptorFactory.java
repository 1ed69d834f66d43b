/*
 * Returns a new HttpLoggingInterceptor on each get(). Its level is left at the library default of
 * NONE, so it logs nothing until a level is set.
 */
package app.di.provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingInterceptorFactory implements javax.inject.Provider {
    public final NetworkModule networkModule;

    public LoggingInterceptorFactory(NetworkModule networkModule) {
        this.networkModule = networkModule;
    }

    @Override
    public Object get() {
        NetworkModule networkModule = this.networkModule;
        if (networkModule == null) {
            throw null;
        } else {
            // Nothing else is configured. A level set here would apply to every client that
            // receives this interceptor.
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            dagger.internal.Preconditions.checkNotNull(loggingInterceptor, "Cannot return null from a non-@Nullable @Provides method");
            return loggingInterceptor;
        }
    }
}
