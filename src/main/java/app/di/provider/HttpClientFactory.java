/*
 * Assembles the OkHttpClient used for network calls. Each get() fetches four collaborators and
 * null-checks them in order after the module. It then registers three application interceptors,
 * the authenticator, a hostname verifier and uniform timeouts on a new builder. Interceptor order
 * matters because OkHttp runs application interceptors in registration order. Logging therefore
 * sees each request before CacheStore and the QuantumMetric interceptor do, and sees each response
 * after they have.
 */
package app.di.provider;

import com.quantummetric.instrument.QuantumMetric;
import com.quantummetric.instrument.by;

import java.util.concurrent.TimeUnit;

import app.storage.Storage;
import app.api.requests.network.AuthorizationAuthenticator;
import app.api.requests.network.CacheStore;
import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpClientFactory implements javax.inject.Provider {
    public final NetworkModule networkModule;
    public final javax.inject.Provider<Storage> cacheManagerProvider;
    public final javax.inject.Provider<CacheStore> requestInterceptorProvider;
    public final javax.inject.Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    public final javax.inject.Provider<AuthorizationAuthenticator> authenticatorProvider;

    public HttpClientFactory(NetworkModule networkModule, javax.inject.Provider<Storage> prov2, javax.inject.Provider<CacheStore> prov3, javax.inject.Provider<HttpLoggingInterceptor> provider2, javax.inject.Provider<AuthorizationAuthenticator> cacheHandler) {
        this.networkModule = networkModule;
        this.cacheManagerProvider = prov2;
        this.requestInterceptorProvider = prov3;
        this.loggingInterceptorProvider = provider2;
        this.authenticatorProvider = cacheHandler;
    }

    @Override
    public Object get() {
        NetworkModule networkModule = this.networkModule;
        Storage cacheManager = this.cacheManagerProvider.get();
        CacheStore requestInterceptor = this.requestInterceptorProvider.get();
        HttpLoggingInterceptor loggingInterceptor = this.loggingInterceptorProvider.get();
        AuthorizationAuthenticator authorizationAuthenticator = this.authenticatorProvider.get();

        if(networkModule == null) { throw null; }
        else if(cacheManager == null) { kotlin.jvm.internal.Intrinsics.throwNpe("cacheManager"); throw null; }
        else if(requestInterceptor == null) { kotlin.jvm.internal.Intrinsics.throwNpe("requestInterceptor"); throw null; }
        else if(loggingInterceptor == null) { kotlin.jvm.internal.Intrinsics.throwNpe("loggingInterceptor"); throw null; }
        else if(authorizationAuthenticator == null) { kotlin.jvm.internal.Intrinsics.throwNpe("authorizationAuthenticator"); throw null; }

        okhttp3.OkHttpClient.Builder bldr = new okhttp3.OkHttpClient.Builder();
        // Registered first, so it is the outermost interceptor. It logs the outgoing request
        // before the later interceptors run and logs the response after they return.
        bldr.addInterceptor(loggingInterceptor);
        // Passed to addInterceptor, so CacheStore is an OkHttp application interceptor. It runs
        // second in the chain.
        bldr.addInterceptor(requestInterceptor);
        by quantumMetricInterceptor = QuantumMetric.getOkHttp3Interceptor();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(quantumMetricInterceptor, "QuantumMetric.getOkHttp3Interceptor()");
        // Registered last, so it runs closest to the actual network exchange among the application
        // interceptors.
        bldr.addInterceptor(quantumMetricInterceptor);

        // OkHttp calls the authenticator when a response comes back with 401. The authenticator
        // can return a new request with fresh credentials to retry, or null to give up and deliver
        // the 401.
        bldr.authenticator(authorizationAuthenticator);
        // Replaces OkHttp's default hostname check with PlatformHostnameVerifier.INSTANCE for
        // every TLS connection this client opens.
        bldr.hostnameVerifier(PlatformHostnameVerifier.INSTANCE);
        // 30 second timeouts
        bldr.readTimeout(30L, TimeUnit.SECONDS);
        bldr.writeTimeout(30L, TimeUnit.SECONDS);
        // The three timeouts are independent. Connect covers opening the connection, while read
        // and write bound each gap between socket operations. A whole call can therefore last
        // longer than 30 seconds.
        bldr.connectTimeout(30L, TimeUnit.SECONDS);

        // A new Builder carries its own connection pool and dispatcher, so each get() yields a
        // client that shares neither. Reusing one client relies on this provider being scoped.
        okhttp3.OkHttpClient client = bldr.build();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(client, "builder\n            .add\u2026NDS)\n            .build()");
        dagger.internal.Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }
}
