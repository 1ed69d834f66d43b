/*
 * Makes a new Retrofit.Builder on every get(), with the Gson converter factory, the coroutine call
 * adapter factory and the OkHttp client from its providers already set. All three dependencies are
 * fetched first, then the NetworkModule and each dependency are checked for null in declaration
 * order. No base URL is set, so whoever receives the builder must set one before build(), which
 * Retrofit requires.
 */
package app.di.provider;

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitBuilderFactory implements Provider {
    public final NetworkModule module;
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<GsonConverterFactory> gsonConverterFactoryProvider;
    public final Provider<CoroutineCallAdapterFactory> coroutineCallAdapterFactoryProvider;

    public RetrofitBuilderFactory(NetworkModule networkModule, Provider<OkHttpClient> okHttpClientProvider, Provider<GsonConverterFactory> gsonConverterFactoryProvider, Provider<CoroutineCallAdapterFactory> coroutineCallAdapterFactoryProvider) {
        this.module = networkModule;
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
        this.coroutineCallAdapterFactoryProvider = coroutineCallAdapterFactoryProvider;
    }

    @Override
    public Object get() {
        NetworkModule networkModule = this.module;
        OkHttpClient okHttpClient = this.okHttpClientProvider.get();
        GsonConverterFactory gsonConverterFactory = this.gsonConverterFactoryProvider.get();
        CoroutineCallAdapterFactory coroutineCallAdapterFactory = this.coroutineCallAdapterFactoryProvider.get();
        // Checks run in this order: module, okHttpClient, gsonConverterFactory,
        // coroutineCallAdapterFactory; with both the client and the adapter factory null, only
        // "okHttpClient" is reported.
        if (networkModule != null) {
            if (okHttpClient == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe("okHttpClient");
                throw null;
            } else if (gsonConverterFactory == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe("gsonConverterFactory");
                throw null;
            } else if (coroutineCallAdapterFactory != null) {
                // A new builder per call means one caller's changes, such as a base URL or extra
                // factories, do not leak into another caller's builder.
                Retrofit.Builder builder = new Retrofit.Builder();
                // Retrofit tries converter factories in the order they were added, so converters
                // added later by a caller rank after this Gson one.
                builder.addConverterFactory(gsonConverterFactory);
                builder.addCallAdapterFactory(coroutineCallAdapterFactory);
                // The client can be set at any point before build(); the order of these three
                // calls does not change the result.
                builder.client(okHttpClient);
                // The builder is a local object that is never null, so this check and the next
                // always pass.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(builder, "Retrofit.Builder()\n     …    .client(okHttpClient)");
                dagger.internal.Preconditions.checkNotNull(builder, "Cannot return null from a non-@Nullable @Provides method");
                return builder;
            } else {
                kotlin.jvm.internal.Intrinsics.throwNpe("coroutineCallAdapterFactory");
                throw null;
            }
        } else {
            // A null module reaches this bare throw null before any dependency is checked.
            throw null;
        }
    }
}
