package app.di.provider;

import com.quantummetric.instrument.QuantumMetric;
import com.quantummetric.instrument.by;

import java.util.concurrent.TimeUnit;

import app.storage.Storage;
import app.api.requests.network.AuthorizationAuthenticator;
import app.api.requests.network.CacheStore;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builds the HTTP client from the storage, interceptor, logging and authenticator dependencies. A
 * new client is built on every call.
 */
public final class HttpClientFactory implements l1.a.a {
    public final NetworkModule networkModule;
    public final l1.a.a<Storage> cacheManagerProvider;
    public final l1.a.a<CacheStore> requestInterceptorProvider;
    public final l1.a.a<HttpLoggingInterceptor> loggingInterceptorProvider;
    public final l1.a.a<AuthorizationAuthenticator> authenticatorProvider;

    public HttpClientFactory(NetworkModule networkModule, l1.a.a<Storage> prov2, l1.a.a<CacheStore> prov3, l1.a.a<HttpLoggingInterceptor> provider2, l1.a.a<AuthorizationAuthenticator> cacheHandler) {
        this.networkModule = networkModule;
        this.cacheManagerProvider = prov2;
        this.requestInterceptorProvider = prov3;
        this.loggingInterceptorProvider = provider2;
        this.authenticatorProvider = cacheHandler;
    }

    @Override
    public Object get() {
        NetworkModule networkModule = this.networkModule;
        // All four providers are fetched before any check. The checks then run in field order, and
        // the first null found ends the call.
        Storage cacheManager = this.cacheManagerProvider.get();
        CacheStore requestInterceptor = this.requestInterceptorProvider.get();
        HttpLoggingInterceptor loggingInterceptor = this.loggingInterceptorProvider.get();
        AuthorizationAuthenticator authorizationAuthenticator = this.authenticatorProvider.get();

        if(networkModule == null) { throw null; }
        else if(cacheManager == null) { k0.s.c.i.j("cacheManager"); throw null; }
        else if(requestInterceptor == null) { k0.s.c.i.j("requestInterceptor"); throw null; }
        else if(loggingInterceptor == null) { k0.s.c.i.j("loggingInterceptor"); throw null; }
        else if(authorizationAuthenticator == null) { k0.s.c.i.j("authorizationAuthenticator"); throw null; }

        // Interceptors are added in a fixed order: logging first, then the request interceptor,
        // then the library one. Moving one of these lines changes that order.
        n1.c0.b bldr = new n1.c0.b();
        bldr.a(loggingInterceptor);
        bldr.a(requestInterceptor);
        by quantumMetricInterceptor = QuantumMetric.getOkHttp3Interceptor();
        k0.s.c.i.c(quantumMetricInterceptor, "QuantumMetric.getOkHttp3Interceptor()");
        bldr.a(quantumMetricInterceptor);

        bldr.r = authorizationAuthenticator;
        bldr.o = AppHostnameVerifier.INSTANCE;
        // 30 second timeouts
        bldr.z = n1.n0.e.c("timeout", 30L, TimeUnit.SECONDS);
        bldr.A = n1.n0.e.c("timeout", 30L, TimeUnit.SECONDS);
        bldr.y = n1.n0.e.c("timeout", 30L, TimeUnit.SECONDS);

        n1.c0 client = new n1.c0(bldr);
        k0.s.c.i.c(client, "builder\n            .add\u2026NDS)\n            .build()");
        n.m.b.b.i.g.e0(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }
}
